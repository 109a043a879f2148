package com.chat.uikit;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chat.uikit.view.BadgeView;

/**
 * The main tab screen, shown once the user is logged in.
 */
public class TabActivity extends FragmentActivity {
    /** The count of friend requests on the contacts tab, and the dot shown instead of a count. */
    public BadgeView mailListBadge;
    public View mailListDot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tab);
        mailListBadge = findViewById(R.id.mailListBadge);
        mailListDot = findViewById(R.id.mailListDot);
    }
}
