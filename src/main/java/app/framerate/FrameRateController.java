/*
 * Chooses the frame rate to request from a video output Surface on API 30 and later.
 * updateFrameRate turns the estimator's current FrameMatcher average frame duration into a rate
 * and adopts it as targetFrameRate only past a change threshold. applyFrameRate scales that rate
 * by playbackScale and passes it to SurfaceCompat.setFrameRate when it differs from
 * appliedFrameRate or when forced, and resetSurfaceFrameRate sends 0. All three do nothing below
 * API 30 or with no surface, and apply and reset also do nothing while surfaceCompatibility is
 * Integer.MIN_VALUE.
 */
package app.framerate;

import shared.TypedDelegate;
import util.Platform;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Surface;
import android.view.WindowManager;

public final class FrameRateController {
    public final VsyncSource vsyncSource;
    public final FrameRateEstimator frameRateStrategy;
    public final DisplayHelper displayHelper;

    public Surface surface;
    public int surfaceCompatibility;
    /**
     * Rate last adopted by updateFrameRate, before scaling; -1 marks no measured rate, and the
     * field starts at 0.
     */
    public float targetFrameRate;
    /**
     * Value last sent to the surface, kept so that unchanged values are not sent again.
     */
    public float appliedFrameRate;
    public long lastChangeTimeNs;
    public boolean frameRateEnabled;
    public long startTimeNs;
    public long minChangeIntervalNs;
    public long lastFrameTimeNs;
    public float lastFrameRate;

    /**
     * Multiplier from the target rate to the applied rate; starts at 1.
     */
    public float playbackScale;

    public long lastUpdateTimeNs;
    public long frameIntervalNs;
    public long lastSurfaceTimeNs;

    /**
     * A null context, or one with neither a display nor a window service, leaves displayHelper and
     * vsyncSource null.
     */
    public FrameRateController(Context context) {
        FrameRateEstimator s = new FrameRateEstimator();
        s.current = new FrameMatcher();
        s.candidate = new FrameMatcher();
        // -9223372036854775807L is Long.MIN_VALUE + 1, the same value used for the time fields
        // below and for the unsynced duration in updateFrameRate.
        s.lastTimestampNs = -9223372036854775807L;
        frameRateStrategy = s;

        DisplayHelper helper = null;
        if (context != null) {
            Context appContext = context.getApplicationContext();
            if (Platform.sdkInt >= 17) {
                DisplayManager displayManager = (DisplayManager) appContext.getSystemService("display");
                if (displayManager != null) {
                    helper = new DisplayManagerHelper(displayManager);
                }
            }
            // Fall back to the window manager when no display manager is available
            if (helper == null) {
                WindowManager wm = (WindowManager) appContext.getSystemService("window");
                if (wm != null) {
                    helper = new TypedDelegate(wm, 21);
                }
            }
        }
        this.displayHelper = helper;
        // vsyncSource is set only when some display helper exists.
        this.vsyncSource = (helper != null) ? VsyncSource.instance : null;
        this.startTimeNs = -9223372036854775807L;
        this.minChangeIntervalNs = -9223372036854775807L;
        // updateFrameRate falls back to this value while not synced, so before any sync the
        // measured rate counts as unknown.
        this.lastFrameRate = -1.0f;
        this.playbackScale = 1.0f;
        this.surfaceCompatibility = 0;
    }

    public final void resetSurfaceFrameRate() {
        if (Platform.sdkInt < 30) {
            return;
        }
        // Skips the call when 0 is already applied, so repeated resets do not reach the surface.
        if (surface != null && surfaceCompatibility != Integer.MIN_VALUE && appliedFrameRate != 0.0f) {
            appliedFrameRate = 0.0f;
            SurfaceCompat.setFrameRate(surface, 0.0f);
        }
    }

    public final void updateFrameRate() {
        if (Platform.sdkInt < 30 || surface == null) {
            return;
        }
        FrameRateEstimator strategy = frameRateStrategy;
        float currentFrameRate;

        if (strategy.current.isSynced()) {
            if (strategy.current.isSynced()) {
                FrameMatcher driftEstimator = strategy.current;
                long averageDurationNs;
                long frameCount = driftEstimator.frameCount;
                if (frameCount != 0) {
                    // Integer division truncates, so 100,000,000 ns over 3 frames gives 33,333,333
                    // ns, and 1e9 divided by that is about 30.0 fps.
                    averageDurationNs = driftEstimator.totalDurationNs / frameCount;
                } else {
                    averageDurationNs = 0;
                }
                currentFrameRate = (float) (1.0E9 / averageDurationNs);
            } else {
                currentFrameRate = -1.0f;
            }
        } else {
            currentFrameRate = lastFrameRate;
        }

        if (currentFrameRate != targetFrameRate) {
            boolean shouldApply = false;
            if (currentFrameRate == -1.0f || targetFrameRate == -1.0f) {
                // An unknown measured rate replaces a known target only once framesWithoutSync
                // reaches 30, while a known rate replacing an unknown target applies at once.
                if (currentFrameRate == -1.0f && strategy.framesWithoutSync < 30) {
                    return;
                }
                shouldApply = true;
            } else {
                // A long synced run (at least 5 s) allows reacting to much smaller changes
                float threshold = 1.0f;
                if (strategy.current.isSynced() && (strategy.current.isSynced() ? strategy.current.totalDurationNs : -9223372036854775807L) >= 5000000000L) {
                    threshold = 0.02f;
                }
                // With target 30 and measured 29.5, the 0.5 gap is ignored under the 1.0 threshold
                // but applied after 5 s synced, where the threshold is 0.02.
                if (Math.abs(currentFrameRate - targetFrameRate) >= threshold) {
                    shouldApply = true;
                }
            }

            if (shouldApply) {
                targetFrameRate = currentFrameRate;
                applyFrameRate(false);
            }
        }
    }

    public final void applyFrameRate(boolean force) {
        if (Platform.sdkInt < 30 || surface == null || surfaceCompatibility == Integer.MIN_VALUE) {
            return;
        }
        float newAppliedFrameRate = 0.0f;
        if (frameRateEnabled && targetFrameRate != -1.0f) {
            // A disabled or unknown target sends 0; otherwise target 30 at playbackScale 2 sends
            // 60.
            newAppliedFrameRate = targetFrameRate * playbackScale;
        }
        // force resends even an unchanged value.
        if (force || appliedFrameRate != newAppliedFrameRate) {
            appliedFrameRate = newAppliedFrameRate;
            SurfaceCompat.setFrameRate(surface, newAppliedFrameRate);
        }
    }
}
