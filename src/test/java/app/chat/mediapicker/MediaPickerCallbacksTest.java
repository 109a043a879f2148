package app.chat.mediapicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.chat.base.config.PreferenceStore;
import com.chat.base.msg.mediamixed.ActMediaMixed;
import com.chat.uikit.chat.ChatActivity;
import com.xbd.tsdd.TSApplication;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = TSApplication.class)
public class MediaPickerCallbacksTest {
    static ActMediaMixed mediaScreen() {
        ArrayList<Parcelable> medias = new ArrayList<>();
        medias.add(new Bundle());
        return Robolectric.buildActivity(ActMediaMixed.class, new Intent().putParcelableArrayListExtra("medias", medias)).setup().get();
    }

    @Test
    public void keyboardHeightIsSavedOnlyWhenShownAndPositive() {
        Context context = Robolectric.buildActivity(Activity.class).get().getApplicationContext();
        MediaCountListener listener = new MediaCountListener();
        listener.onStateChanged(0, true);
        listener.onStateChanged(300, false);
        assertFalse(context.getSharedPreferences(PreferenceStore.NAME, 0).contains("keyboard_height"));
        listener.onStateChanged(280, true);
        assertEquals(280, context.getSharedPreferences(PreferenceStore.NAME, 0).getInt("keyboard_height", 0));
    }

    @Test
    public void backAndCloseCancelWhileSendReturnsTheMedias() {
        ActMediaMixed cancelled = mediaScreen();
        cancelled.findViewById(com.chat.base.R.id.closeIv).performClick();
        ShadowActivity shadow = Shadows.shadowOf(cancelled);
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());

        ActMediaMixed sent = mediaScreen();
        sent.findViewById(com.chat.base.R.id.sendBtn).performClick();
        assertTrue(sent.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(sent).getResultCode());
        assertEquals(1, Shadows.shadowOf(sent).getResultIntent().getParcelableArrayListExtra("medias").size());
    }

    @Test
    public void restoringFocusGoesToTheHostsFocusViewAndResetsTheChatPanel() {
        ActMediaMixed media = mediaScreen();
        new BackFocusCallback(media, 0).restoreFocus();
        assertTrue(media.focusView.isFocused());

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        chat.panelHelper.open = true;
        new BackFocusCallback(chat, 1).restoreFocus();
        assertFalse(chat.panelHelper.open);
        assertTrue(chat.binding.focusView.isFocused());
    }

    @Test
    public void scrollTargetsAreTheListTheImageTheTimeAndThePinnedBar() {
        assertEquals(com.chat.base.R.id.recyclerView, new ViewIdProvider(0).getViewId());
        assertEquals(com.chat.uikit.R.id.imageView, new ViewIdProvider(1).getViewId());
        assertEquals(com.chat.uikit.R.id.timeTv, new ViewIdProvider(2).getViewId());
        assertEquals(com.chat.uikit.R.id.pinnedLayout, new ViewIdProvider(3).getViewId());
        assertEquals(0, new ViewIdProvider(3).getPlaceholderCount(120));
    }
}
