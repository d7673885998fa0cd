/*
 * Lets the user pick a time range of the first video from the "list" extra on a track view, then
 * cuts that range with the shared VideoEditor processor. initView wires the taps and calls
 * setViewVideo. setViewVideo fills the labels and seek bar, puts the track view in clip mode and
 * registers this activity as its ClipVideoListener. Of the eight slider callbacks only the two
 * clip ones act: they store the range that cutvideo later passes to VideoProcessor.cut. Playback
 * progress uses one Runnable posted to and removed from mHandler, as on the compress screen.
 */
package app.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import clip.ClipVideoListener;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.TimeUtils;

import editor.VideoEditor;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoCutBinding;

import java.util.ArrayList;
import java.util.List;

import MediaModels.VideoItem;
import processor.VideoProcessor;
import stark.common.basic.utils.ToastUtil;

public class VideoCutActivity extends BaseAc<ActivityVideoCutBinding> implements ClipVideoListener {
    private Intent intent;
    /**
     * Overwritten in initView by the intent's list; element 0 is the only one used.
     */
    private List<VideoItem> listVideo = new ArrayList<>();
    private String videopath;
    private Long videolength;
    /**
     * Range bounds exactly as the clip callbacks report them; both start at 0, which cutvideo
     * treats as no selection.
     */
    private long tailorStartTime;
    private long tailorEndTime;
    private Handler mHandler;
    /**
     * One shared instance, so stopTime's removeCallbacks matches what startTime posted.
     */
    private final Runnable mTaskUpdateTime = new ProgressUpdateTask(this,4);

    // Static accessors for the listener and task classes of this package
    public static Handler handlerOf(VideoCutActivity activity) {
        return activity.mHandler;
    }

    public static Long getVideolength(VideoCutActivity activity) {
        return activity.videolength;
    }

    public static Intent getCutIntent(VideoCutActivity activity) {
        return activity.intent;
    }

    public static void setCutIntent(VideoCutActivity activity, Intent intent) {
        activity.intent = intent;
    }

    public static void stopTimer(VideoCutActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_cut;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 14));
        mDataBinding.ivCutPlay.setOnClickListener(this);
        mDataBinding.tvCutStart.setOnClickListener(this);
        mDataBinding.ivCutFull.setOnClickListener(this);
        // Unchecked cast; a missing or empty list makes the get(0) in setViewVideo throw.
        listVideo = (List<VideoItem>) getIntent().getSerializableExtra("list");
        setViewVideo(listVideo);
    }

    @Override
    public void initData() {

    }

    private void setViewVideo(List<VideoItem> list) {
        videopath = list.get(0).path;
        videolength = list.get(0).duration;
        mDataBinding.tvCurrentTime.setText("00:00/" + TimeUtils.millis2String(videolength, "mm:ss"));
        // The handler is created here, so startTime and stopTime work only after setViewVideo has
        // run.
        mHandler = new Handler();
        // Max is the duration in whole seconds: a 125000 ms video gives 125.
        mDataBinding.sbProgress.setMax((int) (videolength / 1000));
        mDataBinding.tvDuration.setText(TimeUtils.millis2String(videolength, "mm:ss"));
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new ProgressSeekListener(this, 2));
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.a(videolength, videolength, videopath);
        // Registers this activity as the ClipVideoListener; its clip callbacks below fill
        // tailorStartTime and tailorEndTime.
        mDataBinding.trackView.setClipVideoListener(this);
        mDataBinding.videoView.setVideoPath(videopath);
        // Starts the preview at 1 ms right after the path is set.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoCompletionListener(this, 3));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCutFull:
                intent = new Intent(mContext, VideoPlayActivity.class);
                // The first item's stored path and name become the player's path and title.
                intent.putExtra("path", listVideo.get(0).path);
                intent.putExtra("title", listVideo.get(0).name);
                startActivity(intent);
                break;
            case R.id.ivCutPlay:
                // The icon, playback and timer change together, so the progress task is queued
                // only while playing.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivCutPlay.setImageResource(R.drawable.ic_video_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivCutPlay.setImageResource(R.drawable.ic_video_pause);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvCutStart:
                //剪切
                mDataBinding.tvCutStart.setEnabled(false);
                // The button was just disabled; within this class, only the no-range branch of
                // cutvideo enables it again.
                cutvideo();
                break;
        }
    }

    private void cutvideo() {
        // Both bounds 0 means no slider has moved yet; then a toast is shown, the button is enabled
        // again and no cut runs.
        if (tailorEndTime != 0 || tailorStartTime != 0) {
            // A range such as 0 to 5000 passes the check because one bound is nonzero, and is cut
            // from the start; VideoTaskCallback with index 1 is the callback handed to cut.
            VideoTaskCallback videoTaskCallback = new VideoTaskCallback(this, 1);
            VideoProcessor videoProcessor = VideoEditor.videoProcessor;
            videoProcessor.cut(videopath, tailorStartTime, tailorEndTime, videoTaskCallback);
        } else {
            ToastUtil.shortToast(mContext, getResources().getString(R.string.cut_video_toast));
            mDataBinding.tvCutStart.setEnabled(true);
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
        // Returns the preview to 1 ms each time the screen is resumed.
        mDataBinding.videoView.seekTo(1);
    }

    /**
     * The crop and split callbacks are ignored; only the clip sliders change the cut range.
     */
    @Override
    public void cropFirstLeftSliderChange(long startTime, long endTime, long headerStartTime, long headerEndTime, long motionEndTime) {

    }

    @Override
    public void cropFirstRightSliderChange(long startTime, long endTime, long headerStartTime, long headerEndTime, long motionEndTime) {

    }

    @Override
    public void cropSecondLeftSliderChange(long startTime, long endTime, long headerStartTime, long headerEndTime, long motionEndTime) {

    }

    @Override
    public void cropSecondRightSliderChange(long startTime, long endTime, long headerStartTime, long headerEndTime, long motionEndTime) {

    }

    @Override
    public void splitFirstSliderChange(long startTime, long endTime, long headerStartTime, long headerEndTime, long motionEndTime) {

    }

    @Override
    public void splitSecondSliderChange(long startTime, long endTime, long headerStartTime, long headerEndTime, long motionEndTime) {

    }

    @Override
    public void clipLeftSliderChange(long sliderTime, long startTime, long endTime, long headerEndTime, long motionEndTime) {
        // Both clip callbacks store the whole start and end pair, so the latest move of either
        // slider defines the range; sliderTime is not used.
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }

    @Override
    public void clipRightSliderChange(long sliderTime, long startTime, long endTime, long headerEndTime, long motionEndTime) {
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }
}
