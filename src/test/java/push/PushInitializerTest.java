/*
 * Checks push registration from the tab screen, with TSApplication and a local ApiServer. With a
 * token set, opening TabActivity detects the maker into PushDeviceUtils.romName and sends that
 * vendor's push token with a device_type label. waitUntil idles the main looper, because
 * registration and the upload finish away from the main thread. romName, the stored token and the
 * server are reset in finally, since they outlast a single test.
 */
package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Path;

import com.chat.base.config.AppConfig;
import com.chat.uikit.TabActivity;
import com.heytap.msp.push.HeytapPushManager;
import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hms.aaid.HmsInstanceId;
import com.vivo.push.PushClient;
import com.xbd.tsdd.TSApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import runner.AppTestRunner;
import server.ApiServer;
import server.Requests;

@RunWith(AppTestRunner.class)
@Config(application = TSApplication.class)
public class PushInitializerTest {
    /**
     * Up to 500 rounds of 10 ms, about five seconds. It returns quietly on timeout, leaving the
     * assertions that follow to fail.
     */
    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theTabScreenRegistersAnOppoPhoneWithHeytapOnceLoggedInAndItsRegisterIdReachesTheServer() throws Exception {
        // startServer saves boot info that points at the server, so the upload requests reach it.
        ApiServer server = Requests.startServer();
        try {
            ShadowBuild.setManufacturer("OPPO");
            PushDeviceUtils.romName = null;
            AppConfig.setToken("");
            Robolectric.buildActivity(TabActivity.class).setup();
            // With an empty token, the tab screen leaves romName null: nothing is detected or
            // registered.
            assertNull(PushDeviceUtils.romName);

            // The tab screen, opened once logged in, starts the push registration.
            AppConfig.setToken("t1");
            Robolectric.buildActivity(TabActivity.class).setup();
            assertEquals("OPPO", PushDeviceUtils.romName);
            waitUntil(() -> !server.deviceTokens.isEmpty());
            // a failed registration sends nothing
            HeytapPushManager.callback.onRegister(1, null, "com.xbd.tsdd", null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, server.deviceTokens.size());
            // The register id sent is HeytapPushManager's, labelled app-oppo.
            assertEquals(HeytapPushManager.registerId, server.deviceTokens.get(0).get("device_token"));
            assertEquals("app-oppo", server.deviceTokens.get(0).get("device_type"));
        } finally {
            PushDeviceUtils.romName = null;
            AppConfig.setToken("");
            server.stop();
        }
    }

    @Test
    public void onAVivoHonorOrHuaweiDeviceTheTabScreenSendsTheVendorsTokenToTheServer() throws Exception {
        ApiServer server = Requests.startServer();
        // The property file is deleted in finally, so later tests do not see a Huawei ROM.
        Path deviceProperties = Path.of("target/device.prop");
        try {
            AppConfig.setToken("t1");
            ShadowBuild.setManufacturer("vivo");
            // Each call clears romName first, so detection runs again for the new manufacturer.
            assertEquals(PushClient.regId, tokenSent(server, "app-vivo"));
            ShadowBuild.setManufacturer("HONOR");
            assertEquals(HonorPushClient.token, tokenSent(server, "app-honor"));
            // a Huawei device is told only by its ROM's system property
            ShadowBuild.setManufacturer("HUAWEI");
            Files.writeString(deviceProperties, "ro.build.version.emui=EmotionUI_14.0.0\n");
            assertEquals(HmsInstanceId.token, tokenSent(server, "app-华为"));
        } finally {
            Files.deleteIfExists(deviceProperties);
            PushDeviceUtils.romName = null;
            AppConfig.setToken("");
            server.stop();
        }
    }

    /** Opens the tab screen on a device not yet detected; the token that reached the server with the vendor's label. */
    private static Object tokenSent(ApiServer server, String label) throws InterruptedException {
        // Clearing romName forces the tab screen to detect the device again.
        PushDeviceUtils.romName = null;
        Robolectric.buildActivity(TabActivity.class).setup();
        waitUntil(() -> server.deviceTokens.stream().anyMatch(token -> label.equals(token.get("device_type"))));
        // Takes the first token with this label, so tokens already sent for other vendors do not
        // interfere. Returns null if none arrived in time.
        return server.deviceTokens.stream().filter(token -> label.equals(token.get("device_type"))).findFirst().map(token -> token.get("device_token")).orElse(null);
    }
}
