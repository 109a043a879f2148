/*
 * Starts vendor push registration for the detected ROM. initPush needs contextRef pointing at a
 * live context, creates a notification channel on Android O and later, then returns unless
 * AppConfig.getToken() is non-empty. It picks one vendor through PushDeviceUtils.isRom in the
 * order EMUI, HONOR, MIUI, OPPO, VIVO. The EMUI and OPPO paths hand work to a VendorTokenTask on a
 * new thread, while the others call the vendor SDKs directly with callbacks built from this
 * instance; unrecognised ROMs only log.
 */
package push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.emoji2.text.o_2;

import com.chat.base.config.AppConfig;
import com.heytap.msp.push.HeytapPushManager;
import com.hihonor.push.sdk.HonorPushClient;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.util.VivoPushException;
import com.xbd.tsdd.TSApplication;
import com.xiaomi.mipush.sdk.m_2;
import com.xiaomi.mipush.sdk.t_2;
import com.xiaomi.mipush.sdk.z_2;
import com.xiaomi.push.a0_2;
import com.xiaomi.push.hz;
import com.xiaomi.push.j_2;
import com.xiaomi.push.n6_2;
import com.xiaomi.push.p6_2;
import com.xiaomi.push.service.module.PushChannelRegion;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;
import com.xiaomi.push.service.y0_2;

import java.lang.ref.WeakReference;

import kotlin.io.path.f_2;

import app.AppHolder;
import app.dispatch2.DispatchCallback;
import logging.PushLogger;
import chat.wrapper.TaggedWrapper;

/**
 * 推送接口
 */
public final class PushInitializer {

    /**
     * Weakly held context; initPush returns at once when it is null or cleared, and
     * VendorTokenTask reads it again on its worker thread.
     */
    public WeakReference<Context> contextRef;
    public String token;

    //初始化推送
    public final void initPush() {
        if (contextRef == null || contextRef.get() == null) return;
        Log.d("PUSH", "initPush: ");
        // The notification manager comes from the application held by AppHolder, cast to
        // TSApplication, not from contextRef.
        TSApplication context = (TSApplication) AppHolder.INSTANCE.application;
        // Channels are created before the token check, so they exist even when registration is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // ##对高版本新增渠道 Id##
            NotificationChannel notificationChannel = f_2.c();
            f_2.u(notificationChannel);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
        }
        if (TextUtils.isEmpty(AppConfig.getToken())) return;
        //华为
        if (PushDeviceUtils.isRom("EMUI")) {
            Log.d("PUSH", "initPush:isEmui ");
            // Type 1 selects the HmsInstanceId branch of VendorTokenTask, run on a new thread
            // instead of the caller's.
            new Thread(new VendorTokenTask(this, 1)).start();

            //荣耀
        } else if (PushDeviceUtils.isRom("HONOR")) {
            Log.d("PUSH", "initPush:isHonor ");
            // 荣耀模式
            Context pushContext = contextRef.get();
            // Init and the token request happen only when the SDK reports support; otherwise
            // nothing more is done.
            boolean isSupport = HonorPushClient.getInstance().checkSupportHonorPush(pushContext);
            Log.d("PUSH", "getHonorToken:isSupport " + isSupport);
            if (isSupport) {
                // 初始化荣耀推送
                HonorPushClient.getInstance().init(pushContext, true);
                // 荣耀获取token
                HonorPushClient.getInstance().getPushToken(new z_2(pushContext));
            }
            //小米
        } else if (PushDeviceUtils.isRom("MIUI")) {
            Log.d("PUSH", "initPush:isMiui ");
            Context pushContext = contextRef.get();
            TaggedWrapper config = new TaggedWrapper(29, false);
            config.value = PushChannelRegion.China;
            m_2.f(pushContext, "context");
            // m_2.a_4 takes the application context, or the passed context itself when
            // getApplicationContext returns null.
            if ((m_2.a_4 = pushContext.getApplicationContext()) == null) {
                m_2.a_4 = pushContext;
            }
            Context appContext = m_2.a_4;
            p6_2.a = appContext.getApplicationContext();
            // 动态注册网络状态广播
            if (!NetworkStatusReceiver.a()) {
                Context receiverContext = m_2.a_4;
                try {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    filter.addCategory("android.intent.category.DEFAULT");
                    n6_2.c(receiverContext.getApplicationContext(), new NetworkStatusReceiver(null), filter);
                } catch (Throwable e) {
                    PushLogger.log("dynamic register network status receiver failed:" + e);
                }
                a0_2.b(m_2.a_4);
            }
            t_2 client = t_2.a(m_2.a_4);
            // The region config built above, set to PushChannelRegion.China, is attached to the
            // client.
            client.b = config;
            y0_2.c(client.a).n(hz.AggregatePushSwitch.a(), true);
            j_2.j(appContext).m(new o_2(2), 0);

            //OPPO
        } else if (PushDeviceUtils.isRom("OPPO")) {
            Log.d("PUSH", "initPush:isOppo ");
            HeytapPushManager.init(contextRef.get(), false);
            // HeytapPushManager.init runs on this thread first; type 0 then runs registration in
            // VendorTokenTask on a new thread.
            new Thread(new VendorTokenTask(this, 0)).start();
            //VIVO
        } else if (PushDeviceUtils.isRom("VIVO")) {
            Log.d("PUSH", "initPush:isVivo ");
            try {
                PushConfig config = new PushConfig.Builder().agreePrivacyStatement(true).build();
                // Initialization failure is logged, yet turnOnPush below is still attempted.
                PushClient.getInstance(contextRef.get()).initialize(config);
            } catch (VivoPushException e) {
                e.printStackTrace();
                Log.e("PUSH", "initVIVO  异常：" + e.toString());
            }
            PushClient.getInstance(contextRef.get()).turnOnPush(new DispatchCallback(this, 16));
        } else {
            Log.d("PUSH", "initPush:系统识别失败 ");
        }
    }
}
