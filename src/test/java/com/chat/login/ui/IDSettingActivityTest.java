package com.chat.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.chat.base.config.AppConfig;
import com.chat.base.config.BootConfig;
import com.chat.base.racing.models.BootInfo;
import com.chat.login.R;
import com.chat.uikit.TabActivity;
import com.xiaomi.mipush.sdk.w;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import uikit.UIKitHolder;

/** Joining a server ID: the node info of the ID, the race of its endpoints, then login or register. */
@RunWith(RobolectricTestRunner.class)
public class IDSettingActivityTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = new ApiServer();
        server.serverIds.put("team1", false);
        w.nodeInfoUrls.add(server.url() + "node/%s");
        UIKitHolder.app.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        w.nodeInfoUrls.clear();
        server.stop();
    }

    private static IDSettingActivity join(String id, int button) throws InterruptedException {
        IDSettingActivity activity = Robolectric.buildActivity(IDSettingActivity.class).setup().get();
        activity.wkVBinding.idEt.setText(id);
        activity.findViewById(button).performClick();
        for (int i = 0; i < 500 && !activity.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void aHeldIdSavesItsBootInfoAndOpensLogin() throws Exception {
        IDSettingActivity activity = join("team1", R.id.loginTv);
        BootInfo bootInfo = BootConfig.getBootInfo();
        assertEquals("team1", bootInfo.getId());
        assertEquals(server.url(), bootInfo.getApiUrl());
        assertEquals(server.url().substring(7, server.url().length() - 1), bootInfo.getTcpAddress());
        assertEquals(WKLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnknownIdShowsItsMessageAndStays() throws Exception {
        IDSettingActivity activity = join("nobody", R.id.loginTv);
        assertEquals(activity.getString(R.string.id_not_exist), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aServerWithoutPhonesRegistersTheDeviceAndOpensTheTabs() throws Exception {
        server.appConfig.put("phoneNoRegister", 1);
        server.appConfig.put("defaultCompanyCode", "c1");
        join("team1", R.id.joinBtn);
        assertEquals("c1" + AppConfig.getDeviceId(), server.accounts.keySet().iterator().next());
        assertEquals(TabActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
