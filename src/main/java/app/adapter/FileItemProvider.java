/*
 * Binds one row of a multi-type list for one of three row kinds, chosen by the constructor's int:
 * 0 for record folders, 1 for file-browser entries, and any other value for about entries.
 * getLayoutId picks the row layout and convert fills it from the item. convert casts both the item
 * and the owning adapter to the classes for that kind, so a mismatch throws ClassCastException.
 * Kind 0 reads the adapter's dirPath, kind 1 its selectMode, and the last kind its real data
 * count.
 */
package app.adapter;

import MediaModels.FileItem;
import MediaModels.RecordItem;

import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.R;
import flc.ast.adapter.RecordAdapter;
import flc.ast.adapter.ShowFileAdapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class FileItemProvider extends BaseItemProvider {
    public final StkProviderMultiAdapter adapter;
    public final int type;

    public FileItemProvider(StkProviderMultiAdapter adapter, int i) {
        this.type = i;
        this.adapter = adapter;
    }

    @Override
    public final int getItemViewType() {
        switch (this.type) {
            case 0:
                return 1;
            case 1:
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.type) {
            case 0:
                return R.layout.item_record;
            case 1:
                return R.layout.item_showfile;
            default:
                return R.layout.item_about;
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        switch (this.type) {
            case 0:
                RecordItem recordItem = (RecordItem) item;
                helper.setText(R.id.ims_tv_name, recordItem.name);
                // Counts the entries directly inside dirPath + "/" + name, without recursion, so
                // dirPath "/r" and name "a" list "/r/a"; the count gets a fixed text suffix.
                helper.setText(R.id.tv_record_count, FileUtils.listFilesInDir(((RecordAdapter) this.adapter).dirPath + "/" + recordItem.name, false).size() + "项");
                helper.setText(R.id.ims_tv_time, recordItem.date);
                // Record rows always get the unselected icon; no selection flag is read from the
                // item here.
                helper.setImageResource(R.id.iv_record_select, R.drawable.ic_unselected);
                return;
            case 1:
                FileItem fileItem = (FileItem) item;
                String name = fileItem.name;
                helper.setText(R.id.tv_title, name);
                // Rows are reused: the video badge is hidden unless this row is a video.
                helper.getView(R.id.iv_8).setVisibility(8);
                // Images and videos get a thumbnail, everything else is shown as a folder
                if (name.length() > 4) {
                    // The last four characters choose the branch and are compared
                    // case-sensitively, so "clip.mp4" (length 8) yields ".mp4", while "A.PNG"
                    // takes the folder branch.
                    if (name.substring(name.length() - 4).equals(".png")) {
                        Glide.with(getContext()).load(fileItem.path).into((ImageView) helper.getView(R.id.ri_7));
                        helper.setText(R.id.tv_content, fileItem.size);
                    } else if (name.substring(name.length() - 4).equals(".mp4")) {
                        Glide.with(getContext()).load(fileItem.path).into((ImageView) helper.getView(R.id.ri_7));
                        helper.getView(R.id.iv_8).setVisibility(0);
                        helper.setText(R.id.tv_content, fileItem.size);
                    } else {
                        helper.setImageResource(R.id.ri_7, R.drawable.ic_folder);
                        helper.setText(R.id.tv_content, fileItem.childCount + "项");
                    }
                } else {
                    // Names of four characters or fewer skip the suffix test, which also keeps
                    // substring from getting a negative start index.
                    helper.setImageResource(R.id.ri_7, R.drawable.ic_folder);
                    helper.setText(R.id.tv_content, fileItem.childCount + "项");
                }
                helper.setText(R.id.tv_time, fileItem.date);
                // The checkbox is shown only while the owning ShowFileAdapter is in select mode,
                // but its icon is set below either way.
                if (((ShowFileAdapter) this.adapter).selectMode) {
                    helper.getView(R.id.iv_6).setVisibility(0);
                } else {
                    helper.getView(R.id.iv_6).setVisibility(8);
                }
                if (fileItem.selected) {
                    helper.setImageResource(R.id.iv_6, R.drawable.ic_selected);
                    return;
                } else {
                    helper.setImageResource(R.id.iv_6, R.drawable.ic_unselected);
                    return;
                }
            default:
                helper.setText(R.id.tv_about_title, ((AboutItem) item).getTitle());
                // Hides the divider only on the last real data row, so with 3 items position 2 has
                // none while positions 0 and 1 keep it.
                helper.setVisible(R.id.v_about_divider, helper.getAdapterPosition() != ((DefAboutItemAdapter) this.adapter).getRealDataCount() - 1);
                return;
        }
    }
}
