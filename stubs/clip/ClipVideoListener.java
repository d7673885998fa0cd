// Stand-in for the bottom track view library's slider listener.
package clip;

/**
 * Told when a slider of ScrollClipVideoTrackView moves; all times in milliseconds of the video.
 * In clip mode: sliderTime is the moved slider's time, startTime / endTime the chosen range,
 * headerEndTime the video's length, motionEndTime the time under the finger.
 */
public interface ClipVideoListener {
    void cropFirstLeftSliderChange(long startTime, long endTime, long headerStartTime, long headerEndTime, long motionEndTime);

    void cropFirstRightSliderChange(long startTime, long endTime, long headerStartTime, long headerEndTime, long motionEndTime);

    void cropSecondLeftSliderChange(long startTime, long endTime, long headerStartTime, long headerEndTime, long motionEndTime);

    void cropSecondRightSliderChange(long startTime, long endTime, long headerStartTime, long headerEndTime, long motionEndTime);

    void splitFirstSliderChange(long startTime, long endTime, long headerStartTime, long headerEndTime, long motionEndTime);

    void splitSecondSliderChange(long startTime, long endTime, long headerStartTime, long headerEndTime, long motionEndTime);

    void clipLeftSliderChange(long sliderTime, long startTime, long endTime, long headerEndTime, long motionEndTime);

    void clipRightSliderChange(long sliderTime, long startTime, long endTime, long headerEndTime, long motionEndTime);
}
