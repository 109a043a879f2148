/*
 * Tests CompatUtils under Robolectric: the text shown for a recalled message, and how status-bar
 * and navigation-bar appearance is set on a window. The revoke text depends on whether the sender
 * and the revoker are the current user saved by UserSession.saveUid, and on names found on the
 * message or in the WKIM channel and member stores. The bar tests check WindowInsetsController
 * appearance bits on an unmodified device, the legacy system UI visibility flags when the
 * manufacturer is set to OPPO or Meizu, and the navigation-bar tint chosen for day and night
 * configurations.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import com.chat.base.config.UserSession;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelMember;
import com.lorvevan.wukongim.entity.WKMsg;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class CompatUtilsTest {
    private static final int LIGHT_STATUS = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
    private static final int LIGHT_NAVIGATION = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;

    /**
     * Builds a group message (channel type 2 in g1) from the given sender, with the given revoker
     * in its remote extra; member lookups below use this channel.
     */
    private static WKMsg message(String fromUID, String revoker) {
        WKMsg msg = new WKMsg();
        msg.channelID = "g1";
        msg.channelType = 2;
        msg.fromUID = fromUID;
        msg.remoteExtra.revoker = revoker;
        return msg;
    }

    @Test
    public void revokedMessageTextNamesWhoRevoked() {
        UserSession.saveUid("me");
        // A null message gives an empty string. When the sender is the current user, a null
        // revoker is treated the same as the current user revoking.
        assertEquals("", CompatUtils.getRevokeMessageText(null));
        assertEquals("You recalled a message", CompatUtils.getRevokeMessageText(message("me", "me")));
        assertEquals("You recalled a message", CompatUtils.getRevokeMessageText(message("me", null)));

        // When another user revoked their own message, the name comes from the message's from
        // channel. With no revoker, it comes from memberOfFrom.
        WKMsg own = message("u1", "u1");
        own.from = new WKChannel();
        own.from.channelName = "Bob";
        assertEquals("Bob recalled a message", CompatUtils.getRevokeMessageText(own));
        WKMsg unrevoked = message("u1", null);
        unrevoked.memberOfFrom = new WKChannelMember();
        unrevoked.memberOfFrom.memberName = "Bobby";
        assertEquals("Bobby recalled a message", CompatUtils.getRevokeMessageText(unrevoked));

        WKChannel carl = new WKChannel();
        carl.channelID = "u2";
        carl.channelType = 1;
        carl.channelName = "Carl";
        // Carl is saved as a personal channel (type 1) under u2, so when the current user recalls
        // someone else's message, the sender's name is looked up in the channel store.
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(carl);
        assertEquals("You recalled a message from Carl", CompatUtils.getRevokeMessageText(message("u2", "me")));

        WKChannelMember admin = new WKChannelMember();
        admin.channelID = "g1";
        admin.channelType = 2;
        admin.memberUID = "admin";
        admin.memberName = "Ann";
        admin.memberRemark = "Boss";
        // When a different member revoked the message, that member's remark (Boss) is used rather
        // than the member name (Ann).
        WKIM.getInstance().getChannelMembersManager().save(Collections.singletonList(admin));
        assertEquals("Boss recalled a member's message", CompatUtils.getRevokeMessageText(message("u2", "admin")));
    }

    /**
     * Each call builds a fresh activity, so flags set in one check do not carry into the next.
     */
    private static Window window() {
        return Robolectric.buildActivity(Activity.class).setup().get().getWindow();
    }

    @Test
    public void statusBarDarkModeFollowsTheRom() {
        Window plain = window();
        CompatUtils.setStatusBarDarkMode(plain);
        // With no manufacturer override, dark mode sets the light-status appearance bit through
        // the insets controller, and clearing it removes the bit.
        assertEquals(LIGHT_STATUS, plain.getDecorView().getWindowInsetsController().getSystemBarsAppearance() & LIGHT_STATUS);
        CompatUtils.clearStatusBarDarkMode(plain);
        assertEquals(0, plain.getDecorView().getWindowInsetsController().getSystemBarsAppearance() & LIGHT_STATUS);

        for (String maker : new String[]{"OPPO", "Meizu"}) {
            // For these manufacturers the legacy SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on the decor view
            // is checked instead. The window is built after the manufacturer is set.
            ShadowBuild.setManufacturer(maker);
            Window window = window();
            CompatUtils.setStatusBarDarkMode(window);
            assertEquals(maker, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                    window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            CompatUtils.clearStatusBarDarkMode(window);
            assertEquals(maker, 0, window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Test
    public void transparentBarsTintTheNavigationBarForTheBackground() {
        Window day = window();
        CompatUtils.applyTransparentStatusBar(day);
        assertEquals(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                day.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        assertEquals(Color.TRANSPARENT, day.getStatusBarColor());
        assertEquals(Color.TRANSPARENT, day.getNavigationBarColor());
        // In the default day configuration neither light-bar bit is set, while the bars become
        // transparent and the window draws their backgrounds.
        assertEquals(0, day.getDecorView().getWindowInsetsController().getSystemBarsAppearance() & (LIGHT_STATUS | LIGHT_NAVIGATION));

        // With night qualifiers and a Meizu manufacturer, the light navigation bar is set both as
        // an appearance bit and as the legacy visibility flag.
        RuntimeEnvironment.setQualifiers("+night");
        ShadowBuild.setManufacturer("Meizu");
        Window night = window();
        CompatUtils.applyTransparentStatusBar(night);
        assertEquals(LIGHT_NAVIGATION, night.getDecorView().getWindowInsetsController().getSystemBarsAppearance() & LIGHT_NAVIGATION);
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                night.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}
