package com.chat.base.racing;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.chat.base.config.BootConfig;
import com.chat.base.racing.models.BootInfo;
import com.chat.base.racing.models.OssInfo;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Races a server's endpoints: the first one that answers is used. racing is raised while a race
 * runs; answers are posted on handler (the main thread).
 */
public class ServerIDManager {
    private static final ServerIDManager INSTANCE = new ServerIDManager();
    /** How long one endpoint may take to accept a connection. */
    static final int CONNECT_TIMEOUT_MS = 3000;

    public final AtomicBoolean racing = new AtomicBoolean(false);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public static ServerIDManager getInstance() {
        return INSTANCE;
    }

    /**
     * Races the API endpoints of the OSS info; the first that accepts a connection becomes the boot
     * info's API URL, and the boot info is saved. With none reachable the boot info stays as it is.
     */
    public static void race(OssInfo ossInfo, ExecutorService executor, BootInfo bootInfo) throws Exception {
        OssInfo.Endpoints endpoints = ossInfo.getEndpoints();
        if (endpoints == null || endpoints.getApi() == null || endpoints.getApi().isEmpty()) {
            return;
        }
        List<String> addresses = new ArrayList<>();
        for (String url : endpoints.getApi()) {
            Uri uri = Uri.parse(url);
            int port = uri.getPort() != -1 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
            addresses.add(uri.getHost() + ":" + port);
        }
        String winner = new TcpRaceTask(executor, addresses).call();
        if (winner != null) {
            bootInfo.setApiUrl(endpoints.getApi().get(addresses.indexOf(winner)));
            BootConfig.saveBootInfo(bootInfo);
        }
    }

    /** Whether host:port accepts a connection in time. */
    static boolean reachable(String address) {
        int colon = address.lastIndexOf(':');
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1))), CONNECT_TIMEOUT_MS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
