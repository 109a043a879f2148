/*
 * Builds a four-row settings list whose taps open the matching screen, or show the version dialog
 * for the last row. Each resume first sets the name from the stored user info, then starts a
 * user-info fetch that reposts itself on a main-thread Handler. It also requests the limit, which
 * arrives through onLimitResult, and the newest version. onPause removes the pending repost, which
 * stops the cycle until the next resume.
 */
package com.chat.uikit.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.config.AppConfig;
import com.chat.base.config.ConfigStore;
import com.chat.base.entity.AppVersion;
import com.chat.base.entity.UserLimitInfo;
import com.chat.uikit.R;
import com.chat.uikit.enity.UserInfo;
import com.chat.uikit.user.BindPhoneActivity;
import com.chat.uikit.user.DeregisterDescActivity;
import com.chat.uikit.user.MyHeadPortraitActivity;
import com.chat.uikit.user.UpdateLoginPwdActivity;
import com.chat.uikit.user.UpdateUserInfoActivity;
import com.google.common.cache.u_2;

import java.util.ArrayList;
import java.util.List;

import account.AccountService;
import app.adapter.Multiplexer;
import app.chat.MultiTypeAdapter;
import app.task.ContactsUpdateHandler;
import items.SettingItem;
import k4.RequestCallback;
import user.UserModel;
import usercallback.UserLimitCallback;

/**
 * The "me" tab: the user's own settings. While it shows, the user's info is fetched again every
 * minute, with the user's limits and the app's newest version, whose row then gets its dot.
 */
public class MyFragment extends Fragment implements UserLimitCallback {
    public MultiTypeAdapter adapter;
    public UserLimitInfo limitInfo;
    public AppVersion newVersion;
    /**
     * These items are created before adapter exists. Their listener reads adapter only when it
     * fires, so it relies on onCreateView having already run.
     */
    public final SettingItem phoneItem = item();
    public final SettingItem passwordItem = item();
    public final SettingItem deregisterItem = item();
    public final SettingItem versionItem = item();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refresh = this::refreshUserInfo;
    private TextView nameTv;

    private SettingItem item() {
        SettingItem item = new SettingItem();
        item.listener = changed -> adapter.notifyDataSetChanged();
        return item;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        nameTv = view.findViewById(R.id.nameTv);
        view.findViewById(R.id.avatarIv).setOnClickListener(v -> open(MyHeadPortraitActivity.class));
        nameTv.setOnClickListener(v -> startActivity(new Intent(getActivity(), UpdateUserInfoActivity.class).putExtra("value", nameTv.getText().toString())));
        // The row order here must match the names array: names[i] labels items[i], so phone,
        // password, deregister and version each get their own string.
        List<Object> items = new ArrayList<>(List.of(phoneItem, passwordItem, deregisterItem, versionItem));
        int[] names = {R.string.bind_phone, R.string.update_login_pwd, R.string.deregister, R.string.check_new_version};
        for (int i = 0; i < names.length; i++) {
            ((SettingItem) items.get(i)).name = inflater.getContext().getString(names[i]);
        }
        adapter = new MultiTypeAdapter(R.layout.item_setting, 1, items);
        // Rows are matched by object identity. Any other row is the version row, and tapping it
        // does nothing until a newer version has been found.
        adapter.g = (a, v, position) -> {
            Object item = a.b.get(position);
            if (item == phoneItem) {
                open(BindPhoneActivity.class);
            } else if (item == passwordItem) {
                open(UpdateLoginPwdActivity.class);
            } else if (item == deregisterItem) {
                open(DeregisterDescActivity.class);
            } else if (newVersion != null) {
                new Multiplexer((Object) null, 0).showVersionDialog((FragmentActivity) getActivity(), newVersion);
            }
        };
        ((RecyclerView) view.findViewById(R.id.recyclerView)).setAdapter(adapter);
        return view;
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(getActivity(), screen));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored name shows at once, before any server answer comes in.
        nameTv.setText(ConfigStore.getUserInfo().name);
        refreshUserInfo();
        AccountService service = UserModel.createService(AccountService.class);
        // The wrapper passes the answer to this fragment's onLimitResult.
        UserModel.instance.request(service.getUserLimit(AppConfig.getUid()), new u_2(this, 26));
        UserModel.instance.request(service.getNewVersion(versionName()), new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                AppVersion version = (AppVersion) result;
                // A version counts as new when it is non-empty and its string is not equal to the
                // installed versionName. An empty app_version from the server is ignored.
                if (!TextUtils.isEmpty(version.app_version) && !version.app_version.equals(versionName())) {
                    newVersion = version;
                    versionItem.hasNewVersion = true;
                    adapter.notifyDataSetChanged();
                    // When is_force is 1, the dialog opens right away without waiting for a tap on
                    // the version row.
                    if (version.is_force == 1) {
                        new Multiplexer((Object) null, 0).showVersionDialog((FragmentActivity) getActivity(), version);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the queued repost is cancelled. A request already in flight still delivers its
        // answer.
        handler.removeCallbacks(refresh);
    }

    /**
     * Gives an empty string if the package lookup fails. Any non-empty server version then counts
     * as different.
     */
    private String versionName() {
        try {
            return getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Fetches the user's info now and again in a minute; the answer updates the password row. */
    private void refreshUserInfo() {
        // The pending run is removed before a new one is posted, so at most one is ever queued.
        // For example, resume at 0 s queues a run for 60 s; a second resume at 30 s cancels it,
        // and the next fetch happens at 90 s.
        handler.removeCallbacks(refresh);
        handler.postDelayed(refresh, 60_000);
        // Success passes code 200 with the UserInfo. Failure passes the server's code and message
        // with null info.
        ContactsUpdateHandler answer = new ContactsUpdateHandler(0, this, passwordItem);
        UserModel.instance.request(UserModel.createService(AccountService.class).getUserInfo(AppConfig.getUid()), new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                answer.onUserInfoResult(200, "", (UserInfo) result);
            }

            @Override
            public void onFail(int code, String msg) {
                answer.onUserInfoResult(code, msg, null);
            }
        });
    }

    @Override
    public void onLimitResult(int code, UserLimitInfo info) {
        // Other codes keep the earlier limitInfo, which stays null until the first code 200.
        if (code == 200) {
            limitInfo = info;
        }
    }
}
