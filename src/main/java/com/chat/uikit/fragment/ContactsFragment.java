/*
 * Wires seven entry views to the screens they open, and fills a RecyclerView with friend channels
 * read from the IM SDK. Channel-info refreshes from the SDK run through an ObservableCreate
 * observed on the Android main thread, and each value it emits redraws that row position. A
 * "refresh_contacts" hub endpoint reloads the whole list. On each resume the user's limit is
 * fetched and handed to the FriendListPage, whose showOnlineState flag the rows read. Both
 * listeners are removed in onDestroyView.
 */
package com.chat.uikit.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.config.AppConfig;
import com.chat.scan.WKScanActivity;
import com.chat.uikit.R;
import com.chat.uikit.contacts.FriendUIEntity;
import com.chat.uikit.contacts.NewFriendsActivity;
import com.chat.uikit.search.AddFriendsActivity;
import com.chat.uikit.search.MailListActivity;
import com.chat.uikit.search.SearchAllActivity;
import com.chat.uikit.search.SearchUserActivity;
import com.chat.uikit.user.UserDetailActivity;
import com.chat.uikit.user.UserQrActivity;
import com.google.common.cache.u_2;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import java.util.ArrayList;
import java.util.List;

import account.AccountService;
import app.dispatch.DelegateHolder;
import app.dispatch2.DispatchCallback;
import app.task.ContactsUpdateHandler;
import friends.FriendListPage;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import user.UserModel;
import usercallback.UserLimitCallback;

/**
 * The contacts tab: its entries (new friends, add friends, user search, global search, scan, my
 * QR code, phone contacts) and the friends list, reloaded when a friend sync finishes, whose rows
 * follow their channels' changes and show the friends' online state when the user's role allows it.
 */
public class ContactsFragment extends Fragment {
    /**
     * ENTRIES and SCREENS are paired by index, so they must keep the same length and order. For
     * example, ENTRIES[4] (scanTv) opens SCREENS[4] (WKScanActivity).
     */
    private static final int[] ENTRIES = {R.id.newFriendsTv, R.id.addFriendsTv, R.id.searchUserTv, R.id.searchAllTv, R.id.scanTv, R.id.myQrTv, R.id.mailListTv};
    private static final Class<?>[] SCREENS = {NewFriendsActivity.class, AddFriendsActivity.class, SearchUserActivity.class, SearchAllActivity.class, WKScanActivity.class, UserQrActivity.class, MailListActivity.class};

    public BaseQuickAdapter<FriendUIEntity, ?> contactsAdapter;
    public FriendListPage page;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        for (int i = 0; i < ENTRIES.length; i++) {
            // The screen is copied into a local variable because the lambda cannot capture the
            // changing loop index i.
            Class<?> screen = SCREENS[i];
            view.findViewById(ENTRIES[i]).setOnClickListener(v -> startActivity(new Intent(getActivity(), screen)));
        }
        RecyclerView listView = view.findViewById(R.id.recyclerView);
        page = new FriendListPage(listView);
        // The adapter starts with no data. loadFriends, called once the adapter is attached, fills
        // it.
        contactsAdapter = new BaseQuickAdapter<FriendUIEntity, BaseViewHolder>(R.layout.item_contact, null) {
            @Override
            protected void convert(BaseViewHolder holder, FriendUIEntity item) {
                holder.setText(R.id.nameTv, TextUtils.isEmpty(item.channel.channelRemark) ? item.channel.channelName : item.channel.channelRemark);
                holder.setText(R.id.onlineTv, item.channel.online == 1 ? R.string.online : R.string.offline);
                // The flag is read when a row binds, so a change to showOnlineState shows only on
                // rows that are bound again afterwards.
                holder.getView(R.id.onlineTv).setVisibility(page.showOnlineState ? View.VISIBLE : View.GONE);
            }
        };
        // The position is resolved against the adapter's current data when tapped, so a reload
        // between binding and tapping still opens the right friend.
        contactsAdapter.g = (adapter, v, position) -> startActivity(new Intent(getActivity(), UserDetailActivity.class)
                .putExtra("uid", contactsAdapter.getData().get(position).channel.channelID));
        listView.setAdapter(contactsAdapter);
        loadFriends();
        // The values emitted are passed to notifyItemChanged as row positions, on the main thread.
        // An error is only logged, and the listener stays registered under "contacts" until
        // onDestroyView.
        WKIM.getInstance().getChannelManager().addOnRefreshChannelInfo("contacts", (channel, isEnd) ->
                new ObservableCreate<Integer>(new ContactsUpdateHandler(0, this, channel)).e(AndroidSchedulers.a())
                        .f(contactsAdapter::notifyItemChanged, error -> Log.e("ContactsFragment", "refresh", error), Functions.c));
        // Each finished friend sync reloads the friends; the newest list takes the event.
        DelegateHolder.hub.unregisterEndpoint("refresh_contacts");
        // The hub handler has to return a value, so it returns null after reloading.
        DelegateHolder.hub.registerEndpoint("refresh_contacts", "", 0, data -> {
            loadFriends();
            return null;
        });
        return view;
    }

    /** Fills the rows with the friends that the IM SDK holds. */
    public void loadFriends() {
        List<FriendUIEntity> friends = new ArrayList<>();
        // New FriendUIEntity objects are made on each load, so every check flag starts false.
        // setList then swaps out all the rows at once.
        for (WKChannel channel : WKIM.getInstance().getChannelManager().getWithFollowAndStatus((byte) 1, 1, 1)) {
            friends.add(new FriendUIEntity(channel));
        }
        contactsAdapter.setList(friends);
    }

    /** Loads the user's role limit each time the list shows; a changed one shows or hides the online state. */
    @Override
    public void onResume() {
        super.onResume();
        // A limit is fetched on every resume. Only code 200 hands info.limit to the page; any
        // other code leaves the current online-state setting unchanged.
        UserModel.instance.request(UserModel.createService(AccountService.class).getUserLimit(AppConfig.getUid()),
                new u_2((UserLimitCallback) (code, info) -> {
                    if (code == 200) {
                        new DispatchCallback(page, 0).apply(info.limit);
                    }
                }, 26));
    }

    @Override
    public void onDestroyView() {
        // These removals mirror the registrations in onCreateView, so that events stop reaching
        // this view's adapter once it is gone.
        WKIM.getInstance().getChannelManager().removeRefreshChannelInfo("contacts");
        DelegateHolder.hub.unregisterEndpoint("refresh_contacts");
        super.onDestroyView();
    }
}
