/*
 * Runs the add-text flow across two screens. The video screen starts AddTextActivity, and the test
 * builds that screen from the request intent, types text and confirms. It then hands the result
 * back to the video screen, as the framework would. Saving runs in the background. The test waits
 * for the preview to start, then compares the output with the input using helpers imported from
 * VideoSplitActivityTest.
 */
package app.ast.activity;

import static app.ast.activity.VideoSplitActivityTest.changed;
import static app.ast.activity.VideoSplitActivityTest.dir;
import static app.ast.activity.VideoSplitActivityTest.frame;
import static app.ast.activity.VideoSplitActivityTest.list;
import static app.ast.activity.VideoSplitActivityTest.probe;
import static app.ast.activity.VideoSplitActivityTest.seconds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import flc.ast.R;
import flc.ast.TestMedia;

/** J11: text and colour from AddTextActivity drawn onto the video, opened in PreviewActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoAddTextActivityTest {

    @Test
    public void drawsTheChosenTextOntoTheVideo() throws Exception {
        // The fake player below reports 160 by 120, the size the output is expected to keep.
        String video = TestMedia.video(dir(), "v.mp4", 2, true);
        VideoAddTextActivity activity = Robolectric.buildActivity(VideoAddTextActivity.class, list(VideoAddTextActivity.class, video)).setup().get();
        // The device's player reports the video's size once prepared.
        shadowOf(activity.mDataBinding.videoView).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override public int getVideoWidth() { return 160; }
            @Override public int getVideoHeight() { return 120; }
        });

        activity.mDataBinding.addtext.performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        // Robolectric does not launch the next activity by itself, so building AddTextActivity
        // from the captured intent stands in for the system starting it.
        AddTextActivity addText = Robolectric.buildActivity(AddTextActivity.class, request).setup().get();
        addText.mDataBinding.etText.setText("TEXT");
        addText.mDataBinding.tvConfirm.performClick();
        assertTrue(addText.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(addText).getResultCode());
        Intent result = shadowOf(addText).getResultIntent();
        // No colour was picked, so this is the colour the screen returns without a choice.
        assertEquals("#E0269E", result.getStringExtra("color"));
        // receiveResult hands the result to the video screen together with the original request,
        // which is how the text label gets set from the returned extras.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        assertEquals("TEXT", activity.mDataBinding.tvText.getText().toString());
        // Runs any work that the result posted to the main thread before save is pressed.
        ShadowLooper.idleMainLooper();

        activity.mDataBinding.save.performClick();
        // Waits up to 60 s for either the preview start or a toast, so a failed save ends the wait
        // early and the next assertions report the failure.
        TestMedia.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null, 60000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        String out = next.getStringExtra("path");
        assertEquals("160x120", probe(out, "stream=width,height"));
        // Drawing the text must not change the length by more than 0.2 s.
        assertEquals(seconds(video), seconds(out), 0.2);
        // The text sits in the middle rows, and only there does the frame change.
        byte[] before = frame(video, 1);
        byte[] after = frame(out, 1);
        // Rows 50 to 70 plus the rest, 0 to 50 and 70 to 120, together cover all 120 rows of the
        // frame.
        assertTrue(changed(before, after, 50, 70) >= 8);
        assertTrue(changed(before, after, 0, 50) + changed(before, after, 70, 120) <= 2);
    }

    @Test
    public void emptyTextIsRefused() {
        // Built without extras; confirming while the text field is still empty shows the
        // empty-text tip and keeps the screen open.
        AddTextActivity addText = Robolectric.buildActivity(AddTextActivity.class).setup().get();
        addText.mDataBinding.tvConfirm.performClick();
        assertEquals(addText.getString(R.string.text_empty_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(addText.isFinishing());
    }
}
