/*
 * Holds a format's DRM scheme entries, each keyed by a UUID and read by index through get.
 */
package app.drm;

import java.util.UUID;

/**
 * A format's DRM init data: one entry per scheme.
 */
public final class DrmData {
    /**
     * The varargs array is stored as given, so the caller's later changes to it show through get.
     */
    private final SchemeData[] schemeData;
    public final int schemeDataCount;

    public DrmData(SchemeData... schemeData) {
        this.schemeData = schemeData;
        this.schemeDataCount = schemeData.length;
    }

    /**
     * An index outside 0 to schemeDataCount minus 1 throws ArrayIndexOutOfBoundsException.
     */
    public SchemeData get(int index) {
        return schemeData[index];
    }

    public static final class SchemeData {
        public final UUID uuid;

        public SchemeData(UUID uuid) {
            this.uuid = uuid;
        }
    }
}
