/*
 * Reads the first VideoItem of the "list" extra, sets up the player and seekbar from its path and
 * stored duration, and fills a five-cell speed grid in initData. Tapping a speed stores it in
 * speed and reloads the same file, leaving PreparedListener to restart playback. Save passes the
 * original path and the current speed to the shared VideoProcessor with VideoTaskCallback. Static
 * accessors give those listener and task classes the handler, duration, speed and intent, and
 * since preview and export read the same speed field, the two cannot drift apart.
 */
package app.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import editor.VideoEditor;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoSpeedAdapter;
import flc.ast.databinding.ActivityVideoSpeedBinding;

import java.util.ArrayList;
import java.util.List;

import MediaModels.VideoItem;
import MediaModels.VideoSpeedItem;

/**
 * Speed screen for the first video in the "list" extra: plays it at the chosen speed and exports
 * it at that speed to PreviewActivity.
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {
    private Intent intent;
    private List<VideoItem> listVideo = new ArrayList<>();
    private List<VideoSpeedItem> listSpeed = new ArrayList<>();
    private VideoSpeedAdapter speedAdapter;
    private String videopath;
    private Long videolength;
    /**
     * Starts at 1.0f to agree with the "1.0x" item that initData marks selected.
     */
    private float speed = 1.0f;
    private Handler mHandler;
    /**
     * Held as one instance so stopTime removes the very Runnable that startTime posts.
     */
    private final Runnable mTaskUpdateTime = new ProgressUpdateTask(this, 6);

    // Static accessors for the listener and task classes of this package
    public static Handler handlerOf(VideoSpeedActivity activity) {
        return activity.mHandler;
    }

    public static Long getVideoLength(VideoSpeedActivity activity) {
        return activity.videolength;
    }

    public static float getSpeed(VideoSpeedActivity activity) {
        return activity.speed;
    }

    public static Intent getSpeedIntent(VideoSpeedActivity activity) {
        return activity.intent;
    }

    public static void setSpeedIntent(VideoSpeedActivity activity, Intent intent) {
        activity.intent = intent;
    }

    /**
     * Starts playback and the progress task together, so the seekbar follows playback from its
     * first tick.
     */
    public static void startPlay(VideoSpeedActivity activity) {
        activity.mDataBinding.videoView.start();
        activity.startTime();
    }

    public static void stopTimer(VideoSpeedActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 16));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.btnSave.setOnClickListener(this);
        // Five columns for the five speeds of initData, so they fit in one row.
        mDataBinding.rvSpeed.setLayoutManager(new GridLayoutManager(mContext, 5));
        speedAdapter = new VideoSpeedAdapter();
        mDataBinding.rvSpeed.setAdapter(speedAdapter);
        speedAdapter.setOnItemClickListener(this);
        // Unchecked cast from the Serializable extra; the list must be non-null and non-empty,
        // since setViewVideo reads index 0.
        listVideo = (List<VideoItem>) getIntent().getSerializableExtra("list");
        setViewVideo(listVideo);
    }

    @Override
    public void initData() {
        // Item order fixes positions 0 to 4; onItemClickCallback indexes this list, so tapping
        // position 3 sets speed to 2.0f.
        listSpeed.add(new VideoSpeedItem("0.5x", 0.5f, false));
        listSpeed.add(new VideoSpeedItem("1.0x", 1.0f, true));
        listSpeed.add(new VideoSpeedItem("1.5x", 1.5f, false));
        listSpeed.add(new VideoSpeedItem("2.0x", 2.0f, false));
        listSpeed.add(new VideoSpeedItem("3.0x", 3.0f, false));
        // Runs after initView because BaseAc calls initData second, and speedAdapter is created in
        // initView.
        speedAdapter.setList(listSpeed);
    }

    private void setViewVideo(List<VideoItem> list) {
        videopath = list.get(0).path;
        // The duration comes from the item, in milliseconds, not from the file; it must be
        // non-null because it is unboxed below.
        videolength = list.get(0).duration;
        mDataBinding.tvCurrentTime.setText("00:00/" + TimeUtils.millis2String(videolength, "mm:ss"));
        mHandler = new Handler();
        // Whole seconds, as in PreviewActivity: 12500 ms gives a max of 12.
        mDataBinding.sbProgress.setMax((int) (videolength / 1000));
        mDataBinding.tvDuration.setText(TimeUtils.millis2String(videolength, "mm:ss"));
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new ProgressSeekListener(this, 3));
        mDataBinding.videoView.setVideoPath(videopath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoCompletionListener(this, 5));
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
            case R.id.speedPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.a_svg_bf);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.speedSave:
                // VideoTaskCallback enables it again when the export ends.
                mDataBinding.btnSave.setEnabled(false);
                // Exports from the original file at the chosen speed; the preview playback rate
                // does not feed into it.
                VideoEditor.videoProcessor.changeSpeed(videopath, speed, new VideoTaskCallback(this, 2));
                break;
        }
    }

    /**
     * Selects the tapped speed and reloads the video; PreparedListener then plays it at that speed.
     */
    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Exactly one item ends up selected: the tapped position, with every other one cleared.
        for (int i = 0; i < listSpeed.size(); i++) {
            listSpeed.get(i).selected = i == position;
        }
        speedAdapter.notifyDataSetChanged();
        speed = listSpeed.get(position).speed;
        // The timer stops before the new source loads, so no progress ticks run while it prepares.
        stopTime();
        // The listener is set before setVideoPath so it is in place when preparation completes.
        mDataBinding.videoView.setOnPreparedListener(new PreparedListener(this, 2));
        mDataBinding.videoView.setVideoPath(videopath);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }
}
