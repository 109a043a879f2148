// Stand-in for a minified library's version table: its entries order by version number.
package app.versions;

public final class VersionTable {
    private VersionTable() {
    }

    public static class VersionInfo {
        public int version;

        public static int compareInfo(VersionInfo left, VersionInfo right) {
            return Integer.compare(left.version, right.version);
        }
    }
}
