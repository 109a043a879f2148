/*
 * Defines priority levels, each with an exclusive flag, and a covers test that compares two of
 * them by level.
 */
package app.model;

public final class Priority2 {
    public static final Priority2 NONE = new Priority2(0, false);
    public static final Priority2 LOW = new Priority2(2, false);
    public static final Priority2 MEDIUM = new Priority2(4, false);
    public static final Priority2 HIGH = new Priority2(6, false);
    public static final Priority2 MAX = new Priority2(9, true);
    /**
     * ALL holds twelve entries: index equals level for 0 to 10, and index 11 is a second,
     * exclusive level 10.
     */
    public static final Priority2[] ALL = new Priority2[]{NONE, new Priority2(1, true), LOW, new Priority2(3, true), MEDIUM, new Priority2(5, true), HIGH, new Priority2(7, true), new Priority2(8, false), MAX, new Priority2(10, false), new Priority2(10, true)};
    public final int level;
    public final boolean exclusive;

    public Priority2(int level, boolean exclusive) {
        this.level = level;
        this.exclusive = exclusive;
    }

    // An exclusive level only covers an equal level when it is MAX.
    public final boolean covers(Priority2 targetPriority) {
        int targetLevel = targetPriority.level;
        // A lower level always covers a higher one; at equal levels LOW covers another level 2,
        // ALL[3] (level 3, exclusive) does not cover itself, and MAX does, because the MAX check
        // is by identity.
        return this.level < targetLevel || ((!this.exclusive || MAX == this) && this.level == targetLevel);
    }
}
