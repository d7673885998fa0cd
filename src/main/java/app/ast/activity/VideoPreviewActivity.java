/*
 * Previews a video file named by the "path" extra and lets the user play or pause it, open it full
 * screen, or save it with a history entry. The duration is read from the file through MediaUtil
 * rather than from the intent, and it drives the time labels and the seek bar maximum. A save tap
 * first shows a progress dialog, then hands VideoPreviewCopyCallback to RxUtil.create. addrecord,
 * reached through addHistoryRecord, appends a VideoItem of type compress to the list kept by
 * SPUtil. Play, pause and destroy post or remove the single progress Runnable on mHandler.
 */
package app.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoPreviewBinding;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import MediaModels.VideoItem;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public class VideoPreviewActivity extends BaseAc<ActivityVideoPreviewBinding> {
    private String videopath;
    private Intent intent;
    private Long videolength;
    /**
     * Created in initView; startTime and stopTime rely on it.
     */
    private Handler mHandler;
    /**
     * A single instance, so removeCallbacks removes exactly what post queued.
     */
    private final Runnable mTaskUpdateTime = new ProgressUpdateTask(this,5);
    /**
     * True when the next tap on the save button should save; every tap on that button flips it.
     */
    private boolean isDownload = true;

    // Static accessors for the listener and task classes of this package
    public static Handler handlerOf(VideoPreviewActivity activity) {
        return activity.mHandler;
    }

    public static Long getVideolength(VideoPreviewActivity activity) {
        return activity.videolength;
    }

    public static String getVideopath(VideoPreviewActivity activity) {
        return activity.videopath;
    }

    public static void addHistoryRecord(VideoPreviewActivity activity) {
        activity.addrecord();
    }

    public static void stopTimer(VideoPreviewActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 15));
        mDataBinding.down.setOnClickListener(this);
        mDataBinding.ivPreviewPlay.setOnClickListener(this);
        mDataBinding.ivPreviewFull.setOnClickListener(this);
        // 视频地址
        videopath = getIntent().getStringExtra("path");
        // Treated as milliseconds by the mm:ss formatting and by the division by 1000 below.
        videolength = MediaUtil.getDuration(videopath);
        mDataBinding.tvCurrentTime.setText("00:00/" + TimeUtils.millis2String(videolength, "mm:ss"));
        mHandler = new Handler();
        // Max is the duration in whole seconds: 125000 ms gives 125.
        mDataBinding.sbProgress.setMax((int) (videolength / 1000));
        mDataBinding.tvDuration.setText(TimeUtils.millis2String(videolength, "mm:ss"));
        mDataBinding.videoView.setVideoPath(videopath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoCompletionListener(this, 4));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPreviewFull:
                intent = new Intent(mContext, VideoPlayActivity.class);
                intent.putExtra("path", videopath);
                intent.putExtra("title", "预览");
                startActivity(intent);
                break;
            case R.id.down:
                // Disabled on every tap; within this method, only the second branch enables it
                // again.
                mDataBinding.down.setEnabled(false);
                // Trace: the first tap sees true, sets false and saves. The next tap sees false,
                // sets true, re-enables the button and shows a toast without saving. A third tap
                // saves again.
                if (isDownload) {
                    isDownload = false;
                    saveVideo();
                } else {
                    isDownload = true;
                    mDataBinding.down.setEnabled(true);
                    ToastUtils.showShort(getResources().getString(R.string.save_video_toast));
                }
                break;
            case R.id.ivPreviewPlay:
                // The icon, playback and timer switch together, so the progress task is queued
                // only between start and pause.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPreviewPlay.setImageResource(R.drawable.ic_video_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPreviewPlay.setImageResource(R.drawable.ic_video_pause);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
        }
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void saveVideo() {
        // Shown before the copy callback is handed to RxUtil, so the dialog covers the save.
        showDialog(getResources().getString(R.string.save_ing));
        RxUtil.create(new VideoPreviewCopyCallback(this));
    }

    private void addrecord() {
        // Type label stored on every record this method writes.
        String creat = "compress";
        String videoname = FileUtils.getFileName(videopath);
        Long spacetime = videolength;
        // Records the current time as year.month.day hours:minutes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        String time = TimeUtils.getNowString(sdf);
        VideoItem videoItem = new VideoItem();
        videoItem.name = videoname;
        videoItem.path = videopath;
        videoItem.duration = spacetime;
        videoItem.date = time;
        videoItem.size = FileUtils.getSize(videopath);
        videoItem.selected = false;
        videoItem.type = creat;
        // The new entry is wrapped in a one-item list, so both branches below store a list.
        List<VideoItem> RecorditemsList = new ArrayList<VideoItem>();
        RecorditemsList.add(videoItem);
        Type listType = new TypeToken<List<VideoItem>>() {
        }.getType();
        // Reads the previously stored list for this element type; the result is cast unchecked.
        List<VideoItem> record_items_storage = (List<VideoItem>) SPUtil.getObject(mContext, listType);
        // If the stored list is null or empty, the one-item list becomes the whole store;
        // otherwise the entry is appended at the end. Nothing looks for an existing record with
        // the same path, so saving one file twice stores two entries.
        if (record_items_storage != null && record_items_storage.size() > 0) {
            record_items_storage.addAll(RecorditemsList);
            SPUtil.putObject(mContext, record_items_storage, listType);
        } else {
            SPUtil.putObject(mContext, RecorditemsList, listType);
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
        // Returns the preview to 1 ms each time the screen resumes, including on return from the
        // full-screen player.
        mDataBinding.videoView.seekTo(1);
    }

}
