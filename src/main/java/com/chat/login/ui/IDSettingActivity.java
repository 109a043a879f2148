/*
 * Lets the user enter a server ID, resolves it to boot info through ServerIDManager, and then
 * either refreshes common data or moves on to the login screen. initView and updateButtonState
 * keep the join and login buttons disabled and half-transparent while the input is empty, and the
 * field's border follows the same state. startJoin shows the loading popup, encodes the ID and
 * queues a SwitchTask whose IdSettingCallback carries the setNomal flag. handleBootInfo takes the
 * resulting BootInfo and either rejects it with a toast or registers its API URL, saves it and
 * navigates.
 */
package com.chat.login.ui;

import endpoint.EndpointManager;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import watchers.EditorActionListener;
import watchers.SimpleTextWatcher;

import com.lxj.xpopup.core.PopupInfo;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.common.CommonModel;
import com.chat.base.config.BootConfig;
import com.chat.base.racing.models.BootInfo;
import com.chat.base.racing.models.OssInfo;
import com.chat.login.R;

import java.util.Objects;

import tasks.TaskHolder;

import kotlin.reflect.full.a_2;

import sticker.IdSettingClickListener;
import sticker.StickerStore;

import com.chat.base.racing.ServerIDManager;

import app.task.SwitchTask;

import callbacks.IdSettingCallback;

import colors.ColorUtils;

import app.model2.DensityUtils;
import app.model2.IdEncoder;

import app.keepalive.KeepAliveManager;

import app.dispatch2.DispatchCallback;

import app.media.CompatUtils;

import language.LanguageManager;

import androidx.viewbinding.ViewBindings;

import util.ClickUtils;

import bindings.IdSettingBinding;

public class IDSettingActivity extends WKBaseActivity<IdSettingBinding> {
    /**
     * Fallback for the "from" extra that handleBootInfo forwards to WKLoginActivity when the
     * starting intent has none.
     */
    public static final int DEFAULT_FROM = 0;

    /**
     * Sets a 1dp stroke in the given color resource on the ID row's background. A background that
     * is not a GradientDrawable is left unchanged.
     */
    public void setStrokeColor(int color) {
        if (wkVBinding.idLl.getBackground() instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) wkVBinding.idLl.getBackground();
            drawable.setStroke(DensityUtils.dp2px(1.0f), ColorUtils.getColor(this, color));
        }
    }

    @Override
    public IdSettingBinding getViewBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.act_id_setting, null, false);
        int id;
        // Each required view is looked up in turn, and the labelled block is left at the first one
        // missing. At that point id still holds that view's ID, so the exception names exactly
        // which view was not found.
        missing:
        {
            id = R.id.idEt;
            AppCompatEditText idEt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (idEt == null) break missing;
            id = R.id.idLl;
            LinearLayout idLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (idLl == null) break missing;
            id = R.id.idTipTv;
            TextView idTipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (idTipTv == null) break missing;
            id = R.id.ivClear;
            AppCompatImageView ivClear = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) break missing;
            id = R.id.joinBtn;
            TextView joinBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (joinBtn == null) break missing;
            // these views are only required to be present
            id = R.id.languageDownIv;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) break missing;
            id = R.id.languageIv;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) break missing;
            id = R.id.languageLayout;
            LinearLayout languageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (languageLayout == null) break missing;
            id = R.id.languageTv;
            TextView languageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (languageTv == null) break missing;
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) break missing;
            id = R.id.loginTv;
            TextView loginTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loginTv == null) break missing;
            id = R.id.mainView;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) break missing;
            // The inflated root itself is used as the binding's ScrollView, so a layout with a
            // different root type would fail this cast.
            ScrollView scrollView = (ScrollView) rootView;
            id = R.id.topBg;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) break missing;
            id = R.id.versionTv;
            TextView versionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (versionTv == null) break missing;
            return new IdSettingBinding(scrollView, idEt, idLl, idTipTv, ivClear, joinBtn, languageLayout,
                    languageTv, line, loginTv, versionTv);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        Window window = getWindow();
        if (window != null) {
            CompatUtils.applyTransparentStatusBar(window);
        }
        // The buttons start disabled. Only updateButtonState enables them, and here it runs only
        // when a stored ID is prefilled.
        wkVBinding.joinBtn.setEnabled(false);
        wkVBinding.joinBtn.setAlpha(0.5f);
        wkVBinding.loginTv.setEnabled(false);
        wkVBinding.loginTv.setAlpha(0.5f);
        setStrokeColor(R.color.light_grey);

        BootInfo bootInfo = BootConfig.getBootInfo();
        String id;
        if (bootInfo != null && !TextUtils.isEmpty(bootInfo.getId())) {
            id = bootInfo.getId();
            // A stored ID of "712712" is shown as an empty field, so updateButtonState leaves the
            // buttons disabled. startJoin maps an empty field back to the same value.
            if ("712712".equals(id)) id = "";
            wkVBinding.idEt.setText(id);
            updateButtonState();
        }
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // A failed package lookup shows just "V".
        String version = packageInfo != null ? packageInfo.versionName : "";
        wkVBinding.versionTv.setText("V" + version);
        wkVBinding.languageTv.setText(LanguageManager.instance.getLanguageName());
    }

    public void updateButtonState() {
        // requireNonNull throws if the field has no Editable. An empty string selects the grey,
        // disabled branch. Any other text, even whitespace, selects the accent, enabled branch
        // with the clear icon shown.
        if (TextUtils.isEmpty(Objects.requireNonNull(wkVBinding.idEt.getText()).toString())) {
            setStrokeColor(R.color.light_grey);
            wkVBinding.joinBtn.setEnabled(false);
            wkVBinding.joinBtn.setAlpha(0.5f);
            wkVBinding.ivClear.setVisibility(View.GONE);
            wkVBinding.loginTv.setEnabled(false);
            wkVBinding.loginTv.setAlpha(0.5f);
        } else {
            setStrokeColor(R.color.colorAccent);
            wkVBinding.joinBtn.setEnabled(true);
            wkVBinding.joinBtn.setAlpha(1f);
            wkVBinding.ivClear.setVisibility(View.VISIBLE);
            wkVBinding.loginTv.setEnabled(true);
            wkVBinding.loginTv.setAlpha(1f);
        }
    }

    @Override
    public void initListener() {
        // Each listener gets this activity and a fixed index. joinBtn, ivClear and languageLayout
        // go through ClickUtils.bindClick, while loginTv gets a plain OnClickListener.
        wkVBinding.idEt.addTextChangedListener(new SimpleTextWatcher(this, 14));
        wkVBinding.idEt.setOnEditorActionListener(new EditorActionListener(this, 4));
        ClickUtils.bindClick(wkVBinding.ivClear, new IdSettingClickListener(this, 0));
        ClickUtils.bindClick(wkVBinding.joinBtn, new IdSettingClickListener(this, 1));
        wkVBinding.loginTv.setOnClickListener(new IdSettingClickListener(this, 2));
        ClickUtils.bindClick(wkVBinding.languageLayout, new IdSettingClickListener(this, 3));
    }

    public void startJoin(boolean setNomal) {
        TaskHolder.instance.task = null;
        PopupInfo popupInfo = loadingPopup.a;
        // Outside touches and back presses are both turned off in the popup's info before the
        // joining text is set.
        popupInfo.dismissOnTouchOutside = popupInfo.dismissOnBackPressed = Boolean.FALSE;
        loadingPopup.q();
        loadingPopup.B = getString(R.string.id_joining);
        loadingPopup.v();
        String id = wkVBinding.idEt.getText().toString();
        // An empty field joins with "712712". The raw ID goes to KeepAliveManager, while the
        // switch task receives its IdEncoder form.
        if (TextUtils.isEmpty(id)) id = "712712";
        KeepAliveManager.getInstance().setExtra(id);
        ServerIDManager instance = ServerIDManager.getInstance();
        if (!TextUtils.isEmpty(id)) id = IdEncoder.encode(id);
        IdSettingCallback callback = new IdSettingCallback(this, setNomal, 2);
        // If ServerIDManager's racing flag is already set, the request is only logged and no task
        // is queued. Otherwise a SwitchTask runs on the manager's executor with index 11, the
        // encoded ID and the callback.
        if (instance.racing.get()) {
            a_2.P("ServerIDManager",
                    "racing   \u7ade\u901f\u4efb\u52a1\u5df2\u5728\u8fd0\u884c\uff0c\u8bf7\u52ff\u91cd\u590d\u64cd\u4f5c");
        } else {
            instance.executor.execute(new SwitchTask(instance, 11, id, callback));
        }
    }

    /**
     * Checks run in a fixed order: missing boot or OSS info, unknown ID, banned ID, empty API URL,
     * empty TCP address. The first failure shows its own toast, calls a_2.O with a new
     * StickerStore and returns, so nothing is saved. For example, a banned ID that also has an
     * empty API URL reports only the ban.
     */
    public static void handleBootInfo(
        IDSettingActivity it,
        boolean setNomal,
        BootInfo bootInfo
    ) {
        it.loadingPopup.d();
        if (bootInfo == null || bootInfo.getOssInfo() == null) {
            it.showToast(it.getString(R.string.id_connect_error));
            a_2.O(new StickerStore());
            return;
        }

        OssInfo ossInfo = bootInfo.getOssInfo();
        String apiUrl = bootInfo.getApiUrl();
        String tcpUrl = bootInfo.getTcpAddress();
        if (!ossInfo.isIdExist()) {
            it.showToast(it.getString(R.string.id_not_exist));
            a_2.O(new StickerStore());
            return;
        }
        if (ossInfo.getBan()) {
            it.showToast(it.getString(R.string.id_has_ban));
            a_2.O(new StickerStore());
            return;
        }
        if (TextUtils.isEmpty(apiUrl)) {
            it.showToast(it.getString(R.string.id_api_url_unable));
            a_2.O(new StickerStore());
            return;
        }
        if (TextUtils.isEmpty(tcpUrl)) {
            it.showToast(it.getString(R.string.id_tcp_url_unable));
            a_2.O(new StickerStore());
            return;
        }

        // The API URL is handed to EndpointManager under "initBaseUrl" before the boot info is
        // saved. Both steps happen only after every check above has passed.
        EndpointManager.instance.invoke(apiUrl, "initBaseUrl");
        BootConfig.saveBootInfo(bootInfo);
        // With setNomal, the activity stays open and CommonModel fetches with a DispatchCallback.
        // Without it, the "from" extra is forwarded to WKLoginActivity and this activity finishes.
        if (setNomal) {
            CommonModel.instance.fetch(new DispatchCallback(it, 8));
            return;
        }
        Intent intent = new Intent(it, WKLoginActivity.class);
        intent.putExtra("from", it.getIntent().getIntExtra("from", DEFAULT_FROM));
        it.startActivity(intent);
        it.finish();
    }

    /**
     * Setting the text fires the field's text watchers just as typing would, and focus then
     * returns to the field.
     */
    public static void clearIdInput(IDSettingActivity it) {
        it.wkVBinding.idEt.setText("");
        it.wkVBinding.idEt.requestFocus();
    }
}
