// Stand-in for PictureSelector's SortUtils comparisons: fuller folders first, newer media first.
package com.luck.picture.lib.utils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

public final class SortUtils {
    private SortUtils() {
    }

    public static int a(LocalMediaFolder left, LocalMediaFolder right) {
        return Integer.compare(right.folderTotalNum, left.folderTotalNum);
    }

    public static int b(LocalMedia left, LocalMedia right) {
        return Long.compare(right.dateAddedTime, left.dateAddedTime);
    }
}
