/*
 * Checks the search-user screen with the search and apply helpers from the add-friends test. The
 * request reaches the server with the found user's code, the row reads Sent, and the clear icon
 * empties both the text and the result list.
 */
package app.friends;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.uikit.R;
import com.chat.uikit.search.SearchUserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import server.Requests;

@RunWith(RobolectricTestRunner.class)
public class SearchUserTest {
    /**
     * Started inside the test and stopped after it.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theFoundUserGetsTheRequestAndClearEmptiesTheSearch() throws Exception {
        server = Requests.startServer();
        server.addUser("u2", "Lin", "lin88", "v2");
        SearchUserActivity activity = Robolectric.buildActivity(SearchUserActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TextView applyTv = AddFriendsTest.apply(AddFriendsTest.search(activity.searchEt, list), server);
        // The request carries v2, the code the server holds for u2.
        assertEquals("v2", server.friendApplies.get(0).get("vercode"));
        assertEquals("Sent", applyTv.getText().toString());

        // Clearing empties the search box and removes every result row.
        activity.findViewById(R.id.clearIv).performClick();
        assertEquals("", activity.searchEt.getText().toString());
        assertEquals(0, ((ViewGroup) list.getChildAt(0)).getChildCount());
        activity.findViewById(R.id.backIv).performClick();
        assertEquals(true, activity.isFinishing());
    }
}
