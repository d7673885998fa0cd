// Stand-in for the video player engine behind app.framerate: only what app.framerate reads.
package source;

/** Names one media period. */
public class PeriodId {
}
