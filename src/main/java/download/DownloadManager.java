package download;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's file downloads: the latest state of each download by id, and the listeners told of
 * each new state.
 */
public final class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    public final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    public final Map<Integer, DownloadState> states = new ConcurrentHashMap<>();
    /** The latest progress of each download by id. */
    public final Map<Integer, DownloadProgress> progressMap = new ConcurrentHashMap<>();
    /** Each download's target path and its size in bytes, by id. */
    public final Map<Integer, Map.Entry<String, Long>> pathMap = new ConcurrentHashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /** Stores the new state and tells each listener. */
    public void onProgress(DownloadProgress progress) {
        states.put(progress.id, progress);
        for (DownloadListener listener : listeners) {
            listener.updateDownloadState(progress);
        }
    }
}
