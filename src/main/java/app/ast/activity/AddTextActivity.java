/*
 * Lets the user type a line of text and pick one of twelve colors, then returns both to the
 * calling screen. getTextData fills the color list with the first entry preselected. Item taps
 * move the single selected flag and tint the input. The confirm handler sends back the selected
 * color's hex string together with the text as the screen's result.
 */
package app.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.TextColorAdapter;
import flc.ast.databinding.ActivityAddTextBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加文字
 */
public class AddTextActivity extends BaseAc<ActivityAddTextBinding> {
    /**
     * Backing list of color entries; getTextData fills it once, with only the first entry marked
     * selected.
     */
    private List<MediaModels.TextColorItem> listColor = new ArrayList<>();
    private TextColorAdapter colorAdapter;
    /**
     * Index of the currently selected color; starts at 0 to match the entry preselected in
     * getTextData.
     */
    private int oldposition = 0;
    private Intent intent;

    @Override
    public int onCreate() {
        return R.layout.activity_add_text;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 0));
        mDataBinding.tvConfirm.setOnClickListener(this);
        // Six columns, so the twelve colors fill two rows.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 6));
        colorAdapter = new TextColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getTextData();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // 确定按钮
        if (id == R.id.add_text_confirm) {
            String tvtext = mDataBinding.etText.getText().toString();
            // Empty input shows a tip and keeps the screen open without returning anything.
            if (TextUtils.isEmpty(tvtext)){
                ToastUtils.showShort(getResources().getString(R.string.text_empty_tip));
                return;
            }
            for(int i = 0; i < listColor.size(); i++) {
                if(listColor.get(i).selected) {
                    intent = new Intent();
                    intent.putExtra("color", listColor.get(i).color);
                    intent.putExtra("text", tvtext);
                    // -1 is the value of Activity.RESULT_OK; the extras carry the color as a hex
                    // string such as "#E0269E" and the typed text.
                    setResult(-1, intent);
                    finish();
                }
            }
        }
    }

    /**
     * 获取颜色集合
     */
    private void getTextData() {
        listColor.add(new MediaModels.TextColorItem( "#E0269E", true));
        listColor.add(new MediaModels.TextColorItem( "#ED3933", false));
        listColor.add(new MediaModels.TextColorItem(  "#FFFFFF", false));
        listColor.add(new MediaModels.TextColorItem(  "#010101", false));
        listColor.add(new MediaModels.TextColorItem(  "#3D94FF", false));
        listColor.add(new MediaModels.TextColorItem( "#696969", false));
        listColor.add(new MediaModels.TextColorItem(  "#F88B30", false));
        listColor.add(new MediaModels.TextColorItem(  "#43AF58", false));
        listColor.add(new MediaModels.TextColorItem(  "#87D13B", false));
        listColor.add(new MediaModels.TextColorItem(  "#C6C6C6", false));
        listColor.add(new MediaModels.TextColorItem( "#52CED1", false));
        listColor.add(new MediaModels.TextColorItem(  "#467219", false));

        colorAdapter.setList(listColor);
        colorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the previous selection before marking the new one, so only one color stays
        // selected; tapping position 4 unmarks the entry at oldposition and marks "#3D94FF", and
        // tapping the same item again leaves it selected.
        colorAdapter.getItem(oldposition).selected = false;
        oldposition = position;
        colorAdapter.getItem(position).selected = true;
        // Tints the typed text so the chosen color is previewed before confirming.
        mDataBinding.etText.setTextColor(Color.parseColor(colorAdapter.getItem(position).color));
        colorAdapter.notifyDataSetChanged();
     }
}
