/*
 * Lets the user pick pictures or videos from the device and passes the choice to the editing
 * screen named by the "flag" intent extra. initView reads the flag and, through IfFlag, sets
 * picture or video mode, whether exactly two items must be picked, and whether the preview strip
 * shows. initData then asks for media permission, and SelectPermissionCallback handles the result.
 * Grid clicks toggle each item's selected field and copy the chosen paths into listShow, which
 * feeds the horizontal preview strip; tapping a preview entry unselects that item. Confirm
 * collects the selected items and starts the target activity with them as the "list" extra.
 */
package app.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelectPicAdapter;
import flc.ast.adapter.SelectVideoAdapter;
import flc.ast.adapter.ShowAdapter;
import flc.ast.databinding.ActivitySelectPicOrVideoBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelectPicOrVideoActivity extends BaseAc<ActivitySelectPicOrVideoBinding> {

    private Intent intent;
    private SelectPicAdapter picAdapter;
    private SelectVideoAdapter videoAdapter;
    private ShowAdapter showAdapter;
    //资源目录的list
    private List<MediaModels.MediaItem> listPic = new ArrayList<>();
    /**
     * Filled from the selected entries of listPic only when confirm is pressed.
     */
    private List<MediaModels.MediaItem> listPicSel = new ArrayList<>();
    private List<MediaModels.VideoItem> listVideo = new ArrayList<>();
    private List<MediaModels.VideoItem> listVideoSel = new ArrayList<>();
    /**
     * Paths of the currently selected items, in click order; in two-pick mode its size also caps
     * the selection at two.
     */
    private List<String> listShow = new ArrayList<>();
    /**
     * Screen key read from the intent; every equals call below is made on it directly, so the
     * extra must be present.
     */
    private String flag;
    //记录上个被点击的item
    private int oldposition = 0;
    //判断是否多选
    private boolean isMore = false;
    //判断图片还是视频
    private boolean isPicOrVideo;


    @Override
    public int onCreate() {
        return R.layout.activity_select_pic_or_video;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar);
        mDataBinding.backView.setOnClickListener(new FinishOnClickListener(this, 9));
        mDataBinding.confirmView.setOnClickListener(this);
        mDataBinding.titleText.setText(getResources().getString(R.string.select_edit_hint));
        flag = getIntent().getStringExtra("flag");
        IfFlag();
        mDataBinding.picRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        picAdapter = new SelectPicAdapter();
        mDataBinding.picRecyclerView.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(this);
        mDataBinding.videoRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelectVideoAdapter();
        mDataBinding.videoRecyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.showRecyclerView.setLayoutManager(linearLayoutManager);
        showAdapter = new ShowAdapter();
        mDataBinding.showRecyclerView.setAdapter(showAdapter);
        showAdapter.setOnItemClickListener(this);
    }


    @Override
    public void initData() {
        getPermission();
    }

    //获取权限
    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.permission_storage_def))
                .callback(new SelectPermissionCallback(this))
                .request();
    }
    //获取相册中图片
    private void getSysPicture() {
        // Loading runs in PicSelectLoadTask, which receives this activity and can reach listPic
        // and picAdapter through the public static helpers at the end of the class.
        RxUtil.create(new PicSelectLoadTask(this));
    }
    //获取相册中视频
    private void getSysVideo() {
        RxUtil.create(new VideoSelectLoadTask(this));
    }

    @Override
    public void onClickCallback(View v) {

        switch (v.getId()){
            case R.id.confirmView:
                // A flag not matched in this chain makes confirm do nothing.
                if (flag.equals("compress_picture")){
                    gotoPicture(PicCompressActivity.class);
                } else if (flag.equals("compress_video")){
                    gotoVideo(VideoCompressActivity.class);
                } else if (flag.equals("split_video")){
                    gotoVideo(VideoSplitActivity.class);
                } else if (flag.equals("speed_video")){
                    gotoVideo(VideoSpeedActivity.class);
                } else if (flag.equals("cut_video")){
                    gotoVideo(VideoCutActivity.class);
                } else if (flag.equals("text_video")){
                    gotoVideo(VideoAddTextActivity.class);
                } else if (flag.equals("filter_picture")){
                    gotoPicture(PicFilterActivity.class);
                } else if (flag.equals("cut_picture")){
                    gotoPicture(PicCutActivity.class);
                } else if (flag.equals("adjust_picture")){
                    gotoPicture(PicAdjustActivity.class);
                } else if (flag.equals("graffiti_picture")){
                    gotoPicture(PicGraffitiActivity.class);
                }
                break;
        }
    }

    /**
     * Picture flags call picflag and video flags call videoflag; each sets isPicOrVideo and the
     * hint and shows the preview strip. The two compress flags then hide the strip again, so that
     * order must stay. An unknown flag changes nothing and leaves isPicOrVideo false.
     */
    private void IfFlag() {
        if (flag.equals("compress_picture")){
            picflag();
            mDataBinding.showLayout.setVisibility(View.GONE);
        } else if (flag.equals("compress_video")){
            videoflag();
            mDataBinding.showLayout.setVisibility(View.GONE);
        } else if (flag.equals("split_video")){
            videoflag();
            isMore = true;
        } else if (flag.equals("speed_video")){
            videoflag();
        } else if (flag.equals("cut_video")){
            videoflag();
        } else if (flag.equals("text_video")){
            videoflag();
        } else if (flag.equals("filter_picture")){
            picflag();
        } else if (flag.equals("cut_picture")){
            picflag();
        } else if (flag.equals("adjust_picture")){
            picflag();
        } else if (flag.equals("graffiti_picture")){
            picflag();
        }
    }

    //判断选择了多少图片并跳转
    private void gotoPicture(Class clazz) {
        for (int i = 0; i < listPic.size(); i++) {
            if (listPic.get(i).selected) {
                listPicSel.add(listPic.get(i));
            }
        }
        // listPicSel is never null, so the toast shows exactly when no picture is selected.
        if (listPicSel != null && listPicSel.size() <= 0){
            ToastUtils.showShort(getResources().getString(R.string.not_select_hint));
        } else {
            intent = new Intent(mContext, clazz);
            // The list goes into the intent as a Serializable, so its items must be serializable
            // for the extra to be delivered.
            intent.putExtra("list", (Serializable) listPicSel);
            startActivity(intent);
            // Closes the picker so that going back from the editor skips it.
            finish();
        }
    }

    //判断选择了多少视频并跳转
    private void gotoVideo(Class clazz) {
        // Cleared first so that, after a confirm rejected for the wrong count, the next confirm
        // does not keep the earlier picks.
        listVideoSel.clear();
        for (int i = 0; i < listVideo.size(); i++) {
            if (listVideo.get(i).selected) {
                listVideoSel.add(listVideo.get(i));
            }
        }
        if (listVideoSel != null && listVideoSel.size() <= 0){
            ToastUtils.showShort(getResources().getString(R.string.not_select_hint1));
        }else {
            // Two-pick mode needs exactly two videos. With one selected, for example,
            // more_select_hint is shown and the screen stays open.
            if (isMore){
                if (listVideoSel.size() == 2){
                    intent = new Intent(mContext, clazz);
                    intent.putExtra("list", (Serializable) listVideoSel);
                    startActivity(intent);
                    finish();
                }else {
                    ToastUtils.showShort(getResources().getString(R.string.more_select_hint));
                }
            }else {
                intent = new Intent(mContext, clazz);
                intent.putExtra("list", (Serializable) listVideoSel);
                startActivity(intent);
                finish();
            }
        }
    }

    //取出预览list的指定
    private void removeShowlistPos(int pos){
        // pos is an int, so this is the remove by index, unlike the remove by value in
        // removeShowlistPath.
        listShow.remove(pos);
        showAdapter.setList(listShow);
    }

    //取出预览list对应路径
    private void removeShowlistPath(String path){
        // Removes the first entry equal to path; if no entry matches, the list is unchanged.
        listShow.remove(path);
        showAdapter.setList(listShow);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // Tapping a selected item in either mode unselects it and drops its path from the preview.
        // Two-pick mode adds a new pick to listShow and refuses a third one. Single-pick mode
        // unselects the item at oldposition, selects the tapped one and makes its path the only
        // preview entry.
        if (adapter == picAdapter){
            if (isMore){
                if (picAdapter.getItem(position).selected){
                    picAdapter.getItem(position).selected = false;
                    removeShowlistPath(picAdapter.getItem(position).path);
                }else {
                    // With two paths already shown, tapping a third unselected item only shows
                    // select_hint1, and the item stays unselected.
                    if (listShow.size() < 2){
                        picAdapter.getItem(position).selected = true;
                        listShow.add(picAdapter.getItem(position).path);
                        showAdapter.setList(listShow);
                    }else {
                        ToastUtils.showShort(getResources().getString(R.string.select_hint1));
                    }
                }
            }else {
                if (picAdapter.getItem(position).selected){
                    picAdapter.getItem(position).selected = false;
                    removeShowlistPath(picAdapter.getItem(position).path);
                }else {
                    // Clearing the previous pick before moving oldposition keeps at most one item
                    // selected.
                    picAdapter.getItem(oldposition).selected = false;
                    oldposition = position;
                    picAdapter.getItem(position).selected = true;
                    listShow.clear();
                    listShow.add(picAdapter.getItem(position).path);
                    showAdapter.setList(listShow);
                }
            }
            // Redraws the grid so that every changed selected flag becomes visible.
            picAdapter.notifyDataSetChanged();
        } else if (adapter == videoAdapter){
            // Same rules as the picture grid, applied to the video items and videoAdapter.
            if (isMore){
                if (videoAdapter.getItem(position).selected){
                    videoAdapter.getItem(position).selected = false;
                    removeShowlistPath(videoAdapter.getItem(position).path);
                }else {
                    if (listShow.size() < 2){
                        videoAdapter.getItem(position).selected = true;
                        listShow.add(videoAdapter.getItem(position).path);
                        showAdapter.setList(listShow);
                    }else {
                        ToastUtils.showShort(getResources().getString(R.string.select_hint1));
                    }
                }
            }else {
                if (videoAdapter.getItem(position).selected){
                    videoAdapter.getItem(position).selected = false;
                    removeShowlistPath(videoAdapter.getItem(position).path);
                }else {
                    videoAdapter.getItem(oldposition).selected = false;
                    oldposition = position;
                    videoAdapter.getItem(position).selected = true;
                    listShow.clear();
                    listShow.add(videoAdapter.getItem(position).path);
                    showAdapter.setList(listShow);
                }
            }
            videoAdapter.notifyDataSetChanged();

        } else if (adapter == showAdapter){
            // isPicOrVideo tells which source list holds the tapped path; every item with that
            // path is unselected.
            if (isPicOrVideo){
                for (int i = 0; i < listPic.size(); i++) {
                    if (showAdapter.getItem(position).equals(listPic.get(i).path)){
                        listPic.get(i).selected = false;
                    }
                }
                picAdapter.notifyDataSetChanged();
            }else {
                for (int i = 0; i < listVideo.size(); i++) {
                    if (showAdapter.getItem(position).equals(listVideo.get(i).path)){
                        listVideo.get(i).selected = false;
                    }
                }
                videoAdapter.notifyDataSetChanged();
            }
            // The path was read from showAdapter above, so the preview entry is removed only after
            // the grid items have been updated.
            removeShowlistPos(position);
        }
    }

    /**
     * Switches to picture mode and shows the preview strip; IfFlag may hide the strip again right
     * after.
     */
    private void picflag() {
        isPicOrVideo = true;
        mDataBinding.hintText.setText(getResources().getString(R.string.select_pic_hint));
        mDataBinding.showLayout.setVisibility(View.VISIBLE);
    }

    private void videoflag() {
        isPicOrVideo = false;
        mDataBinding.hintText.setText(getResources().getString(R.string.select_video_hint));
        mDataBinding.showLayout.setVisibility(View.VISIBLE);
    }

    /**
     * These public static helpers expose the private lists, adapters, mode and load calls to
     * classes outside this one that receive this activity, such as SelectPermissionCallback and
     * the load tasks.
     */
    public static List<MediaModels.MediaItem> getListPic(SelectPicOrVideoActivity activity) {
        return activity.listPic;
    }

    public static List<MediaModels.VideoItem> getListVideo(SelectPicOrVideoActivity activity) {
        return activity.listVideo;
    }

    public static SelectPicAdapter getPicAdapter(SelectPicOrVideoActivity activity) {
        return activity.picAdapter;
    }

    public static SelectVideoAdapter getVideoAdapter(SelectPicOrVideoActivity activity) {
        return activity.videoAdapter;
    }

    public static boolean getPicOrVideo(SelectPicOrVideoActivity activity) {
        return activity.isPicOrVideo;
    }

    public static void triggerSysPicture(SelectPicOrVideoActivity activity) {
        activity.getSysPicture();
    }

    public static void triggerSysVideo(SelectPicOrVideoActivity activity) {
        activity.getSysVideo();
    }

}
