// Stand-in for the video player engine behind app.framerate: only what app.framerate reads.
package decoder;

/** A decoder's counters. */
public class DecoderStats {
}
