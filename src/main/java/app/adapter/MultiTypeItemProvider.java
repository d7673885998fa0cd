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

/**
 * One provider class for many row kinds. viewType, fixed at construction, picks both the layout
 * and the model class convert casts to. An item of any other class throws ClassCastException.
 */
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

    /**
     * Any viewType outside 0–9 uses the last layout and the MediaInfo binding in convert.
     */
    @Override
    public final int getLayoutId() {
        switch (this.viewType) {
            case 0:  return 2131558747;
            case 1:  return 2131558752;
            case 2:  return 2131558748;
            case 3:  return 2131558754;
            case 4:  return 2131558755;
            // Types 5 and 6 share one layout. Both bind the same thumbnail and check views and
            // differ only in item class.
            case 5:  return 2131558756;
            case 6:  return 2131558756;
            case 7:  return 2131558757;
            case 8:  return 2131558746;
            case 9:  return 2131558759;
            default: return 2131558765;
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        switch (this.viewType) {
            case 0:
                DecorItem decorItem = (DecorItem) item;
                helper.setImageResource(2131362334, decorItem.iconRes);
                return;
            case 1:
                CircleRelativeLayout circle = (CircleRelativeLayout) helper.getView(2131362331);
                CircleRelativeLayout circle2 = (CircleRelativeLayout) helper.getView(2131362332);
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                circle.setColor(Color.parseColor(((GraffitiPureItem) item).color));
                circle2.setColor(Color.parseColor(((GraffitiPureItem) item).color));
                // Exactly one of the two indicator views is visible (8 is GONE, 0 is VISIBLE).
                if (((GraffitiPureItem) item).selected) {
                    helper.getView(2131363308).setVisibility(8);
                    helper.getView(2131363309).setVisibility(0);
                } else {
                    helper.getView(2131363308).setVisibility(0);
                    helper.getView(2131363309).setVisibility(8);
                }
                return;
            case 2:
                FilterItem filterItem = (FilterItem) item;
                helper.setText(2131363608, filterItem.name);
                helper.setImageResource(2131362353, filterItem.iconRes);
                if (filterItem.selected) {
                    helper.getView(2131362352).setVisibility(0);
                    return;
                } else {
                    // 4 is INVISIBLE, so the marker keeps its space and the row does not shift
                    // when selection changes.
                    helper.getView(2131362352).setVisibility(4);
                    return;
                }
            case 3:
                MediaItem mediaItem = (MediaItem) item;
                Glide.with(getContext()).load(mediaItem.path).into((ImageView) helper.getView(2131362367));
                helper.setText(2131363615, mediaItem.name);
                helper.setText(2131363613, "变更于 " + mediaItem.date);
                helper.setText(2131363614, mediaItem.size);
                return;
            case 4:
                VideoItem videoItem = (VideoItem) item;
                Glide.with(getContext()).load(videoItem.path).into((ImageView) helper.getView(2131362370));
                helper.setText(2131363621, videoItem.name);
                helper.setText(2131363618, "更新于 " + videoItem.date);
                // Concatenating with "" turns size into text whatever its type.
                helper.setText(2131363620, "" + videoItem.size);
                // longValue() unboxes the duration, so a null duration throws
                // NullPointerException.
                helper.setText(2131363619, com.blankj.utilcode.util.TimeUtils.millis2String(videoItem.duration.longValue(), "mm:ss"));
                return;
            case 5:
                MediaItem mediaItem2 = (MediaItem) item;
                Glide.with(getContext()).load(mediaItem2.path).into((ImageView) helper.getView(2131362372));
                if (mediaItem2.selected) {
                    helper.setImageResource(2131362373, 2131231422);
                    return;
                } else {
                    helper.setImageResource(2131362373, 2131231421);
                    return;
                }
            case 6:
                VideoItem videoItem2 = (VideoItem) item;
                Glide.with(getContext()).load(videoItem2.path).into((ImageView) helper.getView(2131362372));
                if (videoItem2.selected) {
                    helper.setImageResource(2131362373, 2131231422);
                    return;
                } else {
                    helper.setImageResource(2131362373, 2131231421);
                    return;
                }
            case 7:
                // Here the item is a bare String handed to Glide as the image source.
                Glide.with(getContext()).load((String) item).into((ImageView) helper.getView(2131362382));
                return;
            case 8:
                TextColorItem textColorItem = (TextColorItem) item;
                ((CircleRelativeLayout) helper.getView(2131361996)).setColor(Color.parseColor(textColorItem.color));
                if (textColorItem.selected) {
                    helper.getView(2131361997).setVisibility(0);
                    return;
                } else {
                    helper.getView(2131361997).setVisibility(8);
                    return;
                }
            case 9:
                VideoSpeedItem videoSpeedItem = (VideoSpeedItem) item;
                helper.setText(2131363655, videoSpeedItem.text);
                if (videoSpeedItem.selected) {
                    helper.setBackgroundResource(2131363655, 2131231745);
                    ((TextView) helper.getView(2131363655)).setTextColor(-1);
                    return;
                } else {
                    // Clearing the background undoes the selected style left on a recycled row.
                    helper.getView(2131363655).setBackground(null);
                    helper.setTextColor(2131363655, getContext().getColor(2131100148));
                    return;
                }
            default:
                MediaInfo mediaInfo = (MediaInfo) item;
                // Built on each bind. The modified time is read as epoch milliseconds and shown as
                // year-month-day in the default time zone.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                helper.setText(2131363581, mediaInfo.getName());
                helper.setText(2131363582, ConvertUtils.byte2FitMemorySize(mediaInfo.getSize(), 1));
                long dateModified = mediaInfo.getDateModified();
                helper.setText(2131363580, df.format(new Date(dateModified)));
                return;
        }
    }
}
