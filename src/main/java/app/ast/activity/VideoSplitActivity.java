/*
 * Lets the user order two videos received by intent, preview either one, and join them into a
 * single video. The first two intent items fill two one-item lists, and the switch button swaps
 * their contents. The join sends listSplit1's video first and listSplit2's second to
 * VideoEditor.mergeVideos. During playback, a handler loop using ProgressUpdateTask with type 7
 * refreshes the time labels and bar every 500 ms until stopTime removes it.
 */
package app.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;

import editor.VideoEditor;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoSplitBinding;

import java.util.ArrayList;
import java.util.List;

public class VideoSplitActivity extends BaseAc<ActivityVideoSplitBinding> {

    private List<MediaModels.VideoItem> listVideo=new ArrayList<>();
    /**
     * listSplit1 and listSplit2 each hold exactly one item, and the swap in onClickCallback keeps
     * it that way; index 0 is the video in each slot.
     */
    private List<MediaModels.VideoItem> listSplit1 =new ArrayList<>();
    private List<MediaModels.VideoItem> listSplit2=new ArrayList<>();
    private String videopath;
    private Long videolength;
    private Intent intent;
    private Handler mHandler;

    /**
     * Type 7 selects ProgressUpdateTask's default case, which updates this screen's views. The
     * same instance must be used for posting and for removing.
     */
    private final Runnable mTaskUpdateTime = new ProgressUpdateTask(this, 7);

    // Static accessors for the listener and task classes of this package
    public static Intent intentOf(VideoSplitActivity activity) {
        return activity.intent;
    }

    public static Handler handlerOf(VideoSplitActivity activity) {
        return activity.mHandler;
    }

    public static Long videoLengthOf(VideoSplitActivity activity) {
        return activity.videolength;
    }

    public static void setIntentOf(VideoSplitActivity activity, Intent intent) {
        activity.intent = intent;
    }

    public static void stopTimeOf(VideoSplitActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_split;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);

        mDataBinding.videoSplitBack.setOnClickListener(new FinishOnClickListener(this, 17));

        mDataBinding.tvSplitVideo.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivOriVideo.setOnClickListener(this);
        mDataBinding.ivSwitch.setOnClickListener(this);

        mDataBinding.ivPreVideo1.setOnClickListener(this);
        mDataBinding.ivPreVideo2.setOnClickListener(this);

        // The extra must hold at least two items and only the first two are used; if the extra is
        // missing, the next line fails.
        listVideo= (List<MediaModels.VideoItem>) getIntent().getSerializableExtra("list");

        listSplit1.add(listVideo.get(0));
        listSplit2.add(listVideo.get(1));


        setViewVideo(listSplit1);
        Glide.with(mContext).load(listSplit1.get(0).path).into(mDataBinding.ivPreVideo1);
        Glide.with(mContext).load(listSplit2.get(0).path).into(mDataBinding.ivPreVideo2);
    }

    private void setViewVideo(List<MediaModels.VideoItem> list) {
        // Loading either slot resets the player, labels and bar to that video, and the position
        // label restarts at 00:00.
        videopath=list.get(0).path;
        videolength =list.get(0).duration;

        mDataBinding.videoSplitCurrentTime.setText("00:00/"+ TimeUtils.millis2String(videolength, "mm:ss"));

        // A new handler is made on each load, and handlerOf returns this latest one to
        // ProgressUpdateTask.
        mHandler = new Handler();

        // Max is the length in whole seconds; for example 75000 ms gives 75.
        // ProgressUpdateTask fills the bar on the same scale.
        mDataBinding.videoSplitProgressBar.setMax((int) (videolength / 1000));
        mDataBinding.videoSplitDuration.setText(TimeUtils.millis2String(videolength, "mm:ss"));
        // Type 4 makes ProgressSeekListener seek videoSplitVideoView to the released position,
        // read in seconds.
        mDataBinding.videoSplitProgressBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 4));

        mDataBinding.videoSplitVideoView.setVideoPath(videopath);
        // Moves the player to 1 ms in; onResume does the same when the screen comes back.
        mDataBinding.videoSplitVideoView.seekTo(1);
        mDataBinding.videoSplitVideoView.setOnCompletionListener(new VideoCompletionListener(this,6));
    }



    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.tvSplitVideo:
                // Disabled while the join runs; VideoTaskCallback enables it again when it ends.
                mDataBinding.tvSplitVideo.setEnabled(false);
                videosplit();
                break;
            case R.id.ivVideoPlay:
                // The icon shows the next action, ic_play while paused and ic_stop while playing,
                // and the update loop runs only during playback.
                if (mDataBinding.videoSplitVideoView.isPlaying()){
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.ic_play);
                    mDataBinding.videoSplitVideoView.pause();
                    stopTime();
                }else{
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.ic_stop);
                    mDataBinding.videoSplitVideoView.start();
                    startTime();
                }
                break;
            case R.id.ivSwitch:
                // Swap trace: [A] and [B] become [A,B] and [B], then [A,B] and [B,A], and after
                // both removals [B] and [A].
                listSplit1.addAll(listSplit2);
                listSplit2.add(listSplit1.get(0));
                listSplit1.remove(0);
                listSplit2.remove(0);

                // Only the thumbnails change here; the player keeps its current video until a
                // thumbnail is tapped.
                Glide.with(mContext).load(listSplit1.get(0).path).into(mDataBinding.ivPreVideo1);
                Glide.with(mContext).load(listSplit2.get(0).path).into(mDataBinding.ivPreVideo2);
                break;
            case R.id.ivPreVideo1:
                setViewVideo(listSplit1);
                break;
            case R.id.ivPreVideo2:
                setViewVideo(listSplit2);
                break;
            case R.id.ivOriVideo:
                intent = new Intent(mContext, VideoPlayActivity.class);
                // This always plays the first intent item, whatever the swaps did to the slots.
                intent.putExtra("path",listVideo.get(0).path);
                intent.putExtra("title",listVideo.get(0).name);
                startActivity(intent);
                break;
        }
    }


    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }


    private void videosplit() {
        //视频分割
        List<String> videoPaths = new ArrayList<>();
        // The order in this list is the join order, so the first slot's video comes first.
        videoPaths.add(listSplit1.get(0).path);
        videoPaths.add(listSplit2.get(0).path);
        VideoEditor.INSTANCE.mergeVideos(videoPaths, new VideoTaskCallback(this, 3));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending update so the loop stops posting against a destroyed screen.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoSplitVideoView.seekTo(1);
    }
}
