package com.lorvevan.wukongim.message;

import com.chat.uikit.chat.FileDetailActivity;
import com.tbruyelle.rxpermissions3.RxPermissions;

import app.model2.DialogClickListener;
import app.task.ChatActionHandler;
import common.ResultHolder;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * The confirming button of the permission explanation dialog: asks for the permissions and hands
 * the answer to ChatActionHandler, which tells the result callback of a grant and offers the app's
 * settings after a denial (its text desc). Cancel asks nothing.
 */
public final class PermissionConfirmListener implements DialogClickListener {
    public final RxPermissions rxPermissions;
    public final String[] permissions;
    public final ResultHolder resultCallback;
    public final FileDetailActivity activity;
    public final String desc;

    public PermissionConfirmListener(RxPermissions rxPermissions, String[] permissions, ResultHolder resultCallback, FileDetailActivity activity, String desc) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
        this.resultCallback = resultCallback;
        this.activity = activity;
        this.desc = desc;
    }

    @Override
    public void onClick(int type) {
        if (type == 1) {
            rxPermissions.request(permissions).f(new ChatActionHandler(resultCallback, 14, activity, desc), e -> resultCallback.onResult(false), Functions.c);
        }
    }
}
