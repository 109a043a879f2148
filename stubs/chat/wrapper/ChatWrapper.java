// Stand-in for an unknown library's wrapper: update() counts one update.
package chat.wrapper;

public class ChatWrapper {
    public int updates;

    public void update() {
        updates++;
    }
}
