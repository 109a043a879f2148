package com.chat.base.racing;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.chat.base.racing.models.BootInfo;
import com.chat.base.racing.models.OssInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Fetches a server ID's node info and races its endpoints: the first one that answers is used. racing is raised while a race
 * runs; answers are posted on handler (the main thread).
 */
public class ServerIDManager {
    private static final ServerIDManager INSTANCE = new ServerIDManager();
    /** How long one endpoint may take to accept a connection. */
    static final int CONNECT_TIMEOUT_MS = 3000;
    /** How long fetching the node info may take in all. */
    static final long FETCH_TIMEOUT_MS = 10000;

    public final AtomicBoolean racing = new AtomicBoolean(false);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public static ServerIDManager getInstance() {
        return INSTANCE;
    }

    /**
     * Races the endpoints of the OSS info: the first API endpoint that accepts a connection becomes
     * the boot info's API URL and the first TCP endpoint its TCP address; each stays empty when none
     * answers.
     */
    public static void race(OssInfo ossInfo, ExecutorService executor, BootInfo bootInfo) {
        OssInfo.Endpoints endpoints = ossInfo.getEndpoints();
        if (endpoints == null) {
            return;
        }
        List<String> api = endpoints.getApi() == null ? new ArrayList<>() : endpoints.getApi();
        List<String> addresses = new ArrayList<>();
        for (String url : api) {
            Uri uri = Uri.parse(url);
            int port = uri.getPort() != -1 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
            addresses.add(uri.getHost() + ":" + port);
        }
        try {
            String winner = new TcpRaceTask(executor, addresses).call();
            bootInfo.setApiUrl(winner == null ? null : api.get(addresses.indexOf(winner)));
            bootInfo.setTcpAddress(endpoints.getTcp() == null ? null : new TcpRaceTask(executor, endpoints.getTcp()).call());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Fetches the node info of the server ID from each URL at once; the first that answers with it
     * wins. Null when none answers in time.
     */
    public static OssInfo fetchOssInfo(ExecutorService executor, String id, ArrayList<String> urls) {
        if (urls.isEmpty()) {
            return null;
        }
        List<Callable<OssInfo>> fetches = new ArrayList<>();
        for (String url : urls) {
            fetches.add(() -> parseOssInfo(get(url)));
        }
        try {
            return executor.invokeAny(fetches, FETCH_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (ExecutionException | TimeoutException e) {
            return null;
        }
    }

    /** The body of a GET of the URL; IOException on any status but 200. */
    static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
        connection.setReadTimeout(CONNECT_TIMEOUT_MS);
        try {
            if (connection.getResponseCode() != 200) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Node info as JSON: {"id_exist": true, "ban": false, "endpoints": {"api": [...], "tcp": [...]}}.
     */
    static OssInfo parseOssInfo(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        OssInfo info = new OssInfo();
        info.setIdExist(object.optBoolean("id_exist"));
        info.setBan(object.optBoolean("ban"));
        JSONObject endpoints = object.optJSONObject("endpoints");
        if (endpoints != null) {
            OssInfo.Endpoints list = new OssInfo.Endpoints();
            list.setApi(strings(endpoints.optJSONArray("api")));
            list.setTcp(strings(endpoints.optJSONArray("tcp")));
            info.setEndpoints(list);
        }
        return info;
    }

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
