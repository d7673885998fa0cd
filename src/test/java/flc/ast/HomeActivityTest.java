/*
 * Starts HomeActivity on a fixed 360x640 dp screen and walks its tab bar. After each tab click,
 * assertShows checks that fl_home holds one view and that it belongs to the expected fragment. The
 * start screen is saved to target/home.png as a drawing, and its visible texts are saved to
 * target/home.txt. A real touch is then sent through the decor view to prove that the records
 * button can be reached where it is drawn.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.ast.activity.HistoricalRecordsActivity;
import flc.ast.fragment.CompressFragment;
import flc.ast.fragment.DeCompressFragment;
import flc.ast.fragment.FunctionFragment;

/**
 * J0, the start: the launcher opens on the tools tab, each tab shows its fragment, and what the
 * start screen shows is written to target/home.png and target/home.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class HomeActivityTest {

    @Test
    public void startsOnToolsTabAndEachTabShowsItsFragment() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertShows(activity, FunctionFragment.class);
        // Written before any tab is clicked, so the files show the screen as the app opens.
        writeScreen(activity);

        click(activity.mDataBinding.tvHomeCompress);
        assertShows(activity, CompressFragment.class);
        click(activity.mDataBinding.tvHomeDecompress);
        assertShows(activity, DeCompressFragment.class);
        click(activity.mDataBinding.tvHomeFunction);
        assertShows(activity, FunctionFragment.class);

        // the compress tab laid the window out full screen: a tap where the records button shows
        // still reaches it, with no action bar over the top of the tab
        View record = activity.findViewById(R.id.tv_record);
        // getLocationInWindow gives window coordinates, which is what the decor view's touch
        // dispatch expects. The tap lands on the button's centre.
        int[] at = new int[2];
        record.getLocationInWindow(at);
        float x = at[0] + record.getWidth() / 2f, y = at[1] + record.getHeight() / 2f;
        View decor = activity.getWindow().getDecorView();
        // The down and up events, 10 ms apart, make a real tap. The tap is routed through the
        // hierarchy, so a view drawn over the button would take it instead and no activity would
        // start.
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // A view posts its click on ACTION_UP, so the looper has to run before the started
        // activity can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HistoricalRecordsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Idles after the click so that posted work, such as the fragment change, runs before the
     * caller asserts.
     */
    private static void click(View tab) {
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertShows(HomeActivity activity, Class<?> type) {
        Fragment fragment = activity.getFragmentManager().findFragmentById(R.id.fl_home);
        assertEquals(type, fragment.getClass());
        // Exactly one child must be present, so the previous tab's view was removed and not left
        // stacked under the new one.
        assertEquals(1, activity.mDataBinding.flHome.getChildCount());
        assertSame(fragment.getView(), activity.mDataBinding.flHome.getChildAt(0));
    }

    private static void writeScreen(HomeActivity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The bitmap is sized to the laid-out decor view, which the qualifiers fix at 360x640 dp.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        Files.createDirectories(Paths.get("target"));
        try (OutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(decor, texts);
        Files.write(Paths.get("target/home.txt"), texts.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown is false when this view or any ancestor is hidden, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Texts are taken depth first in child order, one per line, and empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
