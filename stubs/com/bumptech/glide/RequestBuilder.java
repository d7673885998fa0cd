// Stand-in for the image loading library's request: loads a picture file, a video file (its first
// frame, taken by Debian's ffmpeg) or a bitmap, into an ImageView or as a bitmap.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class RequestBuilder {
    private final Context mContext;
    private Object mModel;

    RequestBuilder(Context context) {
        mContext = context;
    }

    public RequestBuilder asBitmap() {
        return this;
    }

    public RequestBuilder load(String path) {
        mModel = path;
        return this;
    }

    public RequestBuilder load(Bitmap bitmap) {
        mModel = bitmap;
        return this;
    }

    public void into(ImageView view) {
        // Decodes at once on the caller's thread at full size, while the library loads in the
        // background and fits the image to the view.
        view.setImageBitmap(decode());
    }

    // blocking: get() is called off the main thread; the callers load a bitmap, which comes back at its own size
    public Future<Bitmap> submit(int width, int height) {
        FutureTask<Bitmap> task = new FutureTask<>(this::decode);
        task.run();
        return task;
    }

    private Bitmap decode() {
        if (mModel instanceof Bitmap) {
            return (Bitmap) mModel;
        }
        Bitmap bitmap = BitmapFactory.decodeFile((String) mModel);
        if (bitmap != null) {
            return bitmap;
        }
        try {
            File frame = File.createTempFile("frame", ".png", mContext.getCacheDir());
            new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-ss", "0", "-i", (String) mModel, "-frames:v", "1",
                    frame.getPath()).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD)
                    .start().waitFor();
            bitmap = BitmapFactory.decodeFile(frame.getPath());
            frame.delete();
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }
}
