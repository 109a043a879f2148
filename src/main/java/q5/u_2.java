package q5;

/**
 * The chat chooser's pending request: f holds, in b, the callback that gets the chosen chats,
 * until a choice is delivered.
 */
public final class u_2 {
    public static final u_2 a = new u_2();

    public Pending f;

    private u_2() {
    }

    public static final class Pending {
        public final b4.c_2 b;

        public Pending(b4.c_2 b) {
            this.b = b;
        }
    }
}
