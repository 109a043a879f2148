// Stand-in for the notice bar library's listener: told when a bar that was shown goes away.
package hints;

import notice.NoticeBar;

public class NoticeListener {
    public void onDismissed(NoticeBar bar) {
    }
}
