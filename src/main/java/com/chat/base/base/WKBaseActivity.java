package com.chat.base.base;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.impl.LoadingPopupView;

import com.lxj.xpopup.core.PopupInfo;

/**
 * The base of the app's screens: it shows the screen's binding, then sets up its views, their
 * listeners and its data, in that order.
 */
public abstract class WKBaseActivity<VB extends ViewBinding> extends FragmentActivity {
    public VB wkVBinding;
    /** The screen's loading popup, shown while a request runs. */
    public LoadingPopupView loadingPopup;

    public abstract VB getViewBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingPopup = new LoadingPopupView(this);
        loadingPopup.a = new PopupInfo();
        wkVBinding = getViewBinding();
        setContentView(wkVBinding.getRoot());
        initPresenter();
        initView();
        initListener();
        initData();
    }

    public void initPresenter() {
    }

    /** Sets the text of a screen's title view. */
    public void setTitle(TextView titleView) {
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }
}
