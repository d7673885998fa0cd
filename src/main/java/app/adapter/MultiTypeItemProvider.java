/*
 * Binds rows for ten editor and gallery list kinds plus a fallback, chosen by the viewType given
 * to the constructor. getLayoutId maps 0–9 to a layout, and convert casts the item to the matching
 * model and fills the row. Thumbnails load through Glide from a path or string. Every branch that
 * reads a selected flag sets both its selected and unselected look, because a holder may be reused
 * for a different item. Kinds 5 and 6 share one layout and differ only in item class, and any
 * other viewType shows MediaInfo entries with their size and date.
 */
package app.adapter;

import MediaModels.DecorItem;
import MediaModels.FilterItem;
import MediaModels.GraffitiPureItem;
import MediaModels.MediaItem;
import MediaModels.TextColorItem;
import MediaModels.VideoItem;
import MediaModels.VideoSpeedItem;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.view.CircleRelativeLayout;

import flc.ast.R;

public final class MultiTypeItemProvider extends BaseItemProvider {
    public final int viewType;

    public MultiTypeItemProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemViewType() {
        switch (this.viewType) {
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.viewType) {
            case 0:  return R.layout.item_decor;
            case 1:  return R.layout.item_pure;
            case 2:  return R.layout.item_filter;
            case 3:  return R.layout.item_record_pic;
            case 4:  return R.layout.item_record_video;
            case 5:  return R.layout.item_select;
            case 6:  return R.layout.item_select;
            case 7:  return R.layout.item_show;
            case 8:  return R.layout.item_text_color;
            case 9:  return R.layout.item_speed;
            default: return R.layout.item_zip;
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        switch (this.viewType) {
            case 0:
                DecorItem decorItem = (DecorItem) item;
                helper.setImageResource(R.id.iv_decor, decorItem.iconRes);
                return;
            case 1:
                // Both circles get the same item color, so selected only decides which of the two
                // frames is visible.
                CircleRelativeLayout circle = (CircleRelativeLayout) helper.getView(R.id.crl_pure_normal);
                CircleRelativeLayout circle2 = (CircleRelativeLayout) helper.getView(R.id.crl_pure_selected);
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                circle.setColor(Color.parseColor(((GraffitiPureItem) item).color));
                circle2.setColor(Color.parseColor(((GraffitiPureItem) item).color));
                if (((GraffitiPureItem) item).selected) {
                    helper.getView(R.id.fl_pure_normal).setVisibility(8);
                    helper.getView(R.id.fl_pure_selected).setVisibility(0);
                } else {
                    helper.getView(R.id.fl_pure_normal).setVisibility(0);
                    helper.getView(R.id.fl_pure_selected).setVisibility(8);
                }
                return;
            case 2:
                FilterItem filterItem = (FilterItem) item;
                helper.setText(R.id.tv_filter_name, filterItem.name);
                helper.setImageResource(R.id.iv_filter, filterItem.iconRes);
                if (filterItem.selected) {
                    helper.getView(R.id.v_filter_selected).setVisibility(0);
                    return;
                } else {
                    // INVISIBLE (4) rather than GONE keeps the marker's space, so the row's size
                    // does not change with selection.
                    helper.getView(R.id.v_filter_selected).setVisibility(4);
                    return;
                }
            case 3:
                MediaItem mediaItem = (MediaItem) item;
                Glide.with(getContext()).load(mediaItem.path).into((ImageView) helper.getView(R.id.iv_record_pic));
                helper.setText(R.id.tv_record_pic_name, mediaItem.name);
                // The date gets a fixed text prefix, and size is shown as given.
                helper.setText(R.id.tv_record_pic_date, "变更于 " + mediaItem.date);
                helper.setText(R.id.tv_record_pic_size, mediaItem.size);
                return;
            case 4:
                VideoItem videoItem = (VideoItem) item;
                Glide.with(getContext()).load(videoItem.path).into((ImageView) helper.getView(R.id.rcvc));
                helper.setText(R.id.ts_8, videoItem.name);
                helper.setText(R.id.ts_5, "更新于 " + videoItem.date);
                // Concatenating with "" turns size into text whatever its type.
                helper.setText(R.id.ts_7, "" + videoItem.size);
                // duration is read as milliseconds and formatted as minutes and seconds, so 95000
                // becomes "01:35".
                helper.setText(R.id.ts_6, com.blankj.utilcode.util.TimeUtils.millis2String(videoItem.duration.longValue(), "mm:ss"));
                return;
            case 5:
                MediaItem mediaItem2 = (MediaItem) item;
                Glide.with(getContext()).load(mediaItem2.path).into((ImageView) helper.getView(R.id.iv));
                // The lin view shows the check state: the selected icon when the item's flag is
                // set, and the unselected icon otherwise.
                if (mediaItem2.selected) {
                    helper.setImageResource(R.id.lin, R.drawable.ic_selected);
                    return;
                } else {
                    helper.setImageResource(R.id.lin, R.drawable.ic_unselected);
                    return;
                }
            case 6:
                VideoItem videoItem2 = (VideoItem) item;
                Glide.with(getContext()).load(videoItem2.path).into((ImageView) helper.getView(R.id.iv));
                // Same check-icon logic as the photo case, reading VideoItem.selected instead.
                if (videoItem2.selected) {
                    helper.setImageResource(R.id.lin, R.drawable.ic_selected);
                    return;
                } else {
                    helper.setImageResource(R.id.lin, R.drawable.ic_unselected);
                    return;
                }
            case 7:
                // Here the item itself is the String handed to Glide as the image source.
                Glide.with(getContext()).load((String) item).into((ImageView) helper.getView(R.id.roundImageView_pic));
                return;
            case 8:
                TextColorItem textColorItem = (TextColorItem) item;
                ((CircleRelativeLayout) helper.getView(R.id.crl_text_color)).setColor(Color.parseColor(textColorItem.color));
                // Only the check overlay toggles; the color circle is recolored on every bind.
                if (textColorItem.selected) {
                    helper.getView(R.id.iv_text_color_selected).setVisibility(0);
                    return;
                } else {
                    helper.getView(R.id.iv_text_color_selected).setVisibility(8);
                    return;
                }
            case 9:
                VideoSpeedItem videoSpeedItem = (VideoSpeedItem) item;
                helper.setText(R.id.tv_transparent, videoSpeedItem.text);
                if (videoSpeedItem.selected) {
                    // The selected speed gets the highlight background and white text, since -1 is
                    // 0xFFFFFFFF.
                    helper.setBackgroundResource(R.id.tv_transparent, R.drawable.bg_speed_selected);
                    ((TextView) helper.getView(R.id.tv_transparent)).setTextColor(-1);
                    return;
                } else {
                    // Unselected clears the background and restores the normal text color from
                    // resources, undoing the selected look on a reused row.
                    helper.getView(R.id.tv_transparent).setBackground(null);
                    helper.setTextColor(R.id.tv_transparent, getContext().getColor(R.color.speed_text_normal));
                    return;
                }
            default:
                MediaInfo mediaInfo = (MediaInfo) item;
                // Dates are formatted in the device's default locale and time zone as
                // year-month-day.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                helper.setText(R.id.ims_tv_name, mediaInfo.getName());
                // Size gets one decimal place and a fitting unit, so 1536 bytes becomes "1.5KB".
                helper.setText(R.id.tv_zip_size, ConvertUtils.byte2FitMemorySize(mediaInfo.getSize(), 1));
                long dateModified = mediaInfo.getDateModified();
                // dateModified is passed to Date as milliseconds since the epoch.
                helper.setText(R.id.ims_tv_time, df.format(new Date(dateModified)));
                return;
        }
    }
}
