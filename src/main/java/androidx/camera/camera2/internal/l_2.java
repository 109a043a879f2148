/*
 * Runs one of eight unrelated deferred jobs on a target object with one integer argument, chosen
 * by a task code. The jobs pass the integer to a callback, close camera session surfaces on a
 * device error, react to an audio focus change, settle a side sheet, highlight a chat row, show or
 * hide a chat panel, report a font failure, or build the sorted contact list for a picker. Each
 * case casts c to its own type, so the code and the target must be paired correctly when the task
 * is created.
 */
package androidx.camera.camera2.internal;

import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.contacts.ChooseContactsActivity;
import com.chat.uikit.contacts.FriendUIEntity;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import chatlist.ChatListItem;
import fonts.FontLoadCallback;
import tasks.ActivityTask;
import app.model2.CollectionUtils;
import util.PinyinConverter;

public final class l_2 implements Runnable {
    public final int a;
    public final Object c;
    public final int b;

    /**
     * The argument comes first in the parameter list but is stored in b, while the task code is
     * stored in a.
     */
    public l_2(int arg, int taskType, Object target) {
        this.a = taskType;
        this.c = target;
        this.b = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ((androidx.camera.core.impl.l_2) this.c).a(this.b);
                return;
            case 1:
                AbstractCollection sessions = (LinkedHashSet) this.c;
                int errorCode = this.b;
                Iterator it = sessions.iterator();
                while (it.hasNext()) {
                    t1_2 session = (t1_2) it.next();
                    // Only error code 5 closes surfaces; for any other code the sessions are left
                    // untouched.
                    if (errorCode == 5) {
                        // Holds the session lock while closing so the surface list cannot change
                        // underneath; surfaces are closed only when n() is true and a list exists.
                        synchronized (session.p) {
                            if (session.n() && session.q != null) {
                                session.l("Close DeferrableSurfaces for CameraDevice error.");
                                Iterator surfaceIterator = ((ArrayList) session.q).iterator();
                                while (surfaceIterator.hasNext()) {
                                    ((androidx.camera.core.impl.h0_2) surfaceIterator.next()).a();
                                }
                            }
                        }
                    } else {
                        session.getClass();
                    }
                }
                return;
            case 2:
                com.google.android.exoplayer2.c_2 focusManager = ((com.google.android.exoplayer2.b_2) this.c).b;
                focusManager.getClass();
                int focusChange = this.b;
                // For transient losses, a ducking loss only sets state 3, while a plain transient
                // loss first calls W1 with 0 and then sets state 2.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        focusManager.b(3);
                        return;
                    }
                    com.google.android.exoplayer2.b0_2 transientControl = focusManager.c;
                    if (transientControl != null) {
                        com.google.android.exoplayer2.e0_2 transientPlayer = transientControl.a;
                        boolean transientPlayWhenReady = transientPlayer.B1();
                        // The second argument is 2 when the player wants to play and 1 otherwise,
                        // and playWhenReady is passed through unchanged.
                        transientPlayer.W1(0, transientPlayWhenReady ? 2 : 1, transientPlayWhenReady);
                    }
                    focusManager.b(2);
                    return;
                }
                // A permanent loss calls W1 with -1 and then a() instead of setting a state.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    com.google.android.exoplayer2.b0_2 lossControl = focusManager.c;
                    if (lossControl != null) {
                        com.google.android.exoplayer2.e0_2 lossPlayer = lossControl.a;
                        boolean lossPlayWhenReady = lossPlayer.B1();
                        lossPlayer.W1(-1, lossPlayWhenReady ? 2 : 1, lossPlayWhenReady);
                    }
                    focusManager.a();
                    return;
                }
                // Any other unhandled value is only logged; a gain sets state 1 and then calls W1
                // with 1, 1 and the player's current playWhenReady.
                if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
                    androidx.lifecycle.w0_2.u(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                    return;
                }
                focusManager.b(1);
                com.google.android.exoplayer2.b0_2 gainControl = focusManager.c;
                if (gainControl != null) {
                    com.google.android.exoplayer2.e0_2 gainPlayer = gainControl.a;
                    gainPlayer.W1(1, 1, gainPlayer.B1());
                    return;
                }
                return;
            case 3:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.c;
                // The view is looked up at run time, and the state is applied only while the sheet
                // still has one.
                View view = (View) sideSheetBehavior.p.get();
                if (view != null) {
                    sideSheetBehavior.z(view, this.b, false);
                    return;
                }
                return;
            case 4:
                final ChatActivity chatActivity = (ChatActivity) this.c;
                final int position = this.b;
                List items = chatActivity.chatAdapter.items;
                // Out-of-range positions such as -1 or the list size are ignored instead of
                // failing.
                if (position >= 0 && position < items.size()) {
                    ChatListItem item = (ChatListItem) items.get(position);
                    item.highlighted = true;
                    // Passing the item as a payload lets the adapter rebind just that row.
                    chatActivity.chatAdapter.notifyItemChanged(position, item);
                    return;
                } else {
                    return;
                }
            case 5:
                ChatActivity hostActivity = (ChatActivity) ((androidx.recyclerview.widget.q_2) this.c).b;
                // The panel is shown when b or the activity's pendingCount is positive, e.g. b of
                // 0 with pendingCount of 2 still shows it.
                androidx.camera.core.impl.utils.e.C((FrameLayout) hostActivity.binding.panelBinding.panelContainer, this.b > 0 || hostActivity.pendingCount > 0, true, false);
                return;
            case 6:
                ((FontLoadCallback) this.c).onFontRetrievalFailed(this.b);
                return;
            default:
                ChooseContactsActivity chooseContactsActivity = (ChooseContactsActivity) this.c;
                chooseContactsActivity.getClass();
                long startTime = System.currentTimeMillis();
                List<String> membersId = null;
                // Only type 1 loads group member IDs; other types leave membersId null, so no
                // entry is disabled.
                if (chooseContactsActivity.type == 1) {
                    membersId = WKIM.getInstance().getChannelMembersManager().getMembersId(chooseContactsActivity.groupId, (byte) 2);
                    Log.d("AddMemeber", "initData: 成员查询耗时：" + (System.currentTimeMillis() - startTime));
                }
                long queryStart = System.currentTimeMillis();
                List<WKChannel> channels = WKIM.getInstance().getChannelManager().getWithFollowAndStatus((byte) 1, 1, 1);
                Log.d("AddMemeber", "initData: 查询好友耗时：" + (System.currentTimeMillis() - queryStart));
                long filterStart = System.currentTimeMillis();
                ArrayList<FriendUIEntity> friends = new ArrayList();
                for (int i = 0; i < channels.size(); i++) {
                    // Wrapping both the list and the ID in commas matches whole IDs only: excluded
                    // "a,b" becomes ",a,b,", which contains ",a," but not ",ab,". When b is 0, the
                    // fileHelper and u_10000 channels are skipped as well.
                    if ((TextUtils.isEmpty(chooseContactsActivity.excludedIds) || !("," + chooseContactsActivity.excludedIds + ",").contains("," + channels.get(i).channelID + ",")) && (this.b != 0 || (!channels.get(i).channelID.equals("fileHelper") && !channels.get(i).channelID.equals("u_10000")))) {
                        FriendUIEntity friendUIEntity = new FriendUIEntity(channels.get(i));
                        // Users whose username ends with @delete are dropped; a null channel
                        // passes this check.
                        if (friendUIEntity.channel == null || TextUtils.isEmpty(friendUIEntity.channel.username) || !friendUIEntity.channel.username.endsWith("@delete")) {
                            // Existing group members stay in the list but cannot be checked.
                            if (membersId != null && membersId.contains(channels.get(i).channelID)) {
                                friendUIEntity.isCanCheck = false;
                            }
                            boolean checked = false;
                            // Type 2 pre-checks a contact when a selected channel has both the
                            // same ID and the same channel type.
                            if (chooseContactsActivity.type == 2 && CollectionUtils.isNotEmpty(chooseContactsActivity.selectedChannels)) {
                                int j = 0;
                                while (true) {
                                    if (j >= chooseContactsActivity.selectedChannels.size()) {
                                        break;
                                    }
                                    if (friendUIEntity.channel.channelID.equals(((WKChannel) chooseContactsActivity.selectedChannels.get(j)).channelID) && friendUIEntity.channel.channelType == ((WKChannel) chooseContactsActivity.selectedChannels.get(j)).channelType) {
                                        checked = true;
                                        break;
                                    }
                                    j++;
                                }
                            }
                            friendUIEntity.check = checked;
                            friends.add(friendUIEntity);
                        }
                    }
                }
                Log.d("AddMemeber", "initData: 好有数据过滤耗时：" + (System.currentTimeMillis() - filterStart));
                long arrangeStart = System.currentTimeMillis();
                ArrayList letterList = new ArrayList();
                ArrayList digitList = new ArrayList();
                ArrayList otherList = new ArrayList();
                for (int i = 0; i < friends.size(); i++) {
                    // The sort key comes from the remark, then the name; empty names and names
                    // starting with a digit get "#", e.g. "3Bob" files under "#", and all others
                    // get their pinyin.
                    String name = friends.get(i).channel.channelRemark;
                    if (TextUtils.isEmpty(name)) {
                        name = friends.get(i).channel.channelName;
                    }
                    if (TextUtils.isEmpty(name)) {
                        friends.get(i).pying = "#";
                    } else if (Character.isDigit(name.substring(0, 1).charAt(0))) {
                        friends.get(i).pying = "#";
                    } else {
                        FriendUIEntity entity = friends.get(i);
                        entity.pying = PinyinConverter.toPinyin(name);
                    }
                }
                long sortStart = System.currentTimeMillis();
                // The list is sorted before it is split into letter, digit and other buckets,
                // which keep the sorted order, so the final list shows letter keys first, then
                // digit keys, then the rest such as "#".
                com.xiaomi.mipush.sdk.w.I(friends);
                long sortEnd = System.currentTimeMillis();
                for (int i = 0; i < friends.size(); i++) {
                    if (Character.isLetter(friends.get(i).pying.substring(0, 1).charAt(0))) {
                        letterList.add(friends.get(i));
                    } else if (Character.isDigit(friends.get(i).pying.substring(0, 1).charAt(0))) {
                        digitList.add(friends.get(i));
                    } else {
                        otherList.add(friends.get(i));
                    }
                }
                // A new list replaces the old one rather than clearing it in place.
                chooseContactsActivity.friendList = new ArrayList();
                chooseContactsActivity.friendList.addAll(letterList);
                chooseContactsActivity.friendList.addAll(digitList);
                chooseContactsActivity.friendList.addAll(otherList);
                long totalCost = System.currentTimeMillis() - startTime;
                long groupingCost = System.currentTimeMillis() - sortEnd;
                // The logged figures are total time, time spent deriving keys, sorting time, and
                // grouping time after the sort.
                StringBuilder logBuilder = android.support.v4.media.session.f_2.J(totalCost, "数据处理总耗时：", ",数据整理耗时：");
                logBuilder.append(sortStart - arrangeStart);
                logBuilder.append(", 排序耗时：");
                logBuilder.append(sortEnd - sortStart);
                logBuilder.append(",拼音数字整理耗时：");
                logBuilder.append(groupingCost);
                Log.d("AddMemeber", logBuilder.toString());
                // The UI refresh goes through runOnUiThread so it runs on the main thread after
                // the list is in place.
                chooseContactsActivity.runOnUiThread(new ActivityTask(chooseContactsActivity, 15));
                return;
        }
    }
}
