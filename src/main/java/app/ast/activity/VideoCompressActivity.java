/*
 * Previews the first video handed in through the "list" extra and compresses it with a chosen
 * resolution and bitrate scale. initView reads the path and duration, wires the play, full-screen
 * and start taps, and attaches three seek listeners; initData hands VideoCompressInfoCallback to
 * RxUtil.create. The package's listener, task and callback classes reach this activity's private
 * state only through the static accessors below. The scales, base size, dimensions and target
 * bitrate therefore all live here and are combined when a compression starts. Playback progress
 * comes from one Runnable that is posted to and removed from mHandler.
 */
package app.ast.activity;

import VideoHandle.EpEditor;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;

import editor.VideoEditor;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoCompressBinding;

import java.util.ArrayList;
import java.util.List;

import listener.EditorListener;
import MediaModels.VideoItem;
import processor.VideoProcessor;
import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class VideoCompressActivity extends BaseAc<ActivityVideoCompressBinding> {
    /**
     * Holds the most recently created instance; onCreate sets it and nothing in this class clears
     * it.
     */
    public static VideoCompressActivity instance;
    /**
     * Replaced in initView by the list from the intent; only element 0 is ever read.
     */
    private List<VideoItem> list = new ArrayList<>();
    private Intent intent;
    private String videopath;
    /**
     * Treated as milliseconds: it is formatted as mm:ss and divided by 1000 for the seek bar
     * maximum.
     */
    private Long videolength;
    /**
     * Created in setviewvideo; startTime and stopTime need it to be set first.
     */
    private Handler mHandler;
    private String filePath;
    private MediaMetadataInfo mMetadataInfo;
    private int mOriVideoBitrate;

    private int videoWidth;
    private int videoHeight;

    /**
     * Fraction applied to the source width and height of the output; 1.0 keeps the original
     * dimensions.
     */
    private float mResolutionScale = 1.0f;
    /**
     * Used here only in the size estimate; the encoder gets mVideoBitrate, not this scale.
     */
    private float mBitrateScale = 1.0f;
    /**
     * Passed unchanged to EpEditor.videoCompress; it stays 0 until setVideoBitrate is called.
     */
    private int mVideoBitrate;
    private long mVideoSize;
    /**
     * A single shared instance, so removeCallbacks in stopTime matches exactly the object that
     * startTime posted.
     */
    private final Runnable mTaskUpdateTime = new ProgressUpdateTask(this,3);

    // Static accessors for the listener and task classes of this package
    public static Handler handlerOf(VideoCompressActivity activity) {
        return activity.mHandler;
    }

    public static Long getVideolength(VideoCompressActivity activity) {
        return activity.videolength;
    }

    public static String getVideopath(VideoCompressActivity activity) {
        return activity.videopath;
    }

    public static Intent getCompressIntent(VideoCompressActivity activity) {
        return activity.intent;
    }

    public static void setCompressIntent(VideoCompressActivity activity, Intent intent) {
        activity.intent = intent;
    }

    public static String getFilePath(VideoCompressActivity activity) {
        return activity.filePath;
    }

    public static void setFilePath(VideoCompressActivity activity, String filePath) {
        activity.filePath = filePath;
    }

    public static MediaMetadataInfo getMetadataInfo(VideoCompressActivity activity) {
        return activity.mMetadataInfo;
    }

    public static void setMetadataInfo(VideoCompressActivity activity, MediaMetadataInfo mMetadataInfo) {
        activity.mMetadataInfo = mMetadataInfo;
    }

    public static int getOriVideoBitrate(VideoCompressActivity activity) {
        return activity.mOriVideoBitrate;
    }

    public static void setOriVideoBitrate(VideoCompressActivity activity, int mOriVideoBitrate) {
        activity.mOriVideoBitrate = mOriVideoBitrate;
    }

    public static void setVideoBitrate(VideoCompressActivity activity, int mVideoBitrate) {
        activity.mVideoBitrate = mVideoBitrate;
    }

    public static float getResolutionScale(VideoCompressActivity activity) {
        return activity.mResolutionScale;
    }

    public static void setResolutionScale(VideoCompressActivity activity, float mResolutionScale) {
        activity.mResolutionScale = mResolutionScale;
    }

    public static void setBitrateScale(VideoCompressActivity activity, float mBitrateScale) {
        activity.mBitrateScale = mBitrateScale;
    }

    public static long getVideoSize(VideoCompressActivity activity) {
        return activity.mVideoSize;
    }

    public static void setVideoSize(VideoCompressActivity activity, long mVideoSize) {
        activity.mVideoSize = mVideoSize;
    }

    public static void setVideoWidth(VideoCompressActivity activity, int videoWidth) {
        activity.videoWidth = videoWidth;
    }

    public static void setVideoHeight(VideoCompressActivity activity, int videoHeight) {
        activity.videoHeight = videoHeight;
    }

    /**
     * Exposes updateCompressFileSize so the size label can be recomputed from outside this class.
     */
    public static void refreshCompressFileSize(VideoCompressActivity activity) {
        activity.updateCompressFileSize();
    }

    public static void stopTimer(VideoCompressActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        // Set before the layout id is returned, so instance is available as soon as onCreate has
        // run.
        instance = this;
        return R.layout.activity_video_compress;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 13));
        mDataBinding.tvCompressStart.setOnClickListener(this);
        mDataBinding.ivCompressPlay.setOnClickListener(this);
        mDataBinding.ivCompressFull.setOnClickListener(this);
        mDataBinding.videoView.setOnPreparedListener(new PreparedListener(this, 1));

        // Unchecked cast of the serializable extra; a missing extra or an empty list makes the
        // following get(0) throw.
        list = (List<VideoItem>) getIntent().getSerializableExtra("list");
        videopath = list.get(0).path;
        videolength = list.get(0).duration;
        mDataBinding.tvCurrentTime.setText("00:00/" + TimeUtils.millis2String(videolength, "mm:ss"));
        // Max is the duration in whole seconds: 125000 ms gives 125.
        mDataBinding.sbProgress.setMax((int) (videolength / 1000));

        mDataBinding.tvResolution.setText("100%");
        // Both quality bars start at their maximum of 90, with labels reading 100%.
        mDataBinding.sbResolution.setMax(90);
        mDataBinding.sbResolution.setProgress(90);
        mDataBinding.sbResolution.setOnSeekBarChangeListener(new VideoCompressSeekListener(this, 0));

        mDataBinding.tvBitrate.setText("100%");
        mDataBinding.sbBitrate.setMax(90);
        mDataBinding.sbBitrate.setProgress(90);
        mDataBinding.sbBitrate.setOnSeekBarChangeListener(new VideoCompressSeekListener(this, 1));

        // Loads the video into the preview and creates the handler that the progress timer uses.
        setviewvideo();
    }

    private void setviewvideo() {
        mHandler = new Handler();
        mDataBinding.sbProgress.setMax((int) (videolength / 1000));
        mDataBinding.tvDuration.setText(TimeUtils.millis2String(videolength, "mm:ss"));
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new VideoCompressSeekListener(this, 2));
        mDataBinding.videoView.setVideoPath(videopath);
        // Seeks to 1 ms right after the path is set, so the preview starts at the beginning.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoCompletionListener(this, 2));
    }

    private void startTime() {
        // Posts the shared progress task to the handler, which was created on the thread that ran
        // initView.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes any pending run of the task; nothing happens if none is queued.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initData() {
        RxUtil.create(new VideoCompressInfoCallback(this));
    }

    private void updateCompressFileSize() {
        // The estimate is the base size times both scales, truncated to whole bytes: 10,000,000
        // bytes at 0.5 and 0.8 gives 4,000,000.
        long size = (long) (mVideoSize * mResolutionScale * mBitrateScale);
        String sizeString = ConvertUtils.byte2FitMemorySize(size, 2);
        mDataBinding.tvFileSize.setText("文件大小:" + sizeString);
    }

    private void videocompress() {

        // The int cast truncates the dimensions: 1920x1080 gives 960x540 at 0.5 and 1440x810 at
        // 0.75.
        int videoCompressOutWidth = (int) (videoWidth * mResolutionScale);
        int videoCompressOutHeight = (int) (videoHeight * mResolutionScale);
        VideoTaskCallback videoTaskCallback = new VideoTaskCallback(this, 0);
        VideoProcessor videoProcessor = VideoEditor.videoProcessor;
        // outPath goes both to the encoder and to EditorListener, together with the shared
        // VideoEditor processor and this activity's task callback.
        String outPath = WorkPathUtil.generateVideoFilePath(videopath);
        EpEditor.videoCompress(videopath, outPath, videoCompressOutWidth, videoCompressOutHeight, mVideoBitrate, new EditorListener(2, outPath, videoProcessor, videoTaskCallback));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCompressFull:
                // The full-screen player receives the source path, not a compressed output.
                intent = new Intent(mContext, VideoPlayActivity.class);
                intent.putExtra("path", videopath);
                intent.putExtra("title", "压缩视频");
                startActivity(intent);
                break;
            case R.id.ivCompressPlay:
                // The icon, playback and timer switch together, so the progress task is queued
                // only between start and pause.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivCompressPlay.setImageResource(R.drawable.ic_video_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivCompressPlay.setImageResource(R.drawable.ic_video_pause);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvCompressStart:
                // Disabled before the job starts, so further taps on this button cannot launch a
                // second compression.
                mDataBinding.tvCompressStart.setEnabled(false);
                videocompress();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued progress update once the activity is destroyed.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns the preview to 1 ms each time the screen is resumed, including on return from
        // the full-screen player.
        mDataBinding.videoView.seekTo(1);
    }

}
