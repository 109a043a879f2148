package com.chat.uikit;

import android.Manifest;
import android.app.FragmentTransaction;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chat.base.config.AppConfig;
import com.chat.uikit.fragment.ChatFragment;
import com.chat.uikit.fragment.ContactsFragment;
import com.chat.uikit.fragment.MyFragment;
import com.chat.uikit.view.BadgeView;
import com.tbruyelle.rxpermissions3.RxPermissions;

import app.holder.FriendModelHolder;
import app.lifecycle.CallbackDispatcher;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.reflect.jvm.internal.d_2;

/**
 * The main tab screen, shown once the user is logged in: the conversation list, the contacts and
 * the user's own tab, one shown at a time.
 */
public class TabActivity extends FragmentActivity {
    /** The count of friend requests on the contacts tab, and the dot shown instead of a count. */
    public BadgeView mailListBadge;
    public View mailListDot;
    public ChatFragment chatFragment;
    public ContactsFragment contactsFragment;
    public MyFragment myFragment;
    /** The tabs' pages, in the order of the tab bar. */
    public View[] pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tab);
        mailListBadge = findViewById(R.id.mailListBadge);
        mailListDot = findViewById(R.id.mailListDot);
        chatFragment = new ChatFragment();
        contactsFragment = new ContactsFragment();
        myFragment = new MyFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(R.id.chatPage, chatFragment);
        transaction.add(R.id.contactsPage, contactsFragment);
        transaction.add(R.id.myPage, myFragment);
        transaction.commitNow();
        pages = new View[]{findViewById(R.id.chatPage), findViewById(R.id.contactsPage), findViewById(R.id.myPage)};
        int[] tabButtons = {R.id.chatTab, R.id.contactsTab, R.id.myTab};
        for (int i = 0; i < tabButtons.length; i++) {
            int index = i;
            findViewById(tabButtons[i]).setOnClickListener(v -> showTab(index));
        }
        push.PushDeviceUtils.initializer.contextRef = new java.lang.ref.WeakReference<>(this);
        push.PushDeviceUtils.initializer.initPush();
        showTab(0);
        sync.AppSyncs.start(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A denial offers the app's settings, where notifications can be allowed.
            new RxPermissions(this).request(Manifest.permission.POST_NOTIFICATIONS)
                    .f(new CallbackDispatcher(1, this, getString(R.string.notification_permission_des, getString(R.string.app_name))), e -> {
                    }, Functions.c);
        }
    }

    /**
     * Each return to the tabs of a logged-in user asks for the count of friend requests, which the
     * contacts tab's badge shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(AppConfig.getToken())) {
            FriendModelHolder.INSTANCE.getApplyCount(new d_2(this, 0));
        }
    }

    /** Shows the tab at the index (0 conversations, 1 contacts, 2 my tab) and hides the others. */
    public void showTab(int index) {
        for (int i = 0; i < pages.length; i++) {
            pages[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }
}
