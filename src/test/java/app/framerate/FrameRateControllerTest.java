/*
 * Tests FrameRateController by setting its fields directly and recording every rate it passes to a
 * stub Surface. Two tests check the rate sent, scaling, repeat suppression and the switch to a
 * measured rate. FormatKey equality is checked field by field. The last test wires a PlayerImpl,
 * its analytics listeners and a VideoEventDispatcher, runs each runnable once, and compares the
 * flags and event payloads recorded in call order.
 */
package app.framerate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import analytics.CountersEvent;
import analytics.FrameCountEvent;
import analytics.OutputEvent;
import decoder.DecoderStats;
import events.ListenerCall;
import player.PlayerImpl;
import player.PlayerListener;
import renderer.VideoEventDispatcher;
import source.PeriodId;

@RunWith(RobolectricTestRunner.class)
public class FrameRateControllerTest {
    /**
     * Each test gets a new instance of the class, so this list only holds rates sent during the
     * current test.
     */
    private final List<Float> rates = new ArrayList<>();

    /**
     * The controller is enabled with a 30 fps target, and the chosen playback scale multiplies the
     * rate it sends.
     */
    private FrameRateController controller(float scale) {
        FrameRateController c = new FrameRateController(RuntimeEnvironment.getApplication());
        c.surface = new Surface() {
            @Override
            public void setFrameRate(float rate, int compatibility) {
                rates.add(rate);
            }
        };
        c.frameRateEnabled = true;
        c.targetFrameRate = 30f;
        c.playbackScale = scale;
        return c;
    }

    @Test
    public void sendsScaledRateOnceAndZeroOnceOnReset() {
        FrameRateController c = controller(2f);
        c.applyFrameRate(false);
        c.applyFrameRate(false);
        c.resetSurfaceFrameRate();
        c.resetSurfaceFrameRate();
        // A 30 fps target at scale 2 gives 60, sent once. A second apply or reset sends nothing
        // while the value is unchanged.
        assertEquals(Arrays.asList(60f, 0f), rates);
    }

    @Test
    public void adoptsMeasuredRateOnlyPastThreshold() {
        FrameRateController c = controller(1f);
        c.frameRateStrategy.current.frameCount = 10;
        // 10 frames over 333,666,660 ns is 33,366,666 ns a frame, about 29.97 fps. This short
        // sample must still leave the target at 30 and send nothing.
        c.frameRateStrategy.current.totalDurationNs = 333_666_660L;
        c.updateFrameRate();
        assertEquals(0, rates.size());
        assertEquals(30f, c.targetFrameRate, 0f);

        c.frameRateStrategy.current.frameCount = 150;
        // The frame interval is the same, but there are 150 frames, about 5.005 s. This sample is
        // adopted: the target becomes 29.97 and, at scale 1, is sent once.
        c.frameRateStrategy.current.totalDurationNs = 150 * 33_366_666L;
        c.updateFrameRate();
        assertEquals(29.97f, c.targetFrameRate, 0.001f);
        assertEquals(1, rates.size());
        assertEquals(29.97f, rates.get(0), 0.001f);
    }

    @Test
    public void formatKeyEqualsOnAllFields() {
        FormatKey key = new FormatKey(1, 30f, 640, 480);
        assertEquals(key, new FormatKey(1, 30f, 640, 480));
        assertEquals(key.hashCode(), new FormatKey(1, 30f, 640, 480).hashCode());
        // Swapping width and height must give a key that is not equal.
        assertNotEquals(key, new FormatKey(1, 30f, 480, 640));
    }

    @Test
    public void runnablesDeliverTheirEvents() {
        PlayerImpl p = new PlayerImpl();
        PeriodId playing = new PeriodId();
        PeriodId reading = new PeriodId();
        p.analyticsCollector.periodTracker.playingPeriod = playing;
        p.analyticsCollector.periodTracker.readingPeriod = reading;
        List<Integer> flags = new ArrayList<>();
        List<Object> events = new ArrayList<>();
        p.analyticsCollector.listeners.add((flag, e) -> {
            flags.add(flag);
            events.add(e);
        });
        List<ListenerCall> calls = new ArrayList<>();
        p.listeners.add((flag, call) -> calls.add(call));
        VideoEventDispatcher d = new VideoEventDispatcher(new PlayerListener(p));
        DecoderStats stats = new DecoderStats();
        p.videoCounters = stats;
        Object out = new Object();
        p.videoOutput = out;

        // The flag 0 and flag 1 runnables report the same stats against the playing period and the
        // reading period respectively. Only the first of them clears p.videoCounters.
        new ListenerRunnable(d, stats, 0).run();
        new ListenerRunnable(d, stats, 1).run();
        new OwnerValueRunnable(d, out, 77L).run();
        // The two ViewEventRunnable constructors take the count and the value in opposite orders,
        // and both must deliver them to the same FrameCountEvent fields.
        new ViewEventRunnable(d, 3, 100L).run();
        new ViewEventRunnable(d, 200L, 4).run();

        // Flag values and kinds are compared exactly as they stand.
        assertEquals(Arrays.asList(1020, 1015, 26, 1018, 1021), flags);
        CountersEvent counters = (CountersEvent) events.get(0);
        assertEquals(Arrays.asList(2, playing, stats), Arrays.asList(counters.kind, counters.eventContext.period, counters.counters));
        assertNull(p.videoCounters);
        counters = (CountersEvent) events.get(1);
        assertEquals(Arrays.asList(0, reading, stats), Arrays.asList(counters.kind, counters.eventContext.period, counters.counters));
        OutputEvent output = (OutputEvent) events.get(2);
        assertEquals(Arrays.asList(out, 77L, reading), Arrays.asList(output.output, output.position, output.eventContext.period));
        // Only the output runnable also reaches the player's own listeners, with a single call
        // whose method is 8.
        assertEquals(1, calls.size());
        assertEquals(8, calls.get(0).method);
        FrameCountEvent frames = (FrameCountEvent) events.get(3);
        assertEquals(Arrays.asList(3, 100L, playing), Arrays.asList(frames.frameCount, frames.value, frames.eventContext.period));
        frames = (FrameCountEvent) events.get(4);
        assertEquals(Arrays.asList(4, 200L, playing), Arrays.asList(frames.frameCount, frames.value, frames.eventContext.period));
    }
}
