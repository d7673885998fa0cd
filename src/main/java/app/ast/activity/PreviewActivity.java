/*
 * Plays one finished video and copies it out on request. initView reads the path, takes the
 * duration in milliseconds from the file and sizes the seekbar in whole seconds; play and pause
 * toggle the VideoView together with a progress task posted on mHandler. Save hands off to
 * PreviewSaveTask through RxUtil, and the static accessors let that task, ProgressUpdateTask and
 * VideoCompletionListener read and change the private fields. mHandler is created in initView, so
 * no play or timer call may come before it.
 */
package app.ast.activity;

import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewBinding;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import MediaModels.VideoItem;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

/**
 * Result screen of cut, join, speed and add text: plays the video at the "path" extra, saves it to
 * public storage with a "function" record, and deletes the temporary video on back.
 */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {
    private String videoPath;
    private String outputPath;
    private Long videoLength;
    private Handler mHandler;
    /**
     * One shared Runnable instance, so removeCallbacks in stopTime cancels exactly what startTime
     * posted; a new Runnable for each post could not be removed.
     */
    private final Runnable mTaskUpdateTime = new ProgressUpdateTask(this, 1);

    // Static accessors for the listener and task classes of this package
    public static String getVideoPath(PreviewActivity activity) {
        return activity.videoPath;
    }

    public static Long getVideoLength(PreviewActivity activity) {
        return activity.videoLength;
    }

    public static Handler handlerOf(PreviewActivity activity) {
        return activity.mHandler;
    }

    public static String getOutputPath(PreviewActivity activity) {
        return activity.outputPath;
    }

    /**
     * addrecord reads outputPath for the name, path and size, so it must be set through here
     * before addRecord runs.
     */
    public static void setOutputPath(PreviewActivity activity, String outputPath) {
        activity.outputPath = outputPath;
    }

    public static void stopTimer(PreviewActivity activity) {
        activity.stopTime();
    }

    public static void addRecord(PreviewActivity activity) {
        activity.addrecord();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 8));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.btnSave.setOnClickListener(this);
        videoPath = getIntent().getStringExtra("path");
        // The duration is in milliseconds; for a 95000 ms file the label reads "00:00/01:35" and
        // the seekbar max becomes 95.
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvCurrentTime.setText("00:00/" + TimeUtils.millis2String(videoLength, "mm:ss"));
        // The no-argument Handler binds to the current thread's Looper; initView runs from
        // onCreate on the main thread, so the progress task can update views.
        mHandler = new Handler();
        // Same scale as ProgressUpdateTask uses for the progress: whole seconds.
        mDataBinding.sbProgress.setMax((int) (videoLength / 1000));
        mDataBinding.tvDuration.setText(TimeUtils.millis2String(videoLength, "mm:ss"));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms makes the view show a frame before playback instead of an empty surface;
        // onResume repeats it.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoCompletionListener(this, 0));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.previewPlay:
                // Pausing also removes the progress task, so the seekbar stops where playback
                // stopped; starting posts the task again.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.previewSave:
                // PreviewSaveTask enables it again when the copy is done.
                mDataBinding.btnSave.setEnabled(false);
                showDialog(getResources().getString(R.string.save_ing));
                RxUtil.create(new PreviewSaveTask(this));
                break;
        }
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Appends one "function" record for the saved video to the List<VideoItem> kept by SPUtil.
     */
    private void addrecord() {
        VideoItem videoItem = new VideoItem();
        videoItem.name = FileUtils.getFileName(outputPath);
        videoItem.path = outputPath;
        videoItem.duration = videoLength;
        videoItem.date = TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd HH:mm"));
        videoItem.size = FileUtils.getSize(outputPath);
        videoItem.selected = false;
        videoItem.type = "function";
        // The anonymous TypeToken subclass captures List<VideoItem> with its element type, which a
        // raw List.class would erase.
        Type listType = new TypeToken<List<VideoItem>>() {
        }.getType();
        List<VideoItem> records = SPUtil.getObject(mContext, listType);
        // A null result starts a fresh list, so the first save stores a one-element list.
        if (records == null) {
            records = new ArrayList<>();
        }
        // Appended without a duplicate check: saving the same video twice leaves two records.
        records.add(videoItem);
        // The whole list is written back, replacing the stored one.
        SPUtil.putObject(mContext, records, listType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending progress task so it cannot run against the views of this finished
        // activity.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }

}
