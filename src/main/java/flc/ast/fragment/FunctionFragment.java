/*
 * Tool menu screen. Each tool button opens SelectPicOrVideoActivity with a flag naming a picture
 * or video operation, and the record button opens the history screen. The four picture buttons
 * also swap their icons so that only the tapped one shows its selected image. The video buttons
 * leave the icons as they are.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import app.ast.activity.HistoricalRecordsActivity;
import app.ast.activity.SelectPicOrVideoActivity;
import flc.ast.databinding.FragmentFunctionBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class FunctionFragment extends BaseNoModelFragment<FragmentFunctionBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_function;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.tvCu.setOnClickListener(this);
        mDataBinding.tvFilter.setOnClickListener(this);//filter
        mDataBinding.tvCrop.setOnClickListener(this);//crop
        mDataBinding.tvStretching.setOnClickListener(this);//stretching
        mDataBinding.tvGraffiti.setOnClickListener(this);//graffiti
        mDataBinding.tvDivision.setOnClickListener(this);
        mDataBinding.tvText.setOnClickListener(this);
        mDataBinding.tvPee.setOnClickListener(this);
        mDataBinding.tvRecord.setOnClickListener(this);
    }

    /**
     * Nothing to load; the menu has no data of its own.
     */
    @Override
    public void initData() {
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_record://记录
                startActivity(new Intent(mContext, HistoricalRecordsActivity.class));
                break;
            case R.id.tv_crop://剪切
                // cleardown runs first so the previous selection's icon is reset before the tapped
                // one is marked.
                cleardown();
                gotoSelect("cut_picture");//cut_picture
                mDataBinding.tvCrop.setImageResource(R.drawable.icon_crop_select);
                break;
            case R.id.tv_stretching://拉伸
                cleardown();
                gotoSelect("adjust_picture");//adjust_picture
                mDataBinding.tvStretching.setImageResource(R.drawable.icon_stretching_select);
                break;
            case R.id.tv_graffiti://涂鸦
                cleardown();
                // Same effect as the other picture cases, with the icon set before gotoSelect
                // instead of after.
                mDataBinding.tvGraffiti.setImageResource(R.drawable.icon_graffiti_select);
                gotoSelect("graffiti_picture");//graffiti_picture
                break;
            case R.id.tv_filter://滤镜
                cleardown();
                gotoSelect("filter_picture");//filter_picture
                mDataBinding.tvFilter.setImageResource(R.drawable.icon_filter_select);
                break;
            // Video tools open the selector without touching the picture icons, so an earlier
            // picture selection stays highlighted.
            case R.id.tv_cu:
                gotoSelect("cut_video");//cut_video
                break;
            case R.id.tv_division:
                gotoSelect("split_video");//split_video
                break;
            case R.id.tv_text:
                gotoSelect("text_video");//text_video
                break;
            case R.id.tv_pee:
                gotoSelect("speed_video");//speed_video
                break;
            default:
                break;
        }
    }

    /**
     * The key travels as the flag extra; for example, tv_crop sends cut_picture and tv_pee sends
     * speed_video.
     */
    private void gotoSelect(@NonNull String key) {
        Intent intent = new Intent(mContext, SelectPicOrVideoActivity.class);
        intent.putExtra("flag", key);
        startActivity(intent);
    }

    /**
     * 图片功能的标志颜色
     */
    private void cleardown() {
        // Resets all four picture icons to their unselected images.
        mDataBinding.tvFilter.setImageResource(R.drawable.icon_filter);//filter
        mDataBinding.tvCrop.setImageResource(R.drawable.icon_crop);//crop
        mDataBinding.tvStretching.setImageResource(R.drawable.icon_stretching);//stretching
        mDataBinding.tvGraffiti.setImageResource(R.drawable.icon_graffiti);//graffiti
    }
}
