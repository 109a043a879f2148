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

    public static DownloadManager getInstance() {
        return INSTANCE;
    }
}
