/*
 * Checks the app API client against a local test server. Each test gets a fresh server from
 * Requests.startServer, seeded with one app "a1", and stops it afterwards. The tests build the
 * service with WKBaseModel.createService, run each call through Requests.run, and read back its
 * result, code and msg. An unknown app gives a null result along with the server's status and
 * message.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.chat.base.base.WKBaseModel;
import com.chat.base.entity.AppInfo;
import com.chat.base.entity.AuthInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import server.Requests;

@RunWith(RobolectricTestRunner.class)
public class AppApiTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = Requests.startServer();
        // Registers app id "a1" with the name and logo that the first test expects back, so every
        // test starts with exactly one known app.
        server.addApp("a1", "Notes", "logo.png");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void appInfoAndAuthCodeComeFromTheServer() throws Exception {
        AppApi api = WKBaseModel.createService(AppApi.class);
        AppInfo info = (AppInfo) Requests.run(api.getAppInfo("a1")).result;
        assertEquals("Notes", info.app_name);
        assertEquals("logo.png", info.app_logo);

        AuthInfo auth = (AuthInfo) Requests.run(api.getAuthInfo("a1")).result;
        // server.authCodes maps each code it issued to its app id, so looking up the returned code
        // and getting "a1" shows that the code came from this server for this app.
        assertEquals("a1", server.authCodes.get(auth.authcode));
    }

    @Test
    public void anUnknownAppFailsWithTheServersStatusAndMessage() throws Exception {
        // "nope" was never added, so the server answers with a failure and Requests.run records
        // its status and message rather than a result.
        Requests requests = Requests.run(WKBaseModel.createService(AppApi.class).getAppInfo("nope"));
        assertNull(requests.result);
        assertEquals(404, requests.code);
        assertEquals("not found: apps/nope", requests.msg);
    }
}
