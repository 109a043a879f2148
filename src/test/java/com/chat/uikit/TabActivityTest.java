package com.chat.uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.chat.base.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import runner.AppTestRunner;
import server.ApiServer;
import server.Requests;

@RunWith(AppTestRunner.class)
public class TabActivityTest {
    private TabActivity activity;
    private ApiServer server;

    @Before
    public void logIn() throws Exception {
        server = Requests.startServer();
        AppConfig.setUid("u1");
        AppConfig.setToken("token-u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabActivity.class).putExtra("serverId", "s1");
        activity = Robolectric.buildActivity(TabActivity.class, intent).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheConversationListFirstAndSwitchesTabs() {
        assertTrue(activity.chatFragment.isAdded() && activity.contactsFragment.isAdded() && activity.myFragment.isAdded());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chatPage).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.contactsPage).getVisibility());

        activity.findViewById(R.id.contactsTab).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.contactsPage).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.chatPage).getVisibility());

        activity.findViewById(R.id.myTab).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.myPage).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.contactsPage).getVisibility());
    }
}
