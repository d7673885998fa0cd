/*
 * Lists the entries of a folder under the app's appDecompression directory, chosen by the "title"
 * extra, and lets the user open images, videos and subfolders, or select entries to rename or
 * delete. setData rebuilds the shared list from disk and hands it to the adapter, and every click
 * handler edits the selected flags in that same list. A long press turns on select mode, after
 * which taps toggle selection and updateSelection recounts selnum. path tracks the folder shown:
 * it moves down on folder taps and up on the back key, stopping at oldpath.
 */
package app.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ShowFileAdapter;
import flc.ast.databinding.ActivityShowFileBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShowFileActivity extends BaseAc<ActivityShowFileBinding> implements OnItemLongClickListener {
    /**
     * Folder currently shown; initData appends the title, folder taps extend it and back presses
     * trim it.
     */
    private String path = PathUtils.getExternalAppFilesPath() + "/appDecompression";
    private List<MediaModels.FileItem> list = new ArrayList<>();
    private ShowFileAdapter showFileAdapter;
    private Intent intent;
    /**
     * True while select mode is on; it decides whether a tap toggles selection or opens the entry.
     */
    private boolean isLong;
    /**
     * Start folder, set once in initData; the back key only climbs while path differs from it.
     */
    private String oldpath;
    /**
     * Number of selected items, recomputed only in updateSelection; the delete and rename buttons are
     * gated on it.
     */
    private int selnum;
    /**
     * A new Dialog is built each time EditDialog3 runs.
     */
    private Dialog myEditDialog3;
    private EditText renametext;

    @Override
    public int onCreate() {
        return R.layout.activity_show_file;
    }

    /**
     * Builds and shows the rename dialog; its cancel and ok buttons report to onClickCallback,
     * where ok runs recordrename with the text typed into renametext.
     */
    private void EditDialog3() {
        myEditDialog3 = new Dialog(mContext, R.style.dialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_file, null);
        myEditDialog3.setContentView(inflate);
        Window dialogWindow = myEditDialog3.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Width is 90% of the screen, with the float product cast down to an int; for example, a
        // 1080-pixel-wide screen gives 972.
        p.width = (int) (d.widthPixels * 0.9F);
        TextView cancel = inflate.findViewById(R.id.cancel);
        TextView ok = inflate.findViewById(R.id.ok);
        renametext = inflate.findViewById(R.id.renametext);
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);
        myEditDialog3.show();
    }

    /**
     * Leaves select mode but keeps each selected flag, so delete and rename, which call this
     * first, still find the chosen entries.
     */
    private void cancelLong() {
        mDataBinding.llEdit.setVisibility(View.GONE);
        isLong = false;
        showFileAdapter.selectMode = false;
        showFileAdapter.notifyDataSetChanged();
    }

    /**
     * Counts the selected flags in the list and enables rename only for exactly one; for example,
     * three selected gives selnum 3 and a greyed, disabled rename.
     */
    private void updateSelection() {
        selnum = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).selected) {
                selnum++;
            }
        }
        if (selnum == 1) {
            mDataBinding.rename.setEnabled(true);
            mDataBinding.rename.setTextColor(Color.BLACK);
        } else {
            mDataBinding.rename.setEnabled(false);
            mDataBinding.rename.setTextColor(getResources().getColor(R.color.c_bfbfbf));
        }
    }

    /**
     * Renames each selected entry to the typed name plus its old extension; the rename button only
     * reaches here with selnum 1, so one entry is renamed.
     */
    private void recordrename() {
        String originaltext = renametext.getText().toString();
        String extension;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).selected) {
                // keep the original file extension
                if (list.get(i).name.contains(".")) {
                    // The extension runs from the last dot: renaming "clip.final.mp4" to "a"
                    // yields "a.mp4", while a name with no dot takes the typed text unchanged.
                    extension = list.get(i).name.substring(list.get(i).name.lastIndexOf("."));
                    originaltext = originaltext + extension;
                }
                FileUtils.rename(path + "/" + list.get(i).name, originaltext);
                list.get(i).name = originaltext;
            }
        }
        // reloaded from the folder, so the renamed entry gets its new path and no entry stays selected
        setData(path);
    }

    private void recorealldelete() {
        // Removals are gathered and applied after the loop, because removing inside the index loop
        // would shift later entries down and skip one.
        List<MediaModels.FileItem> deletefilelist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).selected) {
                deletefilelist.add(list.get(i));
                FileUtils.delete(path + "/" + list.get(i).name);
            }
        }
        list.removeAll(deletefilelist);
        showFileAdapter.setList(list);
    }

    /**
     * Replaces the list's contents with one item per entry directly in the given folder (not
     * recursive), then refreshes the adapter; dates use a year-month-day pattern built from the
     * last-modified time.
     */
    private void setData(String path) {
        list.clear();
        MediaModels.FileItem fileItem;
        SimpleDateFormat nowdate = new SimpleDateFormat("yyyy-MM-dd");
        List<File> fileid = FileUtils.listFilesInDir(path, false);
        for (File file : fileid) {
            fileItem = new MediaModels.FileItem();
            fileItem.name = file.getName();
            fileItem.path = file.getPath();
            fileItem.date = nowdate.format(new Date(file.lastModified()));
            fileItem.size = FileUtils.getSize(file.getPath());
            // childCount is the number of entries found under this entry's path, and a tap opens
            // the entry as a folder only when it is above zero.
            List<File> fileItemChild = FileUtils.listFilesInDir(path + "/" + file.getName(), false);
            fileItem.childCount = fileItemChild.size();
            list.add(fileItem);
        }
        showFileAdapter.setList(list);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 10));
        mDataBinding.selectall.setOnClickListener(this);
        mDataBinding.rename.setOnClickListener(this);
        mDataBinding.delete.setOnClickListener(this);
        mDataBinding.unselect.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataBinding.recyclerView.setLayoutManager(manager);
        showFileAdapter = new ShowFileAdapter();
        mDataBinding.recyclerView.setAdapter(showFileAdapter);
        // Both listeners route to this activity: taps go to onItemClickCallback and long presses
        // to onItemLongClick.
        showFileAdapter.setOnItemClickListener(this);
        showFileAdapter.setOnItemLongClickListener(this);
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        // path and oldpath both start at the title folder, so the back key starts out at its stop
        // point.
        path += "/" + title;
        oldpath = path;
        setData(path);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In select mode a tap flips the item's flag and recounts; otherwise the entry is opened
        // according to its last four characters.
        if (isLong) {
            if (showFileAdapter.getItem(position).selected) {
                showFileAdapter.getItem(position).selected = false;
            } else {
                showFileAdapter.getItem(position).selected = true;
            }
            updateSelection();
            showFileAdapter.notifyDataSetChanged();
        } else {
            String itemname = showFileAdapter.getItem(position).name;
            // Names of four characters or fewer, such as "docs", skip the extension check and go
            // straight to the folder test, while "a.png" (five) is checked and opens in
            // ShowPicActivity; the match is case-sensitive, so "A.PNG" also falls to the folder
            // test.
            if (itemname.length() > 4) {
                if (itemname.substring(itemname.length() - 4).equals(".png")) {
                    intent = new Intent(mContext, ShowPicActivity.class);
                    intent.putExtra("path", showFileAdapter.getItem(position).path);
                    startActivity(intent);
                } else if (itemname.substring(itemname.length() - 4).equals(".mp4")) {
                    intent = new Intent(mContext, VideoPlayActivity.class);
                    intent.putExtra("path", showFileAdapter.getItem(position).path);
                    intent.putExtra("title", itemname);
                    startActivity(intent);
                } else {
                    // open non-empty folders
                    if (list.get(position).childCount > 0) {
                        // Moving down appends the name, and setData reloads the list for the new
                        // folder.
                        path = path + "/" + itemname;
                        setData(path);
                    }
                }
            } else {
                if (list.get(position).childCount > 0) {
                    path = path + "/" + itemname;
                    setData(path);
                }
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Leaves select mode, resets the toggle label and clears every flag.
            case R.id.unselect:
                cancelLong();
                mDataBinding.selectall.setText(getResources().getString(R.string.select_all));
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).selected = false;
                }
                showFileAdapter.setList(list);
                break;
            case R.id.selectall:
                // The button's current label decides the direction: while it reads select_all,
                // every flag is set and the label flips to unselect_all; otherwise every flag is
                // cleared.
                if (mDataBinding.selectall.getText().toString().equals(getResources().getString(R.string.select_all))) {
                    mDataBinding.selectall.setText(getResources().getString(R.string.unselect_all));
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).selected = true;
                    }
                } else {
                    mDataBinding.selectall.setText(getResources().getString(R.string.select_all));
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).selected = false;
                    }
                }
                showFileAdapter.setList(list);
                // Recounting here makes rename and delete gating follow the bulk change.
                updateSelection();
                break;
            case R.id.cancel:
                myEditDialog3.dismiss();
                break;
            case R.id.ok:
                // The dialog is dismissed first, then the entry is renamed and the folder
                // reloaded.
                myEditDialog3.dismiss();
                recordrename();
                break;
            case R.id.delete:
                // Delete needs at least one selection; with none, a short toast is shown instead.
                if (selnum > 0) {
                    cancelLong();
                    recorealldelete();
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.toast1));
                }
                break;
            case R.id.rename:
                // Rename opens the dialog only for exactly one selection; any other count does
                // nothing.
                if (selnum == 1) {
                    cancelLong();
                    EditDialog3();
                }
                break;
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Shows the edit bar and turns on select mode for both this activity and the adapter.
        mDataBinding.llEdit.setVisibility(View.VISIBLE);
        isLong = true;
        showFileAdapter.selectMode = true;
        // Counts the flags as they stand now, so delete and rename never act on an old count.
        updateSelection();
        showFileAdapter.notifyDataSetChanged();
        return false;
    }

    // below the start folder the back key goes up one folder
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys keep their own meaning. Example: ".../appDecompression/docs/sub" becomes
        // ".../appDecompression/docs".
        if (keyCode != KeyEvent.KEYCODE_BACK || oldpath.equals(path)) {
            return super.onKeyDown(keyCode, event);
        }
        // Cuts path at its last slash to go up one folder, then reloads that folder.
        int index = path.lastIndexOf("/");
        String newpath = path.substring(0, index);
        path = newpath;
        setData(newpath);
        // Activity.onKeyDown is not called for this press, so its default back handling is skipped
        // while moving up.
        return false;
    }

    /**
     * These static accessors let other classes in the package read and change path, read oldpath,
     * and load a folder into the list.
     */
    public static String pathOf(ShowFileActivity activity) {
        return activity.path;
    }

    public static void setPathOf(ShowFileActivity activity, String path) {
        activity.path = path;
    }

    public static String oldPathOf(ShowFileActivity activity) {
        return activity.oldpath;
    }

    public static void loadDirectoryOf(ShowFileActivity activity, String path) {
        activity.setData(path);
    }
}
