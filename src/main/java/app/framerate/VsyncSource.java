/*
 * A stateless singleton: the eagerly created instance is its only member.
 */
package app.framerate;

/**
 * The one vsync source shared by every FrameRateController that has a display helper.
 */
public final class VsyncSource {
    public static final VsyncSource instance = new VsyncSource();
}
