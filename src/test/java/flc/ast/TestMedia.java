/*
 * Makes the media files the tests read, and gives tests a wait for background work that posts to
 * the main looper. picture() draws a two-colour PNG with Android's Bitmap. video() runs the ffmpeg
 * command line and needs it on the PATH. idleUntil() alternates idling the Robolectric main looper
 * with short sleeps until a condition holds or the time runs out.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

/** Small media files for the tests, and a wait that keeps the main looper running. */
public final class TestMedia {

    /**
     * Only static helpers, so the class is never instantiated.
     */
    private TestMedia() {
    }

    /** A w x h PNG, left half red and right half blue. Needs NATIVE graphics. */
    public static String picture(File dir, String name, int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);
        // Clipping to the right half makes the second fill blue only there. With an odd width such
        // as 41, red keeps 20 columns and blue gets 21.
        canvas.clipRect(w / 2, 0, w, h);
        canvas.drawColor(Color.BLUE);
        dir.mkdirs();
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** A 160x120 test video of the given length, with or without a sound track, made by ffmpeg. */
    public static String video(File dir, String name, int seconds, boolean sound) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        // Both commands use ffmpeg's built-in test pattern at 25 fps. The sound variant adds a 440
        // Hz sine input, and -t cuts both inputs to the given number of seconds. -y replaces an
        // existing file of the same name.
        ProcessBuilder pb = sound
                ? new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=25",
                        "-f", "lavfi", "-i", "sine=frequency=440", "-t", "" + seconds, "-pix_fmt", "yuv420p", file.getPath())
                : new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=25",
                        "-t", "" + seconds, "-pix_fmt", "yuv420p", file.getPath());
        // Both a non-zero exit and a missing file count as failure, so a test never goes on with
        // no input.
        if (pb.inheritIO().start().waitFor() != 0 || !file.exists()) {
            throw new IllegalStateException("ffmpeg could not make " + file);
        }
        return file.getPath();
    }

    /** Runs the main looper until done holds, as background tasks post their results there. */
    public static void idleUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked after each idle and before the deadline, so a result posted
            // just before time runs out still passes.
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out after " + timeoutMs + " ms");
            }
            // The sleep gives background threads time to post to the looper without spinning the
            // CPU.
            Thread.sleep(20);
        }
    }
}
