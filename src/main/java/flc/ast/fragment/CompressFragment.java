/*
 * Fragment that lists compressed pictures and videos, shows how much device storage is used, and
 * lets the user open, delete or rename a record, or start compressdown's background task. Records
 * live in two lists stored through SPUtil; getRecord, run from onResume, copies the entries typed
 * "compress" into listShowPic and listShowVideo for the two adapters. A row tap or its more button
 * sets SelectAdapter and SelectPosition, and the buttons of the action-sheet and rename dialogs
 * all come back to onClickCallback. Delete and rename edit the full stored list, then RegetPicData
 * or RegetVideoData save it and rebuild the shown list.
 */
package flc.ast.fragment;

import helper.FileNameHelper;
import MediaModels.MediaItem;
import MediaModels.VideoItem;

import android.app.Dialog;
import android.content.Intent;
import android.os.StatFs;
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

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import app.ast.activity.SelectPicOrVideoActivity;
import app.ast.activity.ShowPicActivity;
import app.ast.activity.VideoPlayActivity;
import flc.ast.adapter.RecordPicAdapter;
import flc.ast.adapter.RecordVideoAdapter;
import flc.ast.databinding.FragmentCompressBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StatusBarUtils;

public class CompressFragment extends BaseNoModelFragment<FragmentCompressBinding>{
    /**
     * Bottom action sheet built by EditDialog; a new one is created on each call, and its four
     * buttons are handled in onClickCallback.
     */
    private Dialog myEditDialog;
    /**
     * Centered rename dialog built by EditDialog3; renametext points at its input field.
     */
    private Dialog myEditDialog3;
    /**
     * Holds only records whose type is "compress", in stored order; adapter positions index into
     * these lists.
     */
    private List<MediaItem> listShowPic=new ArrayList<>();
    private List<VideoItem> listShowVideo=new ArrayList<>();
    private RecordPicAdapter picAdapter;
    private RecordVideoAdapter videoAdapter;
    /**
     * Row position from the last click, used by compressdelete and compressrename to find the
     * selected record in listShowPic or listShowVideo.
     */
    private int SelectPosition;
    /**
     * 0 when the last click was on the picture list, 1 when it was on the video list.
     */
    private int SelectAdapter;
    /**
     * Record count shown in the header. updateEmptyView uses it to choose the empty view.
     */
    private int RecordNum;
    /**
     * Set only by EditDialog3, so it is null until the rename dialog has been opened once.
     */
    private EditText renametext;

    @Override
    public int onCreate(){
        return R.layout.fragment_compress;
    }

    @Override
    public int getPageType(){
        return 1;
    }

    @Override
    public void initView(){
        StatusBarUtils.setStatusBarTranslate(mActivity,8192);
        EventStatProxy.getInstance().statEvent1(getActivity(),((FragmentCompressBinding)mDataBinding).event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(),((FragmentCompressBinding)mDataBinding).event5Container);
        ((FragmentCompressBinding)mDataBinding).btnCreateImage.setOnClickListener(this);
        ((FragmentCompressBinding)mDataBinding).btnCreateVideo.setOnClickListener(this);
        LinearLayoutManager llmp=new LinearLayoutManager(mContext);
        llmp.setOrientation(LinearLayoutManager.VERTICAL);
        ((FragmentCompressBinding)mDataBinding).compressPicList.setLayoutManager(llmp);
        picAdapter=new RecordPicAdapter();
        ((FragmentCompressBinding)mDataBinding).compressPicList.setAdapter(picAdapter);
        // Both the row listener and the child listener are this fragment; pic_more must be
        // registered through addChildClickViewIds or its taps are not reported as child clicks.
        picAdapter.setOnItemClickListener(this);
        picAdapter.addChildClickViewIds(R.id.pic_more);
        picAdapter.setOnItemChildClickListener(this);

        LinearLayoutManager llmv=new LinearLayoutManager(mContext);
        llmv.setOrientation(LinearLayoutManager.VERTICAL);
        ((FragmentCompressBinding)mDataBinding).compressVideoList.setLayoutManager(llmv);
        videoAdapter=new RecordVideoAdapter();
        ((FragmentCompressBinding)mDataBinding).compressVideoList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.addChildClickViewIds(R.id.video_more);
        videoAdapter.setOnItemChildClickListener(this);

        // Storage figures come from external storage; used is total minus available bytes.
        StatFs externalMemory=StorageUtil.getExternalMemory();
        long total=externalMemory.getTotalBytes();
        long free=externalMemory.getAvailableBytes();
        long used=total-free;

        ((FragmentCompressBinding)mDataBinding).compressStorageBar.setMax(100);
        // Multiplying by a float before dividing keeps the fraction: 30,000,000,000 used of
        // 64,000,000,000 bytes gives 46.875, which the int cast truncates to 46.
        int pe=(int)(used*100.0F/total);
        ((FragmentCompressBinding)mDataBinding).compressStorageBar.setProgress(pe);
        ((FragmentCompressBinding)mDataBinding).compressStorageBar.setTouch(false);
        ((FragmentCompressBinding)mDataBinding).compressStorageText.setText("已用"+ConvertUtils.byte2FitMemorySize(used, 3)+"/共"+StorageUtil.getTotalMemorySize(mContext,externalMemory));
    }

    @Override
    public void initData(){
    }

    /**
     * Appends the "compress" records from both stored lists to listShowPic and listShowVideo, then
     * sets RecordNum, the header title and which views are visible. It does not clear the lists
     * first, so each call must follow a clear, as onResume does, or entries repeat.
     */
    private void getRecord(){
        // Each stored list is fetched by passing only its generic type.
        List<MediaItem> listp=(List<MediaItem>)SPUtil.getObject(mContext,new TypeToken<List<MediaItem>>(){
        }.getType());

        List<VideoItem> listv=(List<VideoItem>)SPUtil.getObject(mContext,new TypeToken<List<VideoItem>>(){
        }.getType());

        // A null or empty stored list adds nothing and skips setList for that adapter.
        if(listp!=null&&listp.size()>0){
            for(int i=0;i<listp.size();i++){
                // Records with a null type are skipped here rather than compared.
                if(listp.get(i).type!=null){
                    if(listp.get(i).type.equals("compress")){
                        listShowPic.add(listp.get(i));
                    }
                }
            }
            picAdapter.setList(listShowPic);
        }

        if(listv!=null&&listv.size()>0){
            for(int i=0;i<listv.size();i++){
                if(listv.get(i).type!=null){
                    if(listv.get(i).type.equals("compress")){
                        listShowVideo.add(listv.get(i));
                    }
                }
            }
            videoAdapter.setList(listShowVideo);
        }

        int vs=listShowVideo.size();
        // Example: 2 compressed pictures and 3 videos give RecordNum 5 and the title 历史记录 (5).
        RecordNum=listShowPic.size()+vs;
        ((FragmentCompressBinding)mDataBinding).compressRecordTitle.setText("历史记录 ("+RecordNum+")");

        // Unlike updateEmptyView, this also shows or hides both lists.
        if(RecordNum>0){
            ((FragmentCompressBinding)mDataBinding).compressEmpty.setVisibility(View.GONE);
            ((FragmentCompressBinding)mDataBinding).compressPicList.setVisibility(View.VISIBLE);
            ((FragmentCompressBinding)mDataBinding).compressVideoList.setVisibility(View.VISIBLE);
        }else{
            ((FragmentCompressBinding)mDataBinding).compressEmpty.setVisibility(View.VISIBLE);
            ((FragmentCompressBinding)mDataBinding).compressPicList.setVisibility(View.GONE);
            ((FragmentCompressBinding)mDataBinding).compressVideoList.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles only the empty view compressEmpty. It uses RecordNum as last set by getRecord or reduced by
     * compressdelete.
     */
    private void updateEmptyView(){
        if(RecordNum==0){
            ((FragmentCompressBinding)mDataBinding).compressEmpty.setVisibility(View.VISIBLE);
        }else{
            ((FragmentCompressBinding)mDataBinding).compressEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Saves data as the whole stored picture list, rebuilds listShowPic from its "compress"
     * entries, and refreshes the adapter and the empty view. RecordNum is not recomputed here, so
     * callers must keep it in step.
     */
    private void RegetPicData(List<MediaItem> data){
        SPUtil.putObject(mContext,data,new TypeToken<List<MediaItem>>(){
        }.getType());
        // Cleared first because the loop below only appends.
        listShowPic.clear();
        if(data.size()>0){
            for(int i=0;i<data.size();i++){
                // Every record in data must have a non-null type here.
                if(data.get(i).type.equals("compress")){
                    listShowPic.add(data.get(i));
                }
            }
        }
        picAdapter.setList(listShowPic);
        picAdapter.notifyDataSetChanged();//重新加载对应数据
        updateEmptyView();
    }

    /**
     * Video counterpart of RegetPicData: saves data as the stored video list, rebuilds
     * listShowVideo from its "compress" entries, and refreshes the adapter and the empty view.
     */
    private void RegetVideoData(List<VideoItem> data){
        SPUtil.putObject(mContext,data,new TypeToken<List<VideoItem>>(){
        }.getType());
        listShowVideo.clear();
        if(data.size()>0){
            for(int i=0;i<data.size();i++){
                if(data.get(i).type.equals("compress")){
                    listShowVideo.add(data.get(i));
                }
            }
        }
        videoAdapter.setList(listShowVideo);
        videoAdapter.notifyDataSetChanged();//重新加载对应数据
        updateEmptyView();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?,?> adapter,@NonNull View view,int position){
        // Set before the adapter check, so it holds the position for whichever list was tapped.
        SelectPosition=position;
        if(adapter==picAdapter){
            SelectAdapter=0;
            // The more button comes here as a child click with its own row's position.
            if(view.getId()==R.id.pic_more){
                // Passes 0 for the picture list; the return skips opening the viewer.
                new CompressClickListener(this,0).onClick(view);
                return;
            }
            // A plain row tap opens ShowPicActivity with the record's file path under the "path"
            // extra.
            Intent intent=new Intent(mContext,ShowPicActivity.class);
            intent.putExtra("path",picAdapter.getItem(position).path);
            startActivity(intent);
        }else if(adapter==videoAdapter){
            SelectAdapter=1;
            if(view.getId()==R.id.video_more){
                new CompressClickListener(this,1).onClick(view);
                return;
            }
            Intent intent=new Intent(mContext,VideoPlayActivity.class);
            intent.putExtra("path",videoAdapter.getItem(position).path);
            startActivity(intent);
        }
    }

    /**
     * Opens SelectPicOrVideoActivity with flag in the "flag" extra; the two callers pass
     * compress_picture and compress_video.
     */
    private void gotoSelect(String flag){
        Intent intent=new Intent(mContext,SelectPicOrVideoActivity.class);
        intent.putExtra("flag",flag);
        startActivity(intent);
    }

    @Override
    public void onClickCallback(View v){
        // Dispatches clicks from the two create buttons and from both dialogs, which all use this
        // fragment as their listener. ddc and cn only close their dialog; ygc, tvc and tvd close
        // the action sheet before acting.
        int i=v.getId();
        if(i==R.id.btn_create_image){
            gotoSelect("compress_picture");
            return;
        }else if(i==R.id.btn_create_video){
            gotoSelect("compress_video");
            return;
        }else if(i==R.id.ddc){
            myEditDialog.dismiss();
            return;
        }else if(i==R.id.ygc){
            myEditDialog.dismiss();
            compressdelete();
            return;
        }else if(i==R.id.tvc){
            myEditDialog.dismiss();
            compressdown();
            return;
        }else if(i==R.id.tvd){
            myEditDialog.dismiss();
            EditDialog3();
            return;
        }else if(i==R.id.cn){
            myEditDialog3.dismiss();
            return;
        }else if(i==R.id.datan){
            // renametext is set by this point because datan exists only in the rename dialog that
            // EditDialog3 creates.
            String newname=renametext.getText().toString();
            // An empty name shows a toast and leaves the dialog open so the user can type again.
            if(TextUtils.isEmpty(newname)){
                ToastUtils.showShort(getResources().getString(R.string.newnameEmpty));
                return;
            }else{
                myEditDialog3.dismiss();
                compressrename(newname);
                return;
            }
        }
    }

    /**
     * Reloads the records every time the fragment resumes, so items added while another activity
     * was in front appear. The lists are cleared first because getRecord only appends.
     */
    @Override
    public void onResume(){
        super.onResume();
        listShowPic.clear();
        listShowVideo.clear();
        getRecord();
    }

    /**
     * Static accessors let other classes read the selection and the shown lists; the list getters
     * return the fragment's own lists, not copies.
     */
    public static int getSelectAdapter(CompressFragment fragment){
        return fragment.SelectAdapter;
    }

    public static int getSelectPosition(CompressFragment fragment){
        return fragment.SelectPosition;
    }

    public static List<MediaItem> getListShowPic(CompressFragment fragment){
        return fragment.listShowPic;
    }

    public static List<VideoItem> getListShowVideo(CompressFragment fragment){
        return fragment.listShowVideo;
    }

    /**
     * Static entry point for opening the private action sheet from outside the fragment.
     */
    public static void showEditDialog(CompressFragment view){
        view.EditDialog();
    }

    /**
     * Builds a new bottom action sheet from dialog_delete on each call, stretched to the full
     * screen width with no vertical offset, and routes its ddc, ygc, tvc and tvd buttons to
     * onClickCallback.
     */
    private void EditDialog(){
        myEditDialog=new Dialog(mContext,R.style.ActionSheetDialogStyle);
        View inflate=LayoutInflater.from(mContext).inflate(R.layout.dialog_delete,null);
        myEditDialog.setContentView(inflate);
        Window dialogWindow=myEditDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d=getResources().getDisplayMetrics();
        WindowManager.LayoutParams params=dialogWindow.getAttributes();
        params.width=d.widthPixels;
        params.y=SizeUtils.dp2px(0.0F);
        dialogWindow.setAttributes(params);
        TextView btddc=(TextView)inflate.findViewById(R.id.ddc);
        TextView btygc=(TextView)inflate.findViewById(R.id.ygc);
        TextView btsc=(TextView)inflate.findViewById(R.id.tvc);
        TextView btfh=(TextView)inflate.findViewById(R.id.tvd);
        btddc.setOnClickListener(this);
        btygc.setOnClickListener(this);
        btsc.setOnClickListener(this);
        btfh.setOnClickListener(this);
        myEditDialog.show();
    }

    /**
     * Builds the rename dialog from dialog_edit, centered at 90% of screen width (a 1080-pixel
     * display gives 972 pixels), and keeps its input in renametext for the datan handler.
     */
    private void EditDialog3(){
        myEditDialog3=new Dialog(mContext,R.style.ActionSheetDialogStyle);
        View inflate=LayoutInflater.from(mContext).inflate(R.layout.dialog_edit,null);
        myEditDialog3.setContentView(inflate);
        Window dialogWindow3=myEditDialog3.getWindow();
        dialogWindow3.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        DisplayMetrics d=getResources().getDisplayMetrics();
        WindowManager.LayoutParams params=dialogWindow3.getAttributes();
        params.width=(int)(d.widthPixels*0.9F);
        TextView cancelButton=(TextView)inflate.findViewById(R.id.cn);
        TextView confirmButton=(TextView)inflate.findViewById(R.id.datan);
        renametext=(EditText)inflate.findViewById(R.id.renametext);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        myEditDialog3.show();
    }

    /**
     * Deletes the selected record and its file. It reads the full stored list for SelectAdapter,
     * removes the entry whose type is "compress" and whose path matches the selected row, deletes
     * the file, and lowers RecordNum and the title. It then saves and rebuilds through
     * RegetPicData or RegetVideoData.
     */
    private void compressdelete(){
        if(SelectAdapter==0){
            List<MediaItem> listnp=(List<MediaItem>)SPUtil.getObject(mContext,new TypeToken<List<MediaItem>>(){
            }.getType());
            for(int i=0;i<listnp.size();i++){
                if(listnp.get(i).type.equals("compress")){
                    // listShowPic does not change until RegetPicData runs, so SelectPosition still
                    // points at the clicked record throughout the loop.
                    if(listnp.get(i).path.equals(listShowPic.get(SelectPosition).path)){
                        listnp.remove(i);
                        FileUtils.delete(listShowPic.get(SelectPosition).path);
                        // RegetPicData and RegetVideoData do not recount RecordNum, so it is
                        // lowered here, and updateEmptyView later reads the new value.
                        RecordNum--;
                        ((FragmentCompressBinding)mDataBinding).compressRecordTitle.setText("历史记录 ("+RecordNum+")");
                    }
                }
            }
            RegetPicData(listnp);
        }else if(SelectAdapter==1){
            List<VideoItem> listnv=(List<VideoItem>)SPUtil.getObject(mContext,new TypeToken<List<VideoItem>>(){
            }.getType());
            for(int i=0;i<listnv.size();i++){
                if(listnv.get(i).type.equals("compress")){
                    if(listnv.get(i).path.equals(listShowVideo.get(SelectPosition).path)){
                        listnv.remove(i);
                        FileUtils.delete(listShowVideo.get(SelectPosition).path);
                        RecordNum--;
                        ((FragmentCompressBinding)mDataBinding).compressRecordTitle.setText("历史记录 ("+RecordNum+")");
                    }
                }
            }
            RegetVideoData(listnv);
        }
    }

    /**
     * Shows a progress dialog with the saveIng text, then starts CopyToPublicCallback through
     * RxUtil with this fragment; the dialog is not closed in this method.
     */
    private void compressdown(){
        showDialog(getResources().getString(R.string.saveIng));
        RxUtil.create(new CopyToPublicCallback(this));
    }

    /**
     * Gives the matching record a new name and a path under appCompress when its file can take that
     * name. The extension is fixed to .png for pictures and .mp4 for videos, so "a" becomes a.png or
     * a.mp4.
     */
    private void compressrename(String newname){
        if(SelectAdapter==0){
            List<MediaItem> listnp=(List<MediaItem>)SPUtil.getObject(mContext,new TypeToken<List<MediaItem>>(){
            }.getType());
            for(int i=0;i<listnp.size();i++){
                if(listnp.get(i).type.equals("compress")){
                    if(listnp.get(i).path.equals(listShowPic.get(SelectPosition).path)){
                        // listShowPic still holds the old path until RegetPicData rebuilds it, so
                        // the file rename reads the old path here. RegetPicData must come after
                        // this. The record changes only when the file was renamed.
                        if(FileUtils.rename(listShowPic.get(SelectPosition).path,newname+".png")){
                            listnp.get(i).name=FileNameHelper.concat(newname,".png");
                            // FileUtils.rename keeps the file in its own directory, so this new
                            // path is right only for files under appCompress in the external app
                            // files folder; the name a gives a path ending in appCompress/a.png.
                            listnp.get(i).path=PathUtils.getExternalAppFilesPath()+"//appCompress/"+newname+".png";
                        }
                    }
                }
            }
            RegetPicData(listnp);
        }else if(SelectAdapter==1){
            List<VideoItem> listnv=(List<VideoItem>)SPUtil.getObject(mContext,new TypeToken<List<VideoItem>>(){
            }.getType());
            for(int i=0;i<listnv.size();i++){
                if(listnv.get(i).type.equals("compress")){
                    if(listnv.get(i).path.equals(listShowVideo.get(SelectPosition).path)){
                        // Same fixed-extension rename as the picture branch, with .mp4; the record
                        // keeps its old name and path when rename returns false.
                        if(FileUtils.rename(listShowVideo.get(SelectPosition).path,newname+".mp4")){
                            listnv.get(i).name=FileNameHelper.concat(newname,".mp4");
                            listnv.get(i).path=PathUtils.getExternalAppFilesPath()+"//appCompress/"+newname+".mp4";
                        }
                    }
                }
            }
            RegetVideoData(listnv);
        }
    }

}
