// Stand-in for Room's RoomSQLiteQuery: SQL with bound arguments (c acquire, P null, j string, v long, o release).
package androidx.room;

public final class w {
    public final String sql;
    public final String[] args;

    private w(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static w c(int argCount, String sql) {
        return new w(sql, argCount);
    }

    public void P(int index) {
        args[index - 1] = null;
    }

    public void j(int index, String value) {
        args[index - 1] = value;
    }

    public void v(int index, long value) {
        args[index - 1] = Long.toString(value);
    }

    public void o() {
    }
}
