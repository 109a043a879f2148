package com.chat.uikit.fragment;

import android.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.uikit.contacts.FriendUIEntity;

/**
 * The friends list: its adapter's rows are the friends.
 */
public class ContactsFragment extends Fragment {
    public BaseQuickAdapter<FriendUIEntity, ?> contactsAdapter;
}
