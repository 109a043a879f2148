/*
 * Routes callbacks from many unrelated sources (config loading, login screens, push SDKs, playback
 * metrics, list clicks, upload errors, sticker results) to one owner object held in target. Each
 * instance is built with a target and an integer kind, and both fields are fixed after
 * construction. Methods serving several owners switch on kind and cast target to the type that
 * case expects, so the kind and the target's type must agree or a ClassCastException follows.
 * Methods without a switch cast target to a single type. Handlers act mainly through the target
 * and through shared singletons such as ConfigStore, PreferenceStore, ToastHelper and
 * EndpointManager.
 */
package app.dispatch2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.camera.camera2.internal.b2_2;
import androidx.camera.camera2.internal.n_2;
import androidx.concurrent.futures.i_2;
import androidx.lifecycle.w0_2;
import androidx.recyclerview.widget.q_2;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.feedback.impl.InterruptCallback;
import com.chat.base.base.WKBaseModel;
import com.chat.base.common.ConfigCallback;
import com.chat.base.common.CommonTasks;
import com.chat.base.config.ConfigStore;
import com.chat.base.config.PreferenceStore;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.entity.StickerEntity;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.entity.UserRoleLimit;
import com.chat.base.entity.WKAPPConfig;
import com.chat.base.racing.models.BootInfo;
import com.chat.login.ui.ChooseAreaCodeActivity;
import com.chat.login.ui.IDSettingActivity;
import com.chat.login.ui.InputLoginAuthVerifCodeActivity;
import com.chat.login.ui.LoginAuthActivity;
import com.chat.login.ui.PCLoginViewActivity;
import com.chat.login.ui.PerfectUserInfoActivity;
import com.chat.login.ui.WKLoginActivity;
import com.chat.login.ui.WKWebLoginConfirmActivity;
import com.chat.uikit.ForegroundService;
import com.chat.uikit.R;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.ChooseChatActivity;
import com.chat.uikit.chat.PreviewNewImgActivity;
import com.chat.uikit.user.DeregisterDescActivity;
import com.chat.uikit.user.UpdateUserInfoActivity;
import com.google.android.exoplayer2.PlaybackException;
import com.google.zxing.qrcode.detector.c_2;
import com.hihonor.push.sdk.BaseExtensionService;
import com.hihonor.push.sdk.RemoteNotificationContent;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xbd.tsdd.MainActivity;
import com.xbd.tsdd.TSApplication;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannelType;

import functions.ValueFunction;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import sync.SyncResultListener;

import login.LoginAuthModel;
import login.LoginAuthService;

import callbacks.TaggedCallback;

import player.EventInfo;
import player.PlaybackEventListener;
import player.PlaybackMetricsTracker;

import app.stub.Assertions;
import app.stub.ListenerEvent;

import video.FrameReleaseHelper;

import app.upload.UploadListener;

import tasks.BackgroundTask;

import source.LoadData;
import source.LoadInfo;

import decoder.FrameCounters;

import uikit.UIKitApp;
import uikit.UIKitHolder;

import playback.PlayerHolder;

import chatlist.ChannelSelection;
import chatlist.ListTask;

import friends.FriendListPage;

import app.model2.CollectionUtils;
import helpers.NodeVisitor;

import app.model2.ToastHelper;

import sticker.StickerStore;

import push.PushInitializer;

import util.ClickUtils;

import areacode.AreaCodeTask;

import endpoint.EndpointManager;
import events.EventCallback;

import b4.LoginMenuClickListener;
import loginui.LoginSession;
import loginui.LoginState;

import listener.ItemClickListener;

import startup.AppStartup;

import device.DeviceUtils;

import workers.SyncScheduler;

/**
 * Shared callback that dispatches on {@code kind} to the owner object held in {@code target}.
 */
public final class DispatchCallback implements BaseExtensionService.IExtensionCallback,
        PlayerHolder, SyncResultListener, ListenerEvent, ItemClickListener,
        ConfigCallback, Consumer, IPushActionListener,
        NodeVisitor, EventCallback, ValueFunction, i_2, LoginMenuClickListener {
    /**
     * Owner the callback acts on. Each handler casts it to its own expected type, so it must match
     * the kind chosen at construction.
     */
    public final Object target;
    /**
     * Selects the branch in methods that switch on it. Kinds with no matching case fall to the
     * default branch, or do nothing in invoke.
     */
    public final int kind;

    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Same effect as the two-argument constructor; only target and kind are stored.
     */
    public DispatchCallback(EventInfo eventInfo, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always uses kind 6.
     */
    public DispatchCallback(EventInfo eventInfo, Object target, long value) {
        this.kind = 6;
        this.target = target;
    }

    /**
     * Uses kind 3 and keeps only loadData as target, which invoke's case 3 reads dataType from.
     */
    public DispatchCallback(EventInfo eventInfo, LoadInfo loadInfo, LoadData loadData, IOException error,
            boolean wasCanceled) {
        this.kind = 3;
        this.target = loadData;
    }

    @Override
    public void onConfigLoaded(int code, String msg, WKAPPConfig appConfig) {
        // Assumes the target is the ID-setting screen; there is no kind check here.
        IDSettingActivity activity = (IDSettingActivity) this.target;
        // A non-200 code skips both paths and only shows the server message.
        if (code == 200) {
            // Registration by username runs only when the config exists and phoneNoRegister is
            // exactly 1. Any other value, or a null config, opens the normal login screen instead.
            if (appConfig != null && appConfig.phoneNoRegister == 1) {
                String defaultCompanyCode = appConfig.defaultCompanyCode;
                // The username is built from the default company code, and the same code is handed
                // to the tagged callback that handles the reply.
                String username = ConfigStore.buildUsername(defaultCompanyCode);
                WKBaseModel model = LoginAuthModel.model;
                TaggedCallback callback = new TaggedCallback(27, activity, defaultCompanyCode);
                JSONObject params = w0_2.h("username", username);
                BootInfo bootInfo = ConfigStore.getBootInfo();
                // Sends an empty invite code when there is no boot info or its id is empty, so the
                // key is always present in the request.
                params.put("invite_code",
                        bootInfo != null && !TextUtils.isEmpty(bootInfo.getId())
                                ? bootInfo.getInviteCodeFromId(bootInfo.getId()) : "");
                JSONObject device = new JSONObject();
                device.put("device_id", ConfigStore.getDeviceId());
                // The device name combines the build model and a device tag with a hyphen.
                device.put("device_name", Build.MODEL + "-" + DeviceUtils.getDeviceTag());
                device.put("device_model", "Android");
                params.put("device", device);
                model.request(WKBaseModel.createService(LoginAuthService.class).registerByUsername(params),
                        new c_2(callback, 24));
            } else {
                Intent intent = new Intent(activity, WKLoginActivity.class);
                // Forwards the caller's "from" extra, defaulting to 0 when absent, then finishes
                // this screen so back navigation does not return to it.
                intent.putExtra("from", activity.getIntent().getIntExtra("from", 0));
                activity.startActivity(intent);
                activity.finish();
            }
        } else {
            activity.showToast(msg);
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 15 -> {
                // Kind 15 treats the argument as the encryption failure from an upload. The
                // message reaches the listener only when one is set.
                Throwable error = (Throwable) obj;
                Log.d("TAG", "realUpload: \u52a0\u5bc6\u5931\u8d25\uff1a" + error.getMessage());
                UploadListener listener = (UploadListener) this.target;
                if (listener != null) {
                    listener.onError(error.getMessage());
                }
            }
            default -> {
                // Every other kind treats the target as the foreground service and runs a periodic
                // sync tick.
                Context context = (ForegroundService) this.target;
                // The endpoint call runs before the network check, so it happens on every tick,
                // online or not.
                EndpointManager.instance.invoke(null, "update_underage_config");
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    // A connecting network counts as online, not only a fully connected one.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                        Log.d("ForegroundService",
                                "\u7f51\u7edc\u6b63\u5e38\uff0c\u5f00\u59cb\u6267\u884c\u540e\u53f0\u540c\u6b65\u4efb\u52a1");
                        CommonTasks.instance.run(new BackgroundTask(15));
                        SyncScheduler.instance.schedule(new BackgroundTask(16));
                        // Returning here keeps the skip message below from also being logged.
                        return;
                    }
                }
                Log.d("ForegroundService",
                        "\u68c0\u6d4b\u5230\u65e0\u7f51\u7edc\u8fde\u63a5\uff0c\u8df3\u8fc7\u672c\u6b21\u5b9a\u65f6\u4efb\u52a1\u4ee5\u8282\u7701\u529f\u8017");
            }
        }
    }

    public void setRefreshRate(Display display) {
        // Derives the display frame interval and a release offset of 80 percent of it.
        FrameReleaseHelper helper = (FrameReleaseHelper) this.target;
        if (display != null) {
            float refreshRate = display.getRefreshRate();
            // At 60 Hz this gives 1e9 / 60 = 16,666,666 ns after truncation to long.
            helper.refreshIntervalNs = (long) (1.0E9d / refreshRate);
            long intervalNs = helper.refreshIntervalNs;
            // Multiplying before dividing keeps integer precision: 16,666,666 * 80 / 100 =
            // 13,333,332 ns.
            helper.releaseOffsetNs = intervalNs * 80 / 100;
            return;
        }
        Assertions.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Without a display, both fields get the same fixed value, one above Long.MIN_VALUE, in
        // place of derived timings.
        helper.refreshIntervalNs = -9223372036854775807L;
        helper.releaseOffsetNs = -9223372036854775807L;
    }

    @Override
    public void onNodeEnter(org.jsoup.nodes.p_2 node, int depth) {
        // Hands each entered node, together with the shared StringBuilder target, to j_2.J. Depth
        // is not used.
        org.jsoup.nodes.j_2.J(node, (StringBuilder) this.target);
    }

    @Override
    public void onNodeExit(org.jsoup.nodes.p_2 node, int depth) {
    }

    @Override
    public Object apply(Object obj) {
        return switch (this.kind) {
            // Kind 19 ignores the argument and returns the stored menu item.
            case 19 -> (PopupMenuItem) this.target;
            default -> {
                FriendListPage page = (FriendListPage) this.target;
                UserRoleLimit limit = (UserRoleLimit) obj;
                UserRoleLimit current = page.roleLimit;
                // Only reacts when a previous limit exists, a new one arrives, and the hide-online
                // flag actually changed. The first limit, while current is still null, is not
                // stored here.
                if (current != null && limit != null
                        && !Objects.equals(current.hideFriendOnlineState, limit.hideFriendOnlineState)) {
                    page.roleLimit = limit;
                    Integer hideFriendOnlineState = limit.hideFriendOnlineState;
                    // Online state shows only for a non-null value other than 1; for example 0
                    // gives true, while 1 or null gives false.
                    page.showOnlineState = hideFriendOnlineState != null && hideFriendOnlineState != 1;
                    // View.post runs the list refresh on the UI thread after the current message,
                    // so this may be called from a background thread.
                    page.getListView().post(new ListTask(page, 4));
                }
                yield null;
            }
        };
    }

    @Override
    public void invoke(Object obj) {
        // The listener argument is cast to PlaybackMetricsTracker in each case, so only that
        // listener type is supported.
        PlaybackEventListener listener = (PlaybackEventListener) obj;
        switch (this.kind) {
            case 3 -> {
                PlaybackMetricsTracker tracker = (PlaybackMetricsTracker) listener;
                // Kind 3 records the data type of the failed load.
                tracker.loadErrorType = ((LoadData) this.target).dataType;
            }
            // Kind 4 keeps the playback error on the tracker until it is consumed elsewhere.
            case 4 -> ((PlaybackMetricsTracker) listener).pendingError = (PlaybackException) this.target;
            case 5 -> {
                PlaybackMetricsTracker tracker = (PlaybackMetricsTracker) listener;
                FrameCounters counters = (FrameCounters) this.target;
                // Kind 5 accumulates counts, so repeated calls add to the totals rather than
                // replacing them.
                tracker.droppedFrames += counters.droppedCount;
                tracker.playedFrames += counters.renderedCount;
            }
        }
    }

    @Override
    public void onClick(View view) {
        ((DeregisterDescActivity) this.target).showWebView("https://docs.example/terms.html");
    }

    @Override
    public void onFinish(RemoteNotificationContent remoteNotificationContent) {
        // Forwards the notification content to c_2.a along with the target.
        com.hihonor.push.sdk.c_2.a((com.hihonor.push.sdk.c_2) this.target, remoteNotificationContent);
    }

    @Override
    public void onResult(int code, String msg) {
        switch (this.kind) {
            // Kinds 2 and 11 delegate all result handling to static helpers on their screens.
            case 2 -> UpdateUserInfoActivity.onUpdateResult((UpdateUserInfoActivity) this.target, code, msg);
            case 9 -> {
                LoginAuthActivity activity = (LoginAuthActivity) this.target;
                if (code == 200) {
                    Intent intent = new Intent(activity, InputLoginAuthVerifCodeActivity.class);
                    intent.putExtra("uid", activity.uid);
                    intent.putExtra("phone", activity.phone);
                    // On success, launches the verification-code screen with this screen's uid and
                    // phone, so the result returns through verifyCodeLauncher.
                    activity.verifyCodeLauncher.launch(intent);
                } else {
                    activity.showToast(msg);
                }
            }
            case 10 -> {
                PCLoginViewActivity activity = (PCLoginViewActivity) this.target;
                if (code == 200) {
                    activity.finish();
                } else {
                    // PC login failures use the shared toast helper with mode 3 rather than the
                    // activity's own toast.
                    ToastHelper.instance.show(3, msg);
                }
            }
            case 11 -> PerfectUserInfoActivity.onProfileResult((PerfectUserInfoActivity) this.target, code);
            case 12 -> {
                WKWebLoginConfirmActivity activity = (WKWebLoginConfirmActivity) this.target;
                if (code == 200) {
                    activity.finish();
                } else {
                    activity.showToast(msg);
                }
            }
            default -> {
                // Any other kind expects a q_2 whose field b holds a ChatActivity.
                q_2 listener = (q_2) this.target;
                if (code == 200) {
                    ChatActivity chatActivity = (ChatActivity) listener.b;
                    // The busy flag clears only on success while chatState is 0. Failures, or any
                    // other state, leave it unchanged.
                    if (chatActivity.chatState == 0) {
                        chatActivity.isBusy = false;
                    }
                }
            }
        }
    }

    @Override
    public void onStateChanged(int code) {
        PushInitializer initializer = (PushInitializer) this.target;
        Log.e("PUSH", "turnOnPush state\uff1a" + code);
        // Only state 0 goes on to request the registration id; other codes are only logged.
        if (code == 0) {
            PushClient.getInstance((Context) initializer.contextRef.get())
                    .getRegId(new kotlin.reflect.jvm.internal.d_2(initializer, 5));
        }
    }

    @Override
    public void onClick() {
        Log.e("\u63a5\u53d7\u767b\u5f55", "-->3");
        Log.d("Login", "loginResult: \u767b\u5f55\u6210\u529f\uff0c\u9875\u9762\u8df3\u8f6c\u56de\u8c03");
        // Writes the value 5 under the lock-screen password count key as part of a successful
        // login.
        PreferenceStore.getInstance().putInt(5, "wk_lock_screen_pwd_count");
        UIKitApp app = UIKitHolder.app;
        Log.d("Login",
                "loginResult: \u767b\u5f55\u6210\u529f\uff0cWKUIKitApplication.getInstance().getContext()==="
                        + app.getContext());
        Context context = app.getContext();
        Application application = (Application) this.target;
        Context startContext = application;
        // Initializes the UI kit on first use with the Application; otherwise reloads the existing
        // instance.
        if (context == null) {
            app.init(application);
        } else {
            app.reload();
        }
        // Reads the stored user, so a missing user info entry would fail on the next lines.
        UserInfoEntity entity = ConfigStore.getUserInfo();
        LoginSession session = LoginState.session;
        session.token = ConfigStore.getToken();
        WKIM.getInstance().getCMDManager().setRSAPublicKey(entity.rsa_public_key);
        WKIM.getInstance().getChannelManager()
                .updateAvatarCacheKey(entity.uid, WKChannelType.PERSONAL, UUID.randomUUID().toString().replaceAll("-", ""));
        Log.d("Login", "loginResult: \u767b\u5f55\u6210\u529f\uff0c\u5f00\u59cb\u8df3\u8f6cTab\u9875\u9762");
        // Prefers the kit's context once initialization has set it, and falls back to the
        // Application.
        if (app.getContext() != null) {
            startContext = app.getContext();
        }
        Intent intent = new Intent(startContext, TabActivity.class);
        // NEW_TASK is needed because the starting context may be the Application, not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startContext.startActivity(intent);
        // The old session is reset before the new one starts, so this order matters.
        UIKitApp.resetSession();
        app.startSession();
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.h_2 adapter, View view, int position) {
        switch (this.kind) {
            case 7 -> {
                ChooseAreaCodeActivity activity = (ChooseAreaCodeActivity) this.target;
                // Kind 7 routes the click through the single-click guard, so rapid repeated taps
                // do not run the task twice.
                ClickUtils.onSingleClick(view, new AreaCodeTask(activity, adapter, position, 4));
            }
            default -> {
                ChooseChatActivity activity = (ChooseChatActivity) this.target;
                ChannelSelection selection = (ChannelSelection) adapter.b.get(position);
                // Disabled or locked rows ignore taps.
                if (selection != null && !selection.disabled && !selection.locked) {
                    selection.checked = !selection.checked;
                    int checkedCount = 0;
                    for (int j = 0; j < activity.channelList.size(); j++) {
                        if (((ChannelSelection) activity.channelList.get(j)).checked) {
                            checkedCount++;
                        }
                    }
                    // The count includes the item just toggled, so reaching 10 means nine were
                    // already chosen. The toggle is reverted and the dialog reports 9 as the
                    // maximum.
                    if (selection.checked && checkedCount == 10) {
                        selection.checked = false;
                        activity.showSingleBtnDialog(
                                String.format(activity.getString(R.string.max_select_count_chat), 9));
                        // The adapter position is shifted by one when adapter.p() returns true.
                        adapter.notifyItemChanged((adapter.p() ? 1 : 0) + position);
                    } else {
                        adapter.notifyItemChanged((adapter.p() ? 1 : 0) + position, selection);
                        int selectedCount = 0;
                        for (int j = 0; j < activity.channelList.size(); j++) {
                            if (((ChannelSelection) activity.channelList.get(j)).checked) {
                                selectedCount++;
                            }
                        }
                        // The confirm button shows the selected count, for example "(3)", and is
                        // hidden but keeps its layout space when nothing is selected.
                        if (selectedCount > 0) {
                            activity.confirmButton.setVisibility(View.VISIBLE);
                            activity.confirmButton.setText(
                                    activity.getString(R.string.sure) + "(" + selectedCount + ")");
                        } else {
                            activity.confirmButton.setText(R.string.sure);
                            activity.confirmButton.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        }
    }

    public void onStickerFavoriteResult(int code, String msg, StickerEntity stickerEntity) {
        // Assumes the target is the chat screen; only code 200 counts as success.
        if (code == 200) {
            ToastHelper toast = ToastHelper.instance;
            Context context = (ChatActivity) this.target;
            toast.show(context.getString(R.string.common_oper_success));
            if (stickerEntity != null) {
                // Saves the sticker locally, then broadcasts the refresh event so favorite lists
                // can reload.
                app.store.StickerProvider.store.saveSticker(stickerEntity, false);
                EndpointManager.instance.invoke(stickerEntity, "wk_refresh_favorite_sticker");
            }
        } else {
            ToastHelper.instance.show(msg);
        }
    }

    @Override
    public Object l(androidx.concurrent.futures.h_2 completer) {
        n_2 listener = (n_2) this.target;
        // Stores the completer on the target's field c, and returns a label built from the
        // target's string form.
        listener.c = completer;
        return "RequestCompleteListener[" + listener + "]";
    }

    @Override
    public void onClick(int choice) {
        switch (this.kind) {
            case 17 -> {
                MainActivity activity = (MainActivity) this.target;
                // Kind 17: choice 1 records that the agreement dialog should not show again, runs
                // the startup initializer, then continues startup. Any other choice closes the
                // activity.
                if (choice == 1) {
                    PreferenceStore.getInstance().putBoolean("show_agreement_dialog", false);
                    b2_2 initializer = AppStartup.initializer;
                    initializer.e((String) initializer.f, (TSApplication) initializer.g);
                    activity.continueStartup();
                } else {
                    activity.finish();
                }
            }
            default -> {
                InterruptCallback callback = (InterruptCallback) this.target;
                // Any choice other than 1 stops the request.
                if (choice == 1) {
                    callback.goOnRequest();
                } else {
                    callback.stopRequest();
                }
            }
        }
    }

    public void onFilesPicked(ArrayList files) {
        Activity activity = (PreviewNewImgActivity) this.target;
        // An empty or missing list leaves the preview open with no result set.
        if (CollectionUtils.isNotEmpty(files)) {
            Intent intent = new Intent();
            // Only the first file's absolute path is returned to the caller; any further files are
            // ignored.
            intent.putExtra("path", ((File) files.get(0)).getAbsolutePath());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
