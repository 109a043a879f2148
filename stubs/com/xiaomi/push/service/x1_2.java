// Stand-in for the push SDK's tiny-data packer: puts items into notifications of at most the given size.
package com.xiaomi.push.service;

import com.xiaomi.push.hy;
import com.xiaomi.push.it;
import java.util.ArrayList;
import java.util.List;

public final class x1_2 {
    private x1_2() {
    }

    public static ArrayList<it> c(List<hy> items, String packageName, String appId, int maxSize) {
        ArrayList<it> notifications = new ArrayList<>();
        List<hy> batch = new ArrayList<>();
        int size = 0;
        for (hy item : items) {
            int itemSize = item.d_5().length();
            if (!batch.isEmpty() && size + itemSize > maxSize) {
                notifications.add(new it(packageName, appId, batch));
                batch = new ArrayList<>();
                size = 0;
            }
            batch.add(item);
            size += itemSize;
        }
        if (!batch.isEmpty()) {
            notifications.add(new it(packageName, appId, batch));
        }
        return notifications;
    }
}
