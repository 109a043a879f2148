package server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.chat.base.base.WKBaseModel;
import com.chat.base.config.BootConfig;
import com.chat.base.racing.models.BootInfo;

import io.reactivex.rxjava3.core.Observable;

import k4.RequestCallback;

/**
 * Test helper: points the saved boot info at an ApiServer and runs WKBaseModel requests to their
 * answer on the main looper.
 */
public final class Requests implements RequestCallback {
    public Object result;
    public int code;
    public String msg;
    private boolean done;

    public static ApiServer startServer() throws Exception {
        ApiServer server = new ApiServer();
        BootInfo bootInfo = new BootInfo();
        bootInfo.setApiUrl(server.url());
        BootConfig.saveBootInfo(bootInfo);
        return server;
    }

    public static Requests run(Observable<?> observable) throws InterruptedException {
        Requests requests = new Requests();
        new WKBaseModel().request(observable, requests);
        for (int i = 0; i < 500 && !requests.done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return requests;
    }

    /** Idles the main looper until the condition holds, for five seconds at most. */
    public static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public void onSuccess(Object result) {
        this.result = result;
        done = true;
    }

    @Override
    public void onFail(int code, String msg) {
        this.code = code;
        this.msg = msg;
        done = true;
    }
}
