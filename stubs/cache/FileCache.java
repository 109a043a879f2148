// Stand-in for Glide's DiskCache.
package cache;

import com.xiaomi.push.o6;

import java.io.File;

public interface FileCache {
    File getFile(FileRequest key);

    void onDataReady(FileRequest key, o6 writer);
}
