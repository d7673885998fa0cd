/*
 * Shows the saved picture and video records whose type is "function" in two tabs and lets the user
 * download, rename or delete one. Both lists are read from SPUtil storage at start and filtered
 * into listPic and listVideo. An item tap stores which tab and row were chosen in SelectAdapter
 * and SelectPosition and opens a bottom action dialog. Rename and delete reload the full saved
 * list, change the matching record, and pass it to RegetPicData or RegetVideoData, which write it
 * back and rebuild the shown list. The static accessors at the end expose the selection and both
 * lists to code outside the instance.
 */
package app.ast.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RecordPicAdapter;
import flc.ast.adapter.RecordVideoAdapter;
import flc.ast.databinding.ActivityHistoricalRecordsBinding;

import helper.FileNameHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public class HistoricalRecordsActivity extends BaseAc<ActivityHistoricalRecordsBinding> {
    private List<MediaModels.MediaItem> listPic = new ArrayList<>();
    private List<MediaModels.VideoItem> listVideo = new ArrayList<>();
    /**
     * Bottom action dialog; recreated on each item tap, and its buttons route back through
     * onClickCallback.
     */
    private Dialog myEditDialog;
    /**
     * 0 when the tapped row came from the picture list, 1 for the video list; deletedecord and
     * renamerecord branch on it.
     */
    private int SelectAdapter;
    /**
     * Row index within listPic or listVideo, whichever SelectAdapter names.
     */
    private int SelectPosition;
    /**
     * Rename dialog, created by EditDialog3 and closed by its cancel or confirm button.
     */
    private Dialog myEditDialog3;
    private RecordPicAdapter picAdapter;
    private RecordVideoAdapter videoAdapter;
    /**
     * Input field of the rename dialog; set each time EditDialog3 builds the dialog.
     */
    private EditText renametext;
    
    @Override
    public int onCreate() {
        return R.layout.activity_historical_records;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 1));
        mDataBinding.tvPicTab.setOnClickListener(this);
        mDataBinding.tvVideoTab.setOnClickListener(this);

        // The saved list may be absent, so null is checked; only records typed "function" are
        // shown, while the rest stay in storage untouched.
        List<MediaModels.MediaItem> itemList = SPUtil.getObject(mContext, new TypeToken<List<MediaModels.MediaItem>>(){}.getType());
        if (itemList != null && itemList.size() > 0) {
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).type.equals("function")) {
                    listPic.add(itemList.get(i));
                }
            }
        }

        // Videos are stored under their own type token and filtered the same way.
        List<MediaModels.VideoItem> videoitemList = SPUtil.getObject(mContext, new TypeToken<List<MediaModels.VideoItem>>(){}.getType());
        if (videoitemList != null && videoitemList.size() > 0) {
            for (int i = 0; i < videoitemList.size(); i++) {
                if (videoitemList.get(i).type.equals("function")) {
                    listVideo.add(videoitemList.get(i));
                }
            }
        }

        LinearLayoutManager picLayoutManager = new LinearLayoutManager(mContext);
        picLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataBinding.rvPic.setLayoutManager(picLayoutManager);
        picAdapter = new RecordPicAdapter();
        mDataBinding.rvPic.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(this);

        LinearLayoutManager videoLayoutManager = new LinearLayoutManager(mContext);
        videoLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataBinding.rvVideo.setLayoutManager(videoLayoutManager);
        videoAdapter = new RecordVideoAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The picture tab is shown first; with no pictures only the empty view is made visible.
        if (listPic != null && listPic.size() > 0) {
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.rvPic.setVisibility(View.VISIBLE);
            picAdapter.setList(listPic);
            picAdapter.notifyDataSetChanged();
        } else {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Handles the tab labels and also the buttons of both dialogs, since EditDialog and
        // EditDialog3 register this activity as their click listener.
        switch (view.getId()) {
            // 图片标签
            case R.id.records_pic_tab:
                // Switching tabs hides the other list and rebinds the chosen one, falling back to
                // the empty view when it has no rows.
                mDataBinding.tvPicTab.setTextColor(getResources().getColor(R.color.tab_text_selected));
                mDataBinding.tvVideoTab.setTextColor(getResources().getColor(R.color.tab_text_normal));
                mDataBinding.picIndicator.setVisibility(View.VISIBLE);
                mDataBinding.videoIndicator.setVisibility(View.GONE);
                mDataBinding.rvVideo.setVisibility(View.GONE);
                if (listPic != null && listPic.size() > 0) {
                    mDataBinding.emptyView.setVisibility(View.GONE);
                    mDataBinding.rvPic.setVisibility(View.VISIBLE);
                    picAdapter.setList(listPic);
                    picAdapter.notifyDataSetChanged();
                } else {
                    mDataBinding.emptyView.setVisibility(View.VISIBLE);
                }
                break;
            // 视频标签
            case R.id.records_video_tab:
                mDataBinding.tvPicTab.setTextColor(getResources().getColor(R.color.tab_text_normal));
                mDataBinding.tvVideoTab.setTextColor(getResources().getColor(R.color.tab_text_selected));
                mDataBinding.picIndicator.setVisibility(View.GONE);
                mDataBinding.videoIndicator.setVisibility(View.VISIBLE);
                mDataBinding.rvPic.setVisibility(View.GONE);
                if (listVideo != null && listVideo.size() > 0) {
                    mDataBinding.emptyView.setVisibility(View.GONE);
                    mDataBinding.rvVideo.setVisibility(View.VISIBLE);
                    videoAdapter.setList(listVideo);
                    videoAdapter.notifyDataSetChanged();
                } else {
                    mDataBinding.emptyView.setVisibility(View.VISIBLE);
                }
                break;

            // 下载
            case R.id.tv_history_down:
                // The dialog cases are reachable only from views inside the dialogs, so
                // myEditDialog and myEditDialog3 are already set when they run.
                myEditDialog.dismiss();
                downdecord();
                break;
            // 重命名
            case R.id.tv_history_rename:
                myEditDialog.dismiss();
                EditDialog3();
                break;
            // 删除
            case R.id.tv_history_delete:
                myEditDialog.dismiss();
                deletedecord();
                break;
            // 取消
            case R.id.tv_history_cancel:
                myEditDialog.dismiss();
                break;

            case R.id.tv_rename_cancel:
                myEditDialog3.dismiss();
                break;

            case R.id.tv_rename_sure:
                String renameText = renametext.getText().toString();
                // An empty name shows a tip and returns before dismissing, so the rename dialog
                // stays open for another try.
                if (TextUtils.isEmpty(renameText)){
                    ToastUtils.showShort(getResources().getString(R.string.rename_empty_tip));
                    return;
                }
                myEditDialog3.dismiss();
                renamerecord(renameText);

                break;

        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Records which list and row were tapped before the dialog opens, since its actions run
        // later and read these fields; an adapter that is neither leaves SelectAdapter unchanged.
        SelectPosition = position;
        if (adapter == picAdapter){
            SelectAdapter = 0;
        } else if (adapter == videoAdapter){
            SelectAdapter = 1;
        }
        EditDialog();
    }
    
    //操作弹窗
    private void EditDialog() {
        myEditDialog = new Dialog(mContext, R.style.RecordDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View editView = inflater.inflate(R.layout.dialog_history_more, null);
        myEditDialog.setContentView(editView);
        Window dialogWindow = myEditDialog.getWindow();
        // Anchored to the bottom edge and stretched to the full screen width.
        dialogWindow.setGravity(Gravity.BOTTOM);
        //Window / Display / DisplayMetrics 获取手机屏幕的宽高
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();      //  获取对话框当前的参数值
        lp.width = (int) (d.widthPixels);                               //  宽度填满屏幕
        // dp2px(0) yields 0, so the dialog sits flush against the bottom edge.
        lp.y = SizeUtils.dp2px(0.0F);                          //  设置Dialog距离底部的距离
        dialogWindow.setAttributes(lp);
        TextView tvdown = (TextView) editView.findViewById(R.id.tv_history_down);
        TextView tvrename = (TextView) editView.findViewById(R.id.tv_history_rename);
        TextView tvdelete = (TextView) editView.findViewById(R.id.tv_history_delete);
        TextView tvcancel = (TextView) editView.findViewById(R.id.tv_history_cancel);
        tvdown.setOnClickListener(this);
        tvrename.setOnClickListener(this);
        tvdelete.setOnClickListener(this);
        tvcancel.setOnClickListener(this);
        myEditDialog.show();
    }

    /**
     * Removes the record whose type is "function" and whose path matches the selected row from the
     * saved list and deletes its file, then hands the shortened list to RegetPicData or
     * RegetVideoData to save it and refresh the view.
     */
    private void deletedecord(){
        if (SelectAdapter == 0) {
            List<MediaModels.MediaItem> itemList = SPUtil.getObject(mContext, new TypeToken<List<MediaModels.MediaItem>>(){}.getType());
            for(int i = 0; i < itemList.size(); i++) {
                // Matching is by path, not by index, since listPic holds only the filtered subset
                // and its positions differ from those in the saved list; row 0 of listPic may be
                // entry 3 of the saved list if three records of another type come first.
                if(itemList.get(i).type.equals("function") && itemList.get(i).path.equals(listPic.get(SelectPosition).path)) {

                    itemList.remove(i);

                    // listPic is not rebuilt until RegetPicData runs, so this path still names the
                    // selected record.
                    FileUtils.delete(listPic.get(SelectPosition).path);

                }
            }
            RegetPicData(itemList);

        } else if (SelectAdapter == 1){
            List<MediaModels.VideoItem> videoList = SPUtil.getObject(mContext, new TypeToken<List<MediaModels.VideoItem>>(){}.getType());
            for(int i = 0; i < videoList.size(); i++) {
                if(videoList.get(i).type.equals("function") && videoList.get(i).path.equals(listVideo.get(SelectPosition).path)) {

                    videoList.remove(i);

                    FileUtils.delete(listVideo.get(SelectPosition).path);

                }
            }
            RegetVideoData(videoList);
        }

    }
    
    /**
     * Shows a progress dialog and hands the copy work to CopyToPublicCallback through RxUtil,
     * passing this activity, whose selection and lists the static accessors below expose.
     */
    private void downdecord(){
        showDialog(getResources().getString(R.string.record_downloading));
        RxUtil.create(new CopyToPublicCallback(HistoricalRecordsActivity.this));
    }

    /**
     * Renames the selected record. The stored name gets an extension, and the stored path is
     * rebuilt under PathUtils.getExternalAppFilesPath() + "//appFunction/". For example, "cat" on the picture tab gives the
     * path PathUtils.getExternalAppFilesPath() + "//appFunction/cat.png". The file itself is renamed in place to "cat.png"; the
     * record changes only when that rename succeeds.
     */
    private void renamerecord(String name){
        if (SelectAdapter == 0) {
            List<MediaModels.MediaItem> itemList = SPUtil.getObject(mContext, new TypeToken<List<MediaModels.MediaItem>>(){}.getType());
            for(int i = 0; i < itemList.size(); i++) {
                if(itemList.get(i).type.equals("function") && itemList.get(i).path.equals(listPic.get(SelectPosition).path)) {

                    // If the rename fails, the record keeps its old name and path and the list is
                    // still saved back unchanged.
                    if (FileUtils.rename(listPic.get(SelectPosition).path, name + ".png")) {
                        itemList.get(i).name = FileNameHelper.concat(name, ".png");
                        itemList.get(i).path = PathUtils.getExternalAppFilesPath() + "//appFunction/" + name + ".png";
                    }

                }
            }
            RegetPicData(itemList);

        } else if (SelectAdapter == 1){
            List<MediaModels.VideoItem> videoList = SPUtil.getObject(mContext, new TypeToken<List<MediaModels.VideoItem>>(){}.getType());
            for(int i = 0; i < videoList.size(); i++) {
                if(videoList.get(i).type.equals("function") && videoList.get(i).path.equals(listVideo.get(SelectPosition).path)) {

                    // Video branch: same steps with the ".mp4" extension.
                    if (FileUtils.rename(listVideo.get(SelectPosition).path, name + ".mp4")) {
                        videoList.get(i).name = FileNameHelper.concat(name, ".mp4");
                        videoList.get(i).path = PathUtils.getExternalAppFilesPath() + "//appFunction/" + name + ".mp4";
                    }

                }
            }
            RegetVideoData(videoList);
        }

    }

    /**
     * Writes the whole list, including records not typed "function", back to storage, then
     * rebuilds listPic from it so the view matches what was saved.
     */
    private void RegetPicData(List<MediaModels.MediaItem> getitemList){
        SPUtil.putObject(mContext, getitemList, new TypeToken<List<MediaModels.MediaItem>>(){}.getType());

        // Clearing first keeps earlier rows from doubling up when the list is refilled.
        listPic.clear();
        if (getitemList.size() > 0) {
            for (int i = 0; i < getitemList.size(); i++) {
                if (getitemList.get(i).type.equals("function")) {
                    listPic.add(getitemList.get(i));
                }
            }
        }

        // Unlike the tab handler, this also hides the list when it is empty, so a deleted last row
        // does not linger on screen.
        if (listPic.size() > 0) {
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.rvPic.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.rvPic.setVisibility(View.GONE);
        }

        picAdapter.setList(listPic);
        picAdapter.notifyDataSetChanged();
    }

    /**
     * Video counterpart of RegetPicData, writing back the video list and rebuilding listVideo.
     */
    private void RegetVideoData(List<MediaModels.VideoItem> getvideoList){
        SPUtil.putObject(mContext, getvideoList, new TypeToken<List<MediaModels.VideoItem>>(){}.getType());

        listVideo.clear();
        if (getvideoList.size() > 0) {
            for (int i = 0; i < getvideoList.size(); i++) {
                if (getvideoList.get(i).type.equals("function")) {
                    listVideo.add(getvideoList.get(i));
                }
            }
        }

        if (listVideo.size() > 0) {
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.rvVideo.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.rvVideo.setVisibility(View.GONE);
        }

        videoAdapter.setList(listVideo);
        videoAdapter.notifyDataSetChanged();
    }

    private void EditDialog3() {
        // A new dialog and input field are built on each rename, so renametext refers to the
        // dialog now on screen.
        myEditDialog3 = new Dialog(mContext, R.style.RecordDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View editView = inflater.inflate(R.layout.dialog_history_rename, null);
        myEditDialog3.setContentView(editView);
        Window dialogWindow = myEditDialog3.getWindow();
        // Centered and 0.9 of the screen width, e.g. 972 pixels on a 1080-pixel-wide screen.
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();      //  获取对话框当前的参数值
        lp.width = (int) (d.widthPixels * 0.9f);                     //  宽度占屏幕0.9f
        TextView tvcancel = (TextView) editView.findViewById(R.id.tv_rename_cancel);
        TextView tvsure = (TextView) editView.findViewById(R.id.tv_rename_sure);
        renametext = (EditText) editView.findViewById(R.id.et_rename);
        tvcancel.setOnClickListener(this);
        tvsure.setOnClickListener(this);
        myEditDialog3.show();
    }

    /**
     * Static accessors hand the current selection and lists to code that holds only the activity
     * reference; listPic and listVideo are returned as raw lists.
     */
    public static int getSelectAdapter(HistoricalRecordsActivity activity) {

        return activity.SelectAdapter;

    }

    public static int getSelectPosition(HistoricalRecordsActivity activity) {

        return activity.SelectPosition;

    }

    public static List getListPic(HistoricalRecordsActivity activity) {

        return activity.listPic;

    }

    public static List getListVideo(HistoricalRecordsActivity activity) {

        return activity.listVideo;

    }
}
