package com.chat.login.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import com.chat.login.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguagePickerTest {
    @Test
    public void theLanguageRowOpensTheSystemsLanguages() {
        IDSettingActivity activity = Robolectric.buildActivity(IDSettingActivity.class).setup().get();
        activity.findViewById(R.id.languageLayout).performClick();
        assertEquals(Settings.ACTION_LOCALE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
