package com.lorvevan.wukongim.message;

import com.chat.uikit.chat.FileDetailActivity;
import com.tbruyelle.rxpermissions3.RxPermissions;

import app.model2.DialogClickListener;
import callbacks.ActionResultCallback;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * The confirming button of the permission explanation dialog: asks for the permissions and tells
 * the result callback whether they were granted. Cancel asks nothing.
 */
public final class c_2 implements DialogClickListener {
    public final RxPermissions rxPermissions;
    public final String[] permissions;
    public final ActionResultCallback resultCallback;
    public final FileDetailActivity activity;
    public final String desc;

    public c_2(RxPermissions rxPermissions, String[] permissions, ActionResultCallback resultCallback, FileDetailActivity activity, String desc) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
        this.resultCallback = resultCallback;
        this.activity = activity;
        this.desc = desc;
    }

    @Override
    public void onClick(int type) {
        if (type == 1) {
            rxPermissions.request(permissions).f(resultCallback::onResult, e -> resultCallback.onResult(false), Functions.c);
        }
    }
}
