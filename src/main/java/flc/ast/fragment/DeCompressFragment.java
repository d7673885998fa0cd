/*
 * Screen that lists zip archives found on the device, extracts a chosen one into a named folder
 * under the app's external files directory, and keeps a dated record of each extraction in shared
 * preferences. Two tabs switch between the zip list and the record list. Item clicks open dialogs
 * whose buttons all route back through onClickCallback. Searching, extracting and copying are
 * handed to RxUtil callbacks that read this fragment's state through the static accessors at the
 * end. For that reason SelectPosition, fileByPath and listRecord must hold the right values before
 * each job starts.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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

import MediaModels.RecordItem;
import flc.ast.R;
import app.ast.activity.ShowFileActivity;
import flc.ast.adapter.RecordAdapter;
import flc.ast.adapter.ZipAdapter;
import flc.ast.databinding.FragmentDecompressBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class DeCompressFragment extends BaseNoModelFragment<FragmentDecompressBinding> {

    /**
     * Filled by ZipLoadCallback; decompress reads the archive path from the item at
     * SelectPosition.
     */
    private ZipAdapter zipAdapter;
    private RecordAdapter recordAdapter;
    /**
     * In-memory copy of the records stored through SPUtil. Every change to it is written back with
     * putObject, so the stored list and the adapter stay in step.
     */
    private List<RecordItem> listRecord = new ArrayList<>();
    /**
     * myEditDialog asks for the extraction folder name. myEditDialog2 offers download, rename,
     * delete and back for a record. myEditDialog3 takes a new record name. All three are built
     * once in initView and reused.
     */
    private Dialog myEditDialog;
    private Dialog myEditDialog2;
    private EditText text;
    private EditText renametext;
    private Dialog myEditDialog3;
    /**
     * Index of the last tapped row in whichever list was tapped. decompress reads it as a zip
     * index; rename, delete and download read it as a record index. It only makes sense for the
     * list touched last.
     */
    private int SelectPosition;
    /**
     * Archive chosen for extraction. It is set in decompress before the job is created and read by
     * DecompressCallback both while extracting and when writing the record.
     */
    private File fileByPath;
    /**
     * Root for extracted folders. A record's name is appended to form its folder, so the trailing
     * slash is needed.
     */
    private String path = PathUtils.getExternalAppFilesPath() + "/appDecompression/";
    /**
     * Root for record downloads; DownloadRecordCallback appends the record name to it.
     */
    private String downpath = PathUtils.getExternalAppFilesPath() + "/appDown/";

    @Override
    public int onCreate() {
        return R.layout.fragment_decompress;
    }

    @Override
    public void initData() {
        // The stored records, so that a new extraction adds to them (DecompressCallback) before the
        // records tab is ever opened.
        List<RecordItem> stored = SPUtil.getObject(mContext, new TypeToken<List<RecordItem>>() {
        }.getType());
        listRecord.clear();
        if (stored != null) {
            listRecord.addAll(stored);
        }
        // Without all-files access, the permission panel is shown and no search runs. Tapping
        // tv_al requests the permission.
        if (StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
            mDataBinding.decompressPermission.setVisibility(View.GONE);
            getZipData();
        } else {
            mDataBinding.decompressPermission.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        mDataBinding.tvAl.setOnClickListener(this);//解压包
        mDataBinding.tvEditRecord.setOnClickListener(this);//记录
        //解压列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataBinding.decompressZipList.setLayoutManager(linearLayoutManager);
        zipAdapter = new ZipAdapter();
        mDataBinding.decompressZipList.setAdapter(zipAdapter);
        zipAdapter.setOnItemClickListener(this);
        //记录列表
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mDataBinding.decompressRecordList.setLayoutManager(linearLayoutManager2);
        recordAdapter = new RecordAdapter();
        mDataBinding.decompressRecordList.setAdapter(recordAdapter);
        // Registers tv_decompress and tv_edit as child click targets, which onItemClickCallback
        // tells apart by view id.
        recordAdapter.addChildClickViewIds(R.id.tv_decompress, R.id.tv_edit);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);

        // The dialogs are built here once, after the adapters exist, so later clicks only show and
        // dismiss them.
        EditDialog1();
        EditDialog2();
        EditDialog3();
    }

    private void getPermission() {
        // Requests all-files access with a rationale text. On grant, PermissionGrantedCallback
        // restores the zip tab and starts a search.
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.str_show_rationale)).callback(new PermissionGrantedCallback(this)).request();
    }

    /**
     * 获取记录数据，sp
     */
    private void getRecordData() {
        // Cleared first so reloading from storage does not duplicate entries.
        listRecord.clear();
        List<RecordItem> cacheRecordList =
            (List<RecordItem>) SPUtil.getObject(mContext, new TypeToken<List<RecordItem>>() {
            }.getType());
        // A null or empty stored list shows the empty view instead of the list.
        if (cacheRecordList != null && cacheRecordList.size() > 0) {
            listRecord.addAll(cacheRecordList);
            recordAdapter.setList(listRecord);
            mDataBinding.decompressRecordList.setVisibility(View.VISIBLE);
            mDataBinding.decompressEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.decompressRecordList.setVisibility(View.GONE);
            mDataBinding.decompressEmpty.setVisibility(View.VISIBLE);
        }
        // The zip header belongs to the zip tab, so it is hidden whenever records are shown.
        mDataBinding.decompressZipHeader.setVisibility(View.GONE);
    }

    private void recordrename() {
        String rename = renametext.getText().toString();
        // The folder is keyed by the record name, so the stored name changes only when the folder
        // took the new name.
        if (FileUtils.rename(path + listRecord.get(SelectPosition).name, rename)) {
            // Example: record name a and input b rename the folder appDecompression/a to
            // appDecompression/b, then store b as the record name.
            listRecord.get(SelectPosition).name = rename;
            SPUtil.putObject(mContext, listRecord, new TypeToken<List<RecordItem>>() {
            }.getType());
            recordAdapter.setList(listRecord);
        }
    }

    private void recoredelete() {
        // Deletes the extracted folder of the record at SelectPosition. The record is then removed
        // and the shortened list stored.
        FileUtils.delete(path + listRecord.get(SelectPosition).name);
        listRecord.remove(SelectPosition);
        SPUtil.putObject(mContext, listRecord, new TypeToken<List<RecordItem>>() {
        }.getType());
        // With no records left, the empty view replaces the list.
        if (listRecord.size() > 0) {
            recordAdapter.setList(listRecord);
        } else {
            mDataBinding.decompressRecordList.setVisibility(View.GONE);
            mDataBinding.decompressEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void recorddown() {
        // The progress dialog stays up until DownloadRecordCallback.accept hides it.
        showDialog(getResources().getString(R.string.down));
        RxUtil.create(new DownloadRecordCallback(this));
    }

    /**
     * 弹窗
     */
    private void EditDialog1() {
        myEditDialog = new Dialog(mContext, R.style.DialogStyle);
        View localView = LayoutInflater.from(mContext).inflate(R.layout.dialog_editdecompress, null);
        myEditDialog.setContentView(localView);
        Window dialogWindow = myEditDialog.getWindow();
        // Bottom-anchored at full screen width; dp2px(0) gives a vertical offset of 0.
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.widthPixels;
        p.y = SizeUtils.dp2px(0.0f);
        dialogWindow.setAttributes(p);
        // text holds the folder name that is read when tv_procative2 is tapped.
        text = localView.findViewById(R.id.et_edit);
        TextView tv_procative = localView.findViewById(R.id.tv_procative);
        TextView tv_procative2 = localView.findViewById(R.id.tv_procative2);
        // tv_procative cancels and tv_procative2 confirms; both are handled in onClickCallback.
        tv_procative.setOnClickListener(this);
        tv_procative2.setOnClickListener(this);
    }

    private void EditDialog2() {
        myEditDialog2 = new Dialog(mContext, R.style.DialogStyle);
        View localView = LayoutInflater.from(mContext).inflate(R.layout.dialog_editrecord, null);
        myEditDialog2.setContentView(localView);
        Window dialogWindow = myEditDialog2.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.widthPixels;
        p.y = SizeUtils.dp2px(0.0f);
        dialogWindow.setAttributes(p);
        // Each action button dismisses this sheet in onClickCallback before acting on the record
        // at SelectPosition.
        TextView tv_prodown = localView.findViewById(R.id.tv_prodown);
        TextView tv_prorename = localView.findViewById(R.id.tv_prorename);
        TextView tv_prodelete = localView.findViewById(R.id.tv_prodelete);
        TextView tv_proba = localView.findViewById(R.id.tv_proba);
        tv_prodown.setOnClickListener(this);
        tv_prorename.setOnClickListener(this);
        tv_prodelete.setOnClickListener(this);
        tv_proba.setOnClickListener(this);
    }

    private void EditDialog3() {
        myEditDialog3 = new Dialog(mContext, R.style.DialogStyle);
        View localView = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myEditDialog3.setContentView(localView);
        Window dialogWindow = myEditDialog3.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.9f);
        TextView tv_proback = localView.findViewById(R.id.tv_proback);
        TextView tv_procertain = localView.findViewById(R.id.tv_procertain);
        // renametext is cleared before each showing in onClickCallback and read by recordrename.
        renametext = localView.findViewById(R.id.et_rename);
        tv_proback.setOnClickListener(this);
        tv_procertain.setOnClickListener(this);
    }

    /**
     * 获取压缩包数据
     */
    private void getZipData() {
        // The search dialog stays up until ZipLoadCallback.accept dismisses it.
        showDialog(getResources().getString(R.string.search));
        // MIME types passed on to MediaLoader.loadDoc, so only zip archives are listed.
        ArrayList<String> suffixList = new ArrayList<>();
        suffixList.add("application/zip");
        RxUtil.create(new ZipLoadCallback(this, suffixList));
    }


    private void decompress(String name) {
        showDialog(getResources().getString(R.string.decompress));
        // fileByPath must be set before the job is created, because DecompressCallback reads it on
        // both threads.
        fileByPath = FileUtils.getFileByPath(zipAdapter.getItem(SelectPosition).getPath());
        RxUtil.create(new DecompressCallback(this, name));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Stored before branching, so the index refers to whichever list was tapped.
        SelectPosition = position;
        if (adapter == zipAdapter) {
            // Clears the previous folder name so each extraction starts with empty input.
            text.setText("");
            myEditDialog.show();
        } else if (adapter == recordAdapter) {
            // For the record list, the view id separates the row's edit button from its open
            // button. Other ids do nothing.
            switch (view.getId()) {
                case R.id.tv_edit:
                    myEditDialog2.show();
                    break;
                case R.id.tv_decompress:
                    Intent intent = new Intent(mContext, ShowFileActivity.class);
                    // ShowFileActivity receives the record name as title, which is also the name
                    // of the record's folder under path.
                    intent.putExtra("title", ((RecordItem) recordAdapter.getItem(position)).name);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes with permission granted, it returns to the zip tab and
        // searches again, so a records tab left open is reset.
        if (StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
            mDataBinding.decompressPermission.setVisibility(View.GONE);
            //解压包
            mDataBinding.tvAl.setBackgroundResource(R.drawable.blueshape);
            mDataBinding.tvEditRecord.setBackground(null);
            mDataBinding.tvAl.setTextColor(Color.WHITE);
            mDataBinding.tvEditRecord.setTextColor(Color.BLACK);
            //记录
            mDataBinding.decompressRecordList.setVisibility(View.GONE);
            getZipData();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Switching to records shows the empty view first; getRecordData hides it again when
            // stored records exist.
            case R.id.tv_editRecord://记录
                mDataBinding.decompressPermission.setVisibility(View.GONE);
                mDataBinding.decompressEmpty.setVisibility(View.VISIBLE);
                mDataBinding.tvEditRecord.setBackgroundResource(R.drawable.blueshape);
                mDataBinding.tvAl.setBackground(null);
                mDataBinding.tvAl.setTextColor(Color.BLACK);
                mDataBinding.tvEditRecord.setTextColor(Color.WHITE);
                mDataBinding.decompressZipList.setVisibility(View.GONE);
                getRecordData();
                break;
            case R.id.tv_proback:
                myEditDialog3.dismiss();
                break;
            case R.id.tv_procertain:
                // The dialog is dismissed before renaming, so it closes whether or not the rename
                // succeeds.
                myEditDialog3.dismiss();
                recordrename();
                break;
            case R.id.tv_proba:
                myEditDialog2.dismiss();
                break;
            case R.id.tv_prodelete:
                myEditDialog2.dismiss();
                recoredelete();
                break;
            case R.id.tv_prodown:
                myEditDialog2.dismiss();
                recorddown();
                break;
            case R.id.tv_procative:
                myEditDialog.dismiss();
                break;
            case R.id.tv_prorename:
                myEditDialog2.dismiss();
                renametext.setText("");
                myEditDialog3.show();
                break;
            case R.id.tv_procative2:

                String decy = text.getText().toString();
                // An empty name is refused with a toast and the dialog stays open. Any non-empty
                // text becomes the extraction folder and record name.
                if (TextUtils.isEmpty(decy)) {
                    ToastUtils.showShort(getResources().getString(R.string.decy));
                } else {
                    myEditDialog.dismiss();
                    decompress(decy);//解压
                }
                break;
            case R.id.tv_al:
                // Shows the permission panel and requests access. The zip search then runs only
                // from PermissionGrantedCallback or onResume.
                mDataBinding.decompressPermission.setVisibility(View.VISIBLE);
                mDataBinding.decompressEmpty.setVisibility(View.GONE);
                getPermission();
                break;
            default:
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * These static accessors give the RxUtil callbacks in this package access to private state.
     * They return the live field objects, so callers that change the list change this fragment's
     * list.
     */
    public static File getFileByPath(DeCompressFragment fragment) {
        return fragment.fileByPath;
    }

    public static List getListRecord(DeCompressFragment fragment) {
        return fragment.listRecord;
    }

    public static RecordAdapter getRecordAdapter(DeCompressFragment fragment) {
        return fragment.recordAdapter;
    }

    public static int getSelectPosition(DeCompressFragment fragment) {
        return fragment.SelectPosition;
    }

    /**
     * Restarts the zip search, as PermissionGrantedCallback does after a grant.
     */
    public static void refreshZipData(DeCompressFragment fragment) {
        fragment.getZipData();
    }

    public static ZipAdapter getZipAdapter(DeCompressFragment fragment) {
        return fragment.zipAdapter;
    }

    public static String getPath2(DeCompressFragment fragment) {
        return fragment.path;
    }

    public static String getDownpath(DeCompressFragment fragment) {
        return fragment.downpath;
    }
}
