/*
 * Plays the first video of the serialized "list" extra and lets the user lay text over it before
 * exporting. The play button toggles playback and starts or stops a Runnable posted on mHandler
 * that keeps the seek bar and time labels in step. Listener and task classes reach this activity's
 * fields through the static accessors. Text and its color come back from AddTextActivity under
 * request code 1001 and are shown in tvText, and save hands the export to RxUtil.create with a
 * VideoAddTextExportCallback.
 */
package app.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoAddTextBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class VideoAddTextActivity extends BaseAc<ActivityVideoAddTextBinding> {

    private Intent intent;
    private Handler mHandler;
    private List<MediaModels.VideoItem> listVideo = new ArrayList<>();
    private String videopath;
    private String textcontent;
    private String textcolor;
    private Long videolength;
    /**
     * Posted by startTime and removed by stopTime, so a paused or destroyed screen leaves no
     * pending run of it.
     */
    private final Runnable mTaskUpdateTime = new ProgressUpdateTask(this, 2);
    /**
     * Video dimensions are written only through setVideoWidth and setVideoHeight and read through
     * the matching getters.
     */
    private int videoHeight;
    private int videoWidth;

    // Static accessors for the listener and task classes of this package
    public static Handler handlerOf(VideoAddTextActivity activity) {
        return activity.mHandler;
    }

    public static Long getVideoLength(VideoAddTextActivity activity) {
        return activity.videolength;
    }

    public static String getVideoPath(VideoAddTextActivity activity) {
        return activity.videopath;
    }

    public static int getVideoWidth(VideoAddTextActivity activity) {
        return activity.videoWidth;
    }

    public static int getVideoHeight(VideoAddTextActivity activity) {
        return activity.videoHeight;
    }

    public static void setVideoWidth(VideoAddTextActivity activity, int videoWidth) {
        activity.videoWidth = videoWidth;
    }

    public static void setVideoHeight(VideoAddTextActivity activity, int videoHeight) {
        activity.videoHeight = videoHeight;
    }

    public static void haltTimer(VideoAddTextActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_add_text;
    }

    /**
     * Both listeners are registered before setViewVideo sets the path, so the prepared callback is
     * in place before loading begins.
     */
    private void setSticker() {
        mDataBinding.videoView.setOnPreparedListener(new PreparedListener(this, 0));
        mDataBinding.videoView.addOnLayoutChangeListener(new VideoAddTextLayoutListener(this));
    }

    /**
     * Only the first item is used; the list must hold at least one, because get(0) on an empty
     * list throws IndexOutOfBoundsException.
     */
    private void setViewVideo(List<MediaModels.VideoItem> list) {
        videopath = list.get(0).path;
        videolength = list.get(0).duration;
        mDataBinding.tvCurrentTime.setText("00:00/" + TimeUtils.millis2String(videolength, "mm:ss"));
        // The Handler is created here, so startTime and stopTime depend on setViewVideo having run
        // first.
        mHandler = new Handler();
        // The seek bar counts whole seconds, dropping the fraction; for example, a duration of
        // 95500 ms gives a maximum of 95.
        mDataBinding.seekBar.setMax((int) (videolength / 1000));
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(videolength, "mm:ss"));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 1));
        mDataBinding.videoView.setVideoPath(videopath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoCompletionListener(this, 1));
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 12));
        mDataBinding.play.setOnClickListener(this);
        mDataBinding.addtext.setOnClickListener(this);
        mDataBinding.ll.setOnClickListener(this);
        mDataBinding.save.setOnClickListener(this);
        // This is an unchecked cast of the serializable extra to the item list.
        listVideo = (List<MediaModels.VideoItem>) getIntent().getSerializableExtra("list");
        setSticker();
        setViewVideo(listVideo);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen moves playback back to 1 ms, as setViewVideo did at start.
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending update task keeps it from running after the screen is gone.
        stopTime();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request made in the addtext case; Color.parseColor throws
        // IllegalArgumentException if the returned color string is not one it can parse.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            textcolor = data.getStringExtra("color");
            textcontent = data.getStringExtra("text");
            mDataBinding.tvText.setTextColor(Color.parseColor(textcolor));
            mDataBinding.tvText.setText(textcontent);
        }
    }

    private void showVideoSticker() {
        RxUtil.create(new VideoAddTextExportCallback(this));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.play:
                // Playback state decides the action: a playing video is paused and its timer
                // stopped, otherwise playback and the timer start and the icon swaps.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.play.setImageResource(R.drawable.icon_video_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.play.setImageResource(R.drawable.icon_video_stop);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.save:
                showVideoSticker();
                break;
            case R.id.addtext:
                intent = new Intent(mContext, AddTextActivity.class);
                startActivityForResult(intent, 1001);
                break;
            case R.id.ll:
                // Opens the first video in the full player, passing its name as the title.
                intent = new Intent(mContext, VideoPlayActivity.class);
                intent.putExtra("path", listVideo.get(0).path);
                intent.putExtra("title", listVideo.get(0).name);
                startActivity(intent);
                break;
        }
    }
}
