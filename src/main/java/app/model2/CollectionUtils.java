package app.model2;

import java.util.List;

/**
 * The emptiness checks under this name: hand on to ListUtils.
 */
public final class CollectionUtils {
    /** The device id under this name. */
    public static final DeviceIds device = DeviceIds.instance;

    private CollectionUtils() {
    }

    public static boolean isEmpty(List<?> list) {
        return ListUtils.isEmpty(list);
    }

    public static boolean isNotEmpty(List<?> list) {
        return ListUtils.isNotEmpty(list);
    }
}
