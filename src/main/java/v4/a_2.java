package v4;

/**
 * The app's tracker of the activity in front: c is the activity resumed
 * most recently.
 */
public final class a_2 {
    public static final a_2 a = new a_2();

    public Object c;

    private a_2() {
    }
}
