/*
 * Counts the application's started activities and acts only when the count moves between zero and
 * one, treating those edges as the app entering the foreground or the background. On the first
 * start it stamps a start time, marks the media holder as foreground, restores or refreshes the
 * fixed float window, syncs when a token is present, and then classifies how the app was opened.
 * On the last stop it adds the elapsed time to the online duration, hides the float window, marks
 * the media holder as background and stores a lock start time.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.camera.camera2.internal.b2_2;

import com.bumptech.glide.manager.w;
import com.chat.base.base.WKBaseModel;
import com.xbd.tsdd.TSApplication;

import kotlin.reflect.jvm.internal.impl.protobuf.c0_2;

import q5.SyncHelper;

import endpoint.EndpointManager;

import app.chat.mixedmedia.MixedMediaHolder;

import app.adapter.UikitApi;
import app.adapter.ApiService;

import app.shape.RequestCallback;

import s3.ConnectionHolder;

import app.webview.FloatWindowController;

import app.webview.FixedFloatHelper;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public final w helper;
    /**
     * Activities that have started but not yet stopped; 0 means none is visible, so only the 0→1
     * and 1→0 transitions drive foreground and background work.
     */
    public int startedCount;

    public ForegroundTracker(w helper) {
        this.helper = helper;
        this.startedCount = 0;
    }

    @Override 
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.e("WKConnection", "onActivityCreated:   当前activity: " + activity);
    }

    @Override 
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override 
    public final void onActivityPaused(Activity activity) {
        Log.e("WKConnection", "onActivityPaused:   当前activity: " + activity);
    }

    @Override 
    public final void onActivityResumed(Activity activity) {
        Log.e("WKConnection", "onActivityResumed:   当前activity: " + activity);
    }

    @Override 
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override 
    public final void onActivityStarted(Activity activity) {
        this.startedCount++;
        Log.e("WKConnection", "onActivityStarted: 当前页面数量：" + this.startedCount + "  当前activity: " + activity);
        // Only the first started activity triggers foreground work; moving between screens keeps
        // the count above zero, so opening a second screen gives 2 and runs nothing here.
        if (this.startedCount == 1) {
            c0_2 appHolder = (c0_2) this.helper.c;
            // All foreground bookkeeping is skipped when the helper's c field is null, but the
            // origin checks below still run.
            if (appHolder != null) {
                long currentTimeMillis = System.currentTimeMillis();
                ((TSApplication) appHolder.b).startTime = currentTimeMillis;
                MixedMediaHolder.holder.foreground = true;
                FloatWindowController fixedFloatHelper = FixedFloatHelper.instance;
                boolean autoRecover = com.chat.base.config.PreferenceStore.getInstance().getBoolean(com.chat.base.config.AppConfig.getKeyPrefix() + "_float_window_auto_recover");
                // A restore needs all three conditions: the float helper is in mode 2, the
                // auto-recover preference is set, and a web window exists; the same test guards
                // restoreWindow below.
                boolean needRecover = fixedFloatHelper.mode == 2 && autoRecover && fixedFloatHelper.webWindow != null;
                Log.d("FixedFloatHelper", "onAppFront: 需要执行窗口恢复----" + needRecover);
                Log.d("FixedFloatHelper", "onAppFront: 当前的类型----" + fixedFloatHelper.mode);
                if (fixedFloatHelper.mode == 2 && autoRecover && fixedFloatHelper.webWindow != null) {
                    fixedFloatHelper.restoreWindow();
                }
                fixedFloatHelper.onForeground();
                // Syncing and the online report run only with a non-empty token and the b flag of
                // ConnectionHolder.state set.
                if (!TextUtils.isEmpty(com.chat.base.config.AppConfig.getToken()) && ConnectionHolder.state.b) {
                    MixedMediaHolder.holder.sync();
                    SyncHelper.syncOnForeground();
                    UikitApi.model.request(WKBaseModel.createService(ApiService.class).reportOnline(), new RequestCallback(29));
                }
            }
            // The origin checks are ordered so that a locked keyguard wins over the recents flag,
            // which wins over a launcher MAIN intent; every branch except the launcher one calls
            // w.e with the helper.
            Intent intent = activity.getIntent();
            int flags = intent.getFlags();
            KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager != null && keyguardManager.isKeyguardLocked()) {
                Log.d("AppOrigin", "检测到：从锁屏状态直接回到前台");
                w.e(this.helper);
            } else if ((Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY & flags) != 0) {
                Log.d("AppOrigin", "检测到：从最近任务列表恢复");
                w.e(this.helper);
            } else if (Intent.ACTION_MAIN.equals(intent.getAction()) && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                Log.d("AppOrigin", "检测到：从桌面图标点击打开");
            } else {
                w.e(this.helper);
                Log.d("AppOrigin", "检测到：其他方式（如点击通知、第三方应用跳转等）");
            }
        }
    }

    @Override 
    public final void onActivityStopped(Activity activity) {
        this.startedCount--;
        Log.e("WKConnection", "onActivityStopped: 当前页面数量：" + this.startedCount + "   关闭的页面：" + activity);
        if (this.startedCount == 0) {
            c0_2 appHolder = (c0_2) this.helper.c;
            if (appHolder != null) {
                Log.d("ResizeFloatWebWindow", "onBack:--------- ");
                long currentTimeMillis = System.currentTimeMillis();
                TSApplication application = (TSApplication) appHolder.b;
                // The time since the foreground stamp is added to the online duration, so
                // startTime 1000 and now 61000 add 60000 ms; the stamp is then cleared to 0.
                com.chat.base.config.AppConfig.addOnlineDuration(currentTimeMillis - application.startTime);
                application.startTime = 0L;
                FloatWindowController fixedFloatHelper = FixedFloatHelper.instance;
                boolean needRecover = com.chat.base.config.PreferenceStore.getInstance().getBoolean(com.chat.base.config.AppConfig.getKeyPrefix() + "_float_window_need_recover");
                // With mode 2, a live web window and the need-recover preference set, the window
                // is dismissed and auto-recover is turned off, so the restore check on the next
                // start reads false and does not reopen it.
                if (fixedFloatHelper.mode == 2 && fixedFloatHelper.webWindow != null && needRecover) {
                    fixedFloatHelper.dismissWindow();
                    com.chat.base.config.PreferenceStore.getInstance().putBoolean(com.chat.base.config.AppConfig.getKeyPrefix() + "_float_window_auto_recover", false);
                }
                fixedFloatHelper.setShowing(false);
                MixedMediaHolder.holder.foreground = false;
                Object rtcResult = EndpointManager.instance.invoke(null, "rtc_is_calling");
                // A null result from the endpoint call counts as not calling; a non-null result
                // must be a Boolean, or the cast throws.
                boolean isCalling = rtcResult != null ? ((Boolean) rtcResult).booleanValue() : false;
                b2_2 connectionState = ConnectionHolder.state;
                Log.e("WKConnection", "onBack: disconnect: " + connectionState.b + "  isCalling:" + isCalling);
                if (connectionState.b && !isCalling) {
                    Log.e("WKConnection", "onBack: 准备停止链接: ");
                }
                com.chat.base.config.PreferenceStore prefs = com.chat.base.config.PreferenceStore.getInstance();
                prefs.putLong("lock_start_time", c0_2.r());
            }
        }
    }
}
