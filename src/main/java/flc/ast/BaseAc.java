/*
 * Fixes the order in which every screen starts: bind the layout, set mContext, run initView, then
 * initData. Clicks and list-row taps are passed on to overridable callbacks. It also owns one
 * lazily made progress dialog shared by showDialog and hideDialog.
 */
package flc.ast;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens: the layout of onCreate() is bound into mDataBinding, then initView and
 * initData run. Clicks go to onClickCallback, list row clicks to onItemClickCallback.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends Activity
        implements View.OnClickListener, OnItemClickListener {
    public T mDataBinding;
    public Context mContext;
    private ProgressDialog mDialog;

    /**
     * Returns the layout id to bind; an overload, not the lifecycle onCreate(Bundle) below.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes first because initView in each subclass reads views from mDataBinding.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        mContext = this;
        // initView must run before initData: subclasses create adapters in initView and fill them
        // in initData.
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    /**
     * The dialog is made once and reused, so repeated calls replace its message instead of
     * stacking dialogs.
     */
    public void showDialog(String message) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
        }
        mDialog.setMessage(message);
        mDialog.show();
    }

    /**
     * Does nothing if showDialog was never called.
     */
    public void hideDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void dismissDialog() {
        hideDialog();
    }

    // ad/event container: the stand-in shows nothing in it
    public void getStartEvent1(View container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }
}
