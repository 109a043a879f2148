package download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.downloader.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import appcontext.AppContextHolder;

/**
 * The app's file downloads: the latest state of each download by id, and the listeners told of
 * each new state. A chat's files are saved as "d_" and their name in the chat's download folder.
 */
public final class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    public final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    public final Map<Integer, DownloadState> states = new ConcurrentHashMap<>();
    /** The latest progress of each download by id. */
    public final Map<Integer, DownloadProgress> progressMap = new ConcurrentHashMap<>();
    /** Each download's target path and its size in bytes, by id. */
    public final Map<Integer, Map.Entry<String, Long>> pathMap = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /** The folder of a chat's downloads, made if missing. */
    public String getDownloadDir(String channelId) {
        Context context = AppContextHolder.instance.getContext();
        File dir = new File(context.getFilesDir(), "download" + File.separator + channelId);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Whether the chat's file of that name is saved whole, size bytes long. */
    public boolean isDownloaded(long size, String channelId, String fileName) {
        File file = new File(getDownloadDir(channelId), "d_" + fileName);
        return file.isFile() && file.length() == size;
    }

    /**
     * Starts downloading url into the chat's folder, unless the same download already runs, and
     * returns its id. States go to the listeners on the main thread; a paused download stops
     * where it is and starts over when asked again.
     */
    public int download(String url, String channelId, String fileName, long size) {
        String dirPath = getDownloadDir(channelId);
        int id = v6.b_2.id(url, dirPath, fileName);
        v6.b_2 request = t6.b_2.f().a.get(id);
        if (request != null && request.p == Status.RUNNING) {
            return id;
        }
        request = new v6.b_2(id, url, dirPath, fileName);
        request.p = Status.QUEUED;
        t6.b_2.f().a.put(id, request);
        notify(new DownloadPending(id));
        v6.b_2 started = request;
        executor.execute(() -> run(started, size));
        return id;
    }

    private void run(v6.b_2 request, long size) {
        request.p = Status.RUNNING;
        notify(new DownloadStarted(request.id));
        File target = new File(request.dirPath, "d_" + request.fileName);
        File part = new File(request.dirPath, "d_" + request.fileName + ".part");
        try {
            URLConnection connection = new URL(request.url).openConnection();
            int timeout = t6.a_2.f.a;
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            long total = connection.getContentLengthLong() > 0 ? connection.getContentLengthLong() : size;
            long current = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (request.p == Status.PAUSED) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    current += read;
                    onProgress(new DownloadProgress(request.id, total > 0 ? (int) (current * 100 / total) : 0, current, total));
                }
            }
            if (!part.renameTo(target)) {
                throw new IOException("can't save " + target);
            }
            t6.b_2.f().a.remove(request.id);
            notify(new DownloadCompleted(request.id));
        } catch (IOException e) {
            part.delete();
            t6.b_2.f().a.remove(request.id);
            notify(new DownloadFailed(request.id, e.getMessage()));
        }
    }

    /** Stores the new progress and tells each listener. */
    public void onProgress(DownloadProgress progress) {
        progressMap.put(progress.id, progress);
        notify(progress);
    }

    /** Keeps the state as its download's latest and tells every listener on the main thread. */
    private void notify(DownloadState state) {
        states.put(state.getTaskId(), state);
        mainHandler.post(() -> {
            for (DownloadListener listener : listeners) {
                listener.updateDownloadState(state);
            }
        });
    }
}
