/*
 * Shows the image whose path arrives in the "path" extra, loaded by Glide into secondImage; a tap
 * on firstImage is handled by a FinishOnClickListener.
 */
package app.ast.activity;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityShowPicBinding;

public class ShowPicActivity extends BaseAc<ActivityShowPicBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_show_pic;
    }

    @Override
    public void initView() {
        mDataBinding.firstImage.setOnClickListener(new FinishOnClickListener(this, 11));
        String path = getIntent().getStringExtra("path");
        Glide.with(mContext).load(path).into(mDataBinding.secondImage);
    }

    @Override
    public void initData() {

    }
}
