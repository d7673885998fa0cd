/*
 * Each test writes a fresh PNG under the in folder and starts one picture tool with it as a
 * one-item list. It drives the tool's views, then checks the saved file's pixels and the record
 * list that SPUtil holds. The pixel assertions take the generated picture to be red on its left
 * half and blue on its right. saved waits for the record count to reach a target and checks the
 * newest entry, so tests that save more than once pass 1, 2, 3 in turn.
 */
package app.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import MediaModels.MediaItem;
import flc.ast.R;
import flc.ast.TestMedia;
import stark.common.basic.utils.SPUtil;

/** J2..J6: the picture tools, each started with the "list" extra the picker sends. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PicToolsTest {
    private static final Type RECORDS = new TypeToken<List<MediaItem>>() {}.getType();
    private static final int RED = Color.RED, BLUE = Color.BLUE;
    private final Context app = RuntimeEnvironment.getApplication();
    private final File root = app.getExternalFilesDir(null);
    /**
     * Set by start and read by the estimate test for the source file's size.
     */
    private String picture;

    @Test
    public void filterShowsTheChosenFilterAndSavesIt() throws Exception {
        PicFilterActivity a = start(PicFilterActivity.class, 100, 60);
        // All 13 filter rows must be laid out as children, since filter picks a row by child
        // index.
        assertEquals(13, a.mDataBinding.rvFilter.getChildCount());
        // Row 7 inverts colours: red 0xFF0000 becomes cyan 0x00FFFF and blue 0x0000FF becomes
        // yellow 0xFFFF00.
        Bitmap inverted = filter(a, 7);
        assertColor(Color.CYAN, inverted.getPixel(10, 30));
        assertColor(Color.YELLOW, inverted.getPixel(90, 30));
        // grayscale of the picture, not of the inverted one
        filter(a, 10);
        tap(a.mDataBinding.ivSave);
        Bitmap png = saved(1);
        assertEquals(100, png.getWidth());
        assertEquals(60, png.getHeight());
        // Each saved pixel must be grey, with equal channels. Left and right must also differ,
        // since red and blue turn into different greys.
        int left = png.getPixel(10, 30), right = png.getPixel(90, 30);
        for (int grey : new int[]{left, right}) {
            assertEquals(Color.red(grey), Color.green(grey));
            assertEquals(Color.red(grey), Color.blue(grey));
        }
        assertTrue(Color.red(left) != Color.red(right));
        assertEquals(app.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filterSaveKeepsEarlierRecordsAndWarnsOnTheNextTap() throws Exception {
        MediaItem earlier = new MediaItem();
        earlier.path = "earlier.png";
        // One earlier record is stored first, so the save must append rather than replace.
        SPUtil.putObject(app, List.of(earlier), RECORDS);
        PicFilterActivity a = start(PicFilterActivity.class, 100, 60);
        tap(a.mDataBinding.ivSave);
        // no second tap while the save runs: the button is off until it ends
        assertFalse(a.mDataBinding.ivSave.isEnabled());
        saved(2);
        // The earlier record stays at index 0 and the new one is appended after it.
        assertEquals("earlier.png", records().get(0).path);
        tap(a.mDataBinding.ivSave);
        // A second tap on an unchanged picture only shows cutting_download_warn and adds no
        // record.
        assertEquals(app.getString(R.string.cutting_download_warn), ShadowToast.getTextOfLatestToast());
        assertTrue(a.mDataBinding.ivSave.isEnabled());
        assertEquals(2, records().size());
        // the warning resets the flag, so the tap after it saves the same picture again
        tap(a.mDataBinding.ivSave);
        assertEquals(100, saved(3).getWidth());
    }

    @Test
    public void cropSavesTheRectangleDraggedOnThePicture() throws Exception {
        PicCutActivity a = start(PicCutActivity.class, 200, 100);
        // The crop rectangle exists only after the picture loads, so the test waits until it is
        // non-empty.
        TestMedia.idleUntil(() -> !a.mDataBinding.cropView.getCropRect().isEmpty(), 30000);
        RectF r = a.mDataBinding.ivImage.getBitmapRect();
        // Dragging the top-left corner a quarter of the way in keeps 3/4 of each side: 200 * 0.75
        // = 150 and 100 * 0.75 = 75, within 1 pixel.
        drag(a.mDataBinding.cropView, r.left, r.top, r.left + r.width() / 4, r.top + r.height() / 4);
        tap(a.mDataBinding.ivSave);
        Bitmap png = saved(1);
        assertEquals(150, png.getWidth(), 1);
        assertEquals(75, png.getHeight(), 1);
        assertColor(RED, png.getPixel(10, 40));
        assertColor(BLUE, png.getPixel(png.getWidth() - 10, 40));
        // x = 60 in the crop is 50 + 60 = 110 in the source, right of the midline at 100, hence
        // blue.
        assertColor(BLUE, png.getPixel(60, png.getHeight() - 1));
    }

    @Test
    public void adjustSlidersChangeThePictureAndSaveIt() throws Exception {
        PicAdjustActivity a = start(PicAdjustActivity.class, 100, 60);
        // saved before any bar moves: the picture as it is
        tap(a.mDataBinding.tvAdjustdown);
        assertColor(RED, saved(1).getPixel(10, 30));
        // a repeat tap only warns; the tap after it saves again
        tap(a.mDataBinding.tvAdjustdown);
        a.mDataBinding.sbBrightness.setProgress(0);
        // Brightness 0 halves the red channel, so 255 shows as 128.
        assertColor(Color.rgb(128, 0, 0), shown(a.mDataBinding.ivImage).getPixel(10, 30));
        a.mDataBinding.sbSaturation.setProgress(0);
        // Saturation 0 then makes all three channels equal.
        assertColor(Color.rgb(54, 54, 54), shown(a.mDataBinding.ivImage).getPixel(10, 30));
        a.mDataBinding.sbContrast.setProgress(225);
        assertEquals("177%", a.mDataBinding.tvContrast.getText().toString());
        tap(a.mDataBinding.tvAdjustdown);
        // This is the second record, since the warned tap between the two saves added none.
        Bitmap png = saved(2);
        assertEquals(100, png.getWidth());
        assertColor(Color.rgb(255, 98, 98), png.getPixel(10, 30));
        assertColor(Color.rgb(98, 98, 255), png.getPixel(90, 30));
    }

    @Test
    public void graffitiPaintsBrushMosaicAndEraserOntoThePicture() throws Exception {
        // larger than half the screen, as a photo is
        PicGraffitiActivity a = start(PicGraffitiActivity.class, 800, 400);
        // The placed bitmap rectangle and the graffiti layer's bitmap both appear only after
        // loading, so drawing waits for both.
        TestMedia.idleUntil(() -> a.mDataBinding.ivImage.getBitmapRect() != null && a.mDataBinding.graffitiView.getPaintBit() != null, 30000);
        RectF r = a.mDataBinding.ivImage.getBitmapRect();
        // s is screen pixels per 1/200 of the picture width. The picture is 800 wide, so one unit
        // is 4 picture pixels and y = 25 units is row 100.
        float s = r.width() / 200;
        a.mDataBinding.rvPure.getChildAt(1).performClick();
        // Brush stroke from x 10 to 90 units, picture pixels 40 to 360 on row 100. It uses the
        // pure colour at index 1, which the check at (240, 100) expects to be white.
        drag(a.mDataBinding.graffitiView, r.left + 10 * s, r.top + 25 * s, r.left + 90 * s, r.top + 25 * s);
        a.mDataBinding.ivPure.performClick();
        a.mDataBinding.rvDecor.getChildAt(0).performClick();
        // Mosaic stroke across picture pixels 440 to 760 on row 300, checked at (600, 300) against
        // the mosaic drawable's first pixel.
        drag(a.mDataBinding.graffitiView, r.left + 110 * s, r.top + 75 * s, r.left + 190 * s, r.top + 75 * s);
        a.mDataBinding.ivEraser.performClick();
        // Eraser stroke over picture pixels 20 to 160 on row 100. It restores the source, so (80,
        // 100) is red again while (240, 100) keeps the brush.
        drag(a.mDataBinding.graffitiView, r.left + 5 * s, r.top + 25 * s, r.left + 40 * s, r.top + 25 * s);
        tap(a.mDataBinding.ivSave);
        Bitmap png = saved(1);
        assertTrue(a.mDataBinding.ivSave.isEnabled());
        assertEquals(800, png.getWidth());
        assertColor(Color.WHITE, png.getPixel(240, 100));
        assertColor(ImageUtils.getBitmap(R.drawable.ic_decor_mosaic1).getPixel(0, 0), png.getPixel(600, 300));
        assertColor(RED, png.getPixel(80, 100));
        // (600, 100) lies on no stroke, so it keeps the source blue.
        assertColor(BLUE, png.getPixel(600, 100));
    }

    @Test
    public void compressSavesThroughPreviewToPublicPictures() throws Exception {
        PicCompressActivity a = start(PicCompressActivity.class, 333, 211);
        // Progress 45 shows 55%; progress 0 gives the 0.1 factor seen in the next test.
        userMoves(a.mDataBinding.seekBar, 45);
        assertEquals("55%", a.mDataBinding.tvRate.getText().toString());
        tap(a.mDataBinding.ivSave);
        // The preview starts asynchronously, so the test waits up to 30 s for the started intent.
        TestMedia.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null, 30000);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PicPreviewActivity.class.getName(), next.getComponent().getClassName());
        String path = next.getStringExtra("path");
        assertTrue(path.startsWith(new File(root, "appCompress").getPath()));
        // written at the size the label shows: 333 * 0.55 = 183.15 -> 184, 211 * 0.55 = 116.05 -> 116
        Bitmap png = BitmapFactory.decodeFile(path);
        assertEquals(184, png.getWidth());
        assertEquals(116, png.getHeight());
        assertColor(RED, png.getPixel(40, 50));
        assertColor(BLUE, png.getPixel(140, 50));

        PicPreviewActivity p = Robolectric.buildActivity(PicPreviewActivity.class, next).setup().get();
        // After this tap both activities finish, and a same-length copy sits in public Pictures.
        // Exactly one compress record then holds the path.
        tap(p.mDataBinding.thirdImage);
        TestMedia.idleUntil(() -> p.isFinishing(), 30000);
        assertTrue(a.isFinishing());
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), new File(path).getName());
        assertEquals(new File(path).length(), copy.length());
        assertEquals(1, records().size());
        assertEquals("compress", records().get(0).type);
        assertEquals(path, records().get(0).path);
    }

    @Test
    public void compressEstimateRoundsTheScaledSizeUpToEven() throws Exception {
        PicCompressActivity a = start(PicCompressActivity.class, 333, 211);
        // Source file size, the base of the size estimate.
        long bytes = new File(picture).length();
        userMoves(a.mDataBinding.seekBar, 0);
        // Progress 0 scales by 0.1: 333 * 0.1 = 33.3 shows 34, and 211 * 0.1 = 21.1 shows 22.
        assertEquals("\u5206\u8fa8\u7387:34*22", a.mDataBinding.tvCompressResolution.getText().toString());
        // The size estimate is bytes * 0.1, formatted to two decimals.
        assertEquals("文件大小:" + ConvertUtils.byte2FitMemorySize((long) (bytes * 0.1f), 2), a.mDataBinding.tvCompressSize.getText().toString());
        userMoves(a.mDataBinding.seekBar, 45);
        assertEquals("\u5206\u8fa8\u7387:184*116", a.mDataBinding.tvCompressResolution.getText().toString());
        // a change not made by the user leaves the estimate as it is
        a.mDataBinding.seekBar.setProgress(0);
        assertEquals("\u5206\u8fa8\u7387:184*116", a.mDataBinding.tvCompressResolution.getText().toString());
    }

    private <A extends Activity> A start(Class<A> type, int w, int h) throws Exception {
        MediaItem item = new MediaItem();
        item.path = picture = TestMedia.picture(new File(root, "in"), "pic.png", w, h);
        ArrayList<MediaItem> list = new ArrayList<>(List.of(item));
        // The list is passed as an ArrayList, which is Serializable. setup runs the activity
        // through create, start and resume.
        return Robolectric.buildActivity(type, new Intent(app, type).putExtra("list", list)).setup().get();
    }

    private static void tap(View v) {
        // performClick calls the listener even on a disabled view, so this check is what fails a
        // tap on a busy button.
        assertTrue(v.isEnabled());
        v.performClick();
    }

    private static void userMoves(SeekBar bar, int progress) {
        // setProgress alone reports fromUser = false, so the listener is then called again with
        // true, as a drag would.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    private static Bitmap filter(PicFilterActivity a, int position) throws Exception {
        // The shown bitmap is compared by reference, so a filter must install a new Bitmap object
        // for the wait to end.
        Bitmap before = shown(a.mDataBinding.ivImage);
        a.mDataBinding.rvFilter.getChildAt(position).performClick();
        TestMedia.idleUntil(() -> shown(a.mDataBinding.ivImage) != before, 30000);
        return shown(a.mDataBinding.ivImage);
    }

    private static void drag(View v, float x1, float y1, float x2, float y2) {
        // There is one move between down and up, so the view sees only the end point of the drag.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x2, y2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    private static Bitmap shown(ImageView image) {
        // Throws ClassCastException if the image holds anything but a BitmapDrawable.
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    private List<MediaItem> records() {
        return SPUtil.getObject(app, RECORDS);
    }

    private Bitmap saved(int count) throws Exception {
        // Waits until exactly count records exist. It then checks that the last one is a function
        // record under appFunction whose name is its file name.
        TestMedia.idleUntil(() -> records() != null && records().size() == count, 30000);
        MediaItem record = records().get(count - 1);
        assertEquals("function", record.type);
        assertTrue(record.path.startsWith(new File(root, "appFunction").getPath()));
        assertEquals(new File(record.path).getName(), record.name);
        return BitmapFactory.decodeFile(record.path);
    }

    private static void assertColor(int expected, int actual) {
        // Shifts 0, 8, 16 and 24 compare blue, green, red and alpha, each within 30. Masking with
        // 0xff removes the sign extension from >>.
        for (int shift = 0; shift <= 24; shift += 8) {
            assertEquals("colour " + Integer.toHexString(actual), (expected >> shift) & 0xff, (actual >> shift) & 0xff, 30);
        }
    }
}
