/*
 * Renders each row type of MultiTypeAdapter inside a RecyclerView and checks the texts and
 * visibilities of the bound views. The rows helper builds the adapter from a layout, an integer
 * type and items, attaches it to a list in a fresh activity, and collects the bound row views in
 * order. The row types covered are conversation entries, settings, group members, popup and bottom
 * menus, country codes, files and channel choices. The last test also binds with a payload to
 * check a partial refresh.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.ui.components.CheckBox;
import com.chat.login.entity.CountryCodeEntity;
import com.chat.uikit.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelMember;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;
import com.xbd.tsdd.TSApplication;

import items.ConversationItem;
import items.SettingItem;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import selection.ChannelSelection;

@RunWith(RobolectricTestRunner.class)
@Config(application = TSApplication.class)
public class MultiTypeAdapterTest {
    /**
     * Gives the file-row test real files on disk, whose names and sizes the adapter reads.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The rows that the adapter binds for the items, in order. */
    static List<View> rows(int layout, int type, Object... items) {
        // Wraps the items in a mutable ArrayList so the adapter can change them after
        // construction.
        return rows(new MultiTypeAdapter(layout, type, new ArrayList<>(List.of(items))));
    }

    static List<View> rows(MultiTypeAdapter adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setAdapter(adapter);
        // The bound rows are read as the children of the list's first child, in adapter order.
        ViewGroup rows = (ViewGroup) list.getChildAt(0);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            views.add(rows.getChildAt(i));
        }
        return views;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int shown(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    @Test
    public void conversationAndSettingRowsShowCountsDotsAndTheLastRowsEnd() {
        ConversationItem first = new ConversationItem();
        first.name = "New friends";
        first.unreadCount = 3;
        ConversationItem last = new ConversationItem();
        last.name = "Groups";
        // Type 0: the first entry has 3 unread, so its count shows "3", and the last entry has
        // none, so its count is hidden. Only the last row shows its endView.
        List<View> rows = rows(R.layout.item_conversation_entry, 0, first, last);
        assertEquals("New friends", text(rows.get(0), R.id.nameTv));
        assertEquals("3", text(rows.get(0), R.id.msgCountTv));
        assertEquals(View.GONE, shown(rows.get(1), R.id.msgCountTv));
        assertEquals(View.GONE, shown(rows.get(0), R.id.endView));
        assertEquals(View.VISIBLE, shown(rows.get(1), R.id.endView));

        SettingItem setting = new SettingItem();
        setting.name = "About";
        setting.hasNewVersion = true;
        // Type 1: hasNewVersion turns on the new-version icon beside the name.
        View row = rows(R.layout.item_setting, 1, setting).get(0);
        assertEquals("About", text(row, R.id.nameTv));
        assertEquals(View.VISIBLE, shown(row, R.id.newVersionIv));
    }

    static WKChannelMember member(String uid, int role) {
        WKChannelMember member = new WKChannelMember();
        member.memberUID = uid;
        member.memberName = "name " + uid;
        // Only the owner (role 1) gets a remark, so the owner row shows it instead of memberName
        // and other rows fall back to the name.
        member.memberRemark = role == 1 ? "owner remark" : null;
        member.role = role;
        return member;
    }

    @Test
    public void memberGridShowsAddAndDeleteButtonsAndMarksTheOwner() {
        // Type 2: uid "-1" gives a row with the handler icon shown and uid "-2" gives one with the
        // user layout hidden, the add and delete buttons of the grid. "u1" is the owner, marked by
        // identifierIv and the avatar's role label, and "u2" is a plain member.
        List<View> rows = rows(R.layout.item_group_member, 2, member("-1", 0), member("-2", 0), member("u1", 1), member("u2", 0));
        assertEquals(View.VISIBLE, shown(rows.get(0), R.id.handlerIv));
        assertEquals(View.GONE, shown(rows.get(1), R.id.userLayout));
        assertEquals("owner remark", text(rows.get(2), R.id.nameTv));
        assertEquals(View.VISIBLE, shown(rows.get(2), R.id.identifierIv));
        AvatarView owner = rows.get(2).findViewById(R.id.avatarView);
        assertEquals("u1", owner.channelId);
        assertEquals(View.VISIBLE, owner.roleTv.getVisibility());
        assertEquals("name u2", text(rows.get(3), R.id.nameTv));
        assertEquals(View.GONE, shown(rows.get(3), R.id.identifierIv));
    }

    static PopupMenuItem menu(int text, int subText) {
        PopupMenuItem item = new PopupMenuItem(text, R.drawable.icon_chat_add, null);
        item.subTextResourceID = subText;
        return item;
    }

    static CountryCodeEntity country(String name, String code, String pinyin) {
        CountryCodeEntity entity = new CountryCodeEntity();
        entity.name = name;
        entity.code = code;
        entity.pying = pinyin;
        return entity;
    }

    @Test
    public void menuAndCountryRowsShowTheirTextsAndOneLetterPerInitial() {
        // Type 3: the popup menu row shows the text resource and is widened to MATCH_PARENT.
        View menu = rows(R.layout.item_popup_menu, 3, menu(R.string.send, 0)).get(0);
        assertEquals("Send", text(menu, com.chat.base.R.id.menuTv));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, menu.getLayoutParams().width);
        // Type 5: a non-zero subtext resource fills menuDesTv, and 0 hides it.
        List<View> bottom = rows(R.layout.item_bottom_menu, 5, menu(R.string.send, R.string.close), menu(R.string.back, 0));
        assertEquals("Close", text(bottom.get(0), com.chat.base.R.id.menuDesTv));
        assertEquals(View.GONE, shown(bottom.get(1), com.chat.base.R.id.menuDesTv));
        // Type 4: code "0086" is shown as "（+86）" after the name. Both pinyin strings start with
        // "z", so only the first row shows the letter and the second hides it.
        List<View> countries = rows(R.layout.item_country_code, 4, country("China", "0086", "zhongguo"), country("Zambia", "00260", "zanbiya"));
        assertEquals("China（+86）", text(countries.get(0), com.chat.login.R.id.nameTv));
        assertEquals(View.VISIBLE, shown(countries.get(0), com.chat.login.R.id.pyTv));
        assertEquals(View.GONE, shown(countries.get(1), com.chat.login.R.id.pyTv));
    }

    @Test
    public void fileRowsShowExtensionNameWithoutPrefixAndSize() throws Exception {
        // The "d_" prefix is stripped from the shown name, "pdf" goes to the extension label, and
        // the length of 1536 bytes shows as 1536 / 1024 = "1.5 KB".
        File file = folder.newFile("d_old_draft.pdf");
        try (RandomAccessFile data = new RandomAccessFile(file, "rw")) {
            data.setLength(1536);
        }
        // Only the first row is checked; the empty file is there so the list holds more than one
        // file.
        View row = rows(R.layout.item_app_file, 6, file, folder.newFile("empty")).get(0);
        assertEquals("pdf", text(row, R.id.extensionTv));
        assertEquals("old_draft.pdf", text(row, R.id.nameTv));
        assertEquals("1.5 KB", text(row, R.id.sizeTv));
        assertEquals(View.GONE, shown(row, R.id.checkbox));
    }

    @Test
    public void channelChoicesShowNamesBansAndRefreshTheirCheckOnAPayload() {
        WKChannel channel = new WKChannel();
        channel.channelID = "g1";
        channel.channelType = 2;
        channel.channelName = "Team";
        // Saving channel "g1" lets the row resolve the name "Team", while "nobody" is never saved
        // and falls back to its id on the avatar.
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
        WKUIConversationMsg known = new WKUIConversationMsg();
        known.channelID = "g1";
        known.channelType = 2;
        ChannelSelection banned = new ChannelSelection(known);
        // A banned choice shows the ban label and hides its checkbox; the unbanned one does the
        // reverse.
        banned.setBanned(true);
        WKUIConversationMsg unknown = new WKUIConversationMsg();
        unknown.channelID = "nobody";
        ChannelSelection choice = new ChannelSelection(unknown);
        MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_channel_choose, 7, new ArrayList<>(List.of(banned, choice)));
        List<View> rows = rows(adapter);
        assertEquals("Team", text(rows.get(0), R.id.nameTv));
        assertEquals(View.VISIBLE, shown(rows.get(0), R.id.banTv));
        assertEquals(View.GONE, shown(rows.get(0), R.id.checkbox));
        assertEquals(View.VISIBLE, shown(rows.get(1), R.id.checkbox));
        assertEquals(View.GONE, shown(rows.get(1), R.id.banTv));
        assertEquals("nobody", ((AvatarView) rows.get(1).findViewById(R.id.avatarView)).channelId);

        choice.setSelected(true);
        // Binding with a payload list that holds the item refreshes the checkbox from the
        // selection state without a full rebind.
        adapter.onBindViewHolder(new BaseViewHolder(rows.get(1)), 1, List.of(choice));
        assertTrue(((CheckBox) rows.get(1).findViewById(R.id.checkbox)).isChecked());
    }
}
