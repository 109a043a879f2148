/*
 * Checks the global search screen over channels saved in the IM SDK: a person channel (type 1) and
 * a group channel (type 2) that both match Ann, plus one that matches nothing. The search fills
 * separate contact and group lists, and which part of a row is tapped decides the screen that
 * opens.
 */
package app.friends;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.uikit.R;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.group.GroupDetailActivity;
import com.chat.uikit.search.SearchAllActivity;
import com.chat.uikit.user.UserDetailActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchAllTest {
    /**
     * Saves a channel with the given id, type, name and remark. A null remark makes the row show
     * the name.
     */
    private static void save(String id, byte type, String name, String remark) {
        WKChannel channel = new WKChannel();
        channel.channelID = id;
        channel.channelType = type;
        channel.channelName = name;
        channel.channelRemark = remark;
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
    }

    /**
     * Returns the only row of the list with that id, and fails if the list holds any other number
     * of rows.
     */
    private static ViewGroup onlyRow(SearchAllActivity activity, int listId) {
        ViewGroup rows = (ViewGroup) ((RecyclerView) activity.findViewById(listId)).getChildAt(0);
        assertEquals(1, rows.getChildCount());
        return (ViewGroup) rows.getChildAt(0);
    }

    @Test
    public void contactsAndGroupsAreFoundAndOpenByWhereTheyAreTapped() {
        save("u7", (byte) 1, "Anna", "Ann from work");
        save("g7", (byte) 2, "Annual trip", null);
        // Bob matches neither a name nor a remark, so each list must hold exactly one row.
        save("u8", (byte) 1, "Bob", null);
        SearchAllActivity activity = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        activity.searchEt.setText("Ann");
        activity.findViewById(R.id.searchBtn).performClick();
        ViewGroup contact = onlyRow(activity, R.id.contactRv);
        ViewGroup group = onlyRow(activity, R.id.groupRv);
        // A contact with a remark shows the remark, not the name.
        assertEquals("Ann from work", ((TextView) contact.findViewById(R.id.nameTv)).getText().toString());
        assertEquals("Annual trip", ((TextView) group.findViewById(R.id.nameTv)).getText().toString());

        // Tapping a contact's row opens its chat, and tapping its avatar opens the user's detail.
        // A group's avatar opens the group's detail. Each screen gets the channel id as its extra.
        contact.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u7", chat.getStringExtra("channelId"));
        contact.findViewById(R.id.avatarView).performClick();
        Intent user = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("u7", user.getStringExtra("uid"));
        group.findViewById(R.id.avatarView).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("g7", detail.getStringExtra("groupId"));

        activity.findViewById(R.id.backIv).performClick();
        assertEquals(true, activity.isFinishing());
    }
}
