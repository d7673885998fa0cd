/*
 * Plays one video full screen with the GSY player, taking the file path and title from the "path"
 * and "title" intent extras. initView configures the player and creates OrientationUtils for it.
 * It then routes the full-screen and back buttons to VideoPlayClickListener, starts playback and
 * registers this activity for player events. Pause and resume are forwarded to the player, and
 * onDestroy releases every video held by GSYVideoManager. Of the many player event callbacks, only
 * onPlayError reacts, by showing a short toast.
 */
package app.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoPlayBinding;

import stark.common.basic.utils.StatusBarUtils;

public class VideoPlayActivity extends BaseAc<ActivityVideoPlayBinding> implements VideoAllCallBack {
    private StandardGSYVideoPlayer videoPlayer;
    /**
     * Package-visible, so other classes in this package can reach the orientation helper.
     */
    OrientationUtils orientationUtils;

    private String videoPlayUrl;
    private String videoPlayTitle;

    @Override
    public int onCreate() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.black)).init();
        videoPlayer = mDataBinding.videoPlayer;
        videoPlayUrl = getIntent().getStringExtra("path");
        videoPlayTitle = getIntent().getStringExtra("title");
        // The true flag asks the player to cache the stream while playing; the title appears in
        // the player's title bar.
        videoPlayer.setUp(videoPlayUrl, true, videoPlayTitle);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(new VideoPlayClickListener(this, 0));
        // Lets touch gestures on the video area act on the player.
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new VideoPlayClickListener(this, 1));
        // Starts playback at once; the activity is registered for player events right after.
        videoPlayer.startPlayLogic();
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Unregisters first, so no further player events reach this activity while it finishes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video held by the global manager, not only this player's, after the base
        // class has torn down.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarding pause and resume makes playback follow the activity's visibility.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // The only event with a reaction: a short toast when playback fails.
        ToastUtils.showShort("");
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }
}
