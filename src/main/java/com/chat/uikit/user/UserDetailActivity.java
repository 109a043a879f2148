/*
 * Shows a user from the "uid" extra with the local channel (type 1): its username, its remark or
 * name, and a LongClickHandler on each. The remark screen opens with request code 1, and a card
 * for the user is forwarded to each chat picked in ChooseChatActivity. After any RESULT_OK result
 * the name is read again, so a saved remark shows at once.
 */
package com.chat.uikit.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.LongClickHandler;
import com.chat.uikit.R;
import com.chat.uikit.chat.ChooseChatActivity;
import com.chat.uikit.chat.msgmodel.WKCardContent;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import app.task.ChatActionHandler;
import binding.UserDetailBinding;
import io.reactivex.rxjava3.disposables.Disposable;
import q5.u_2;

/**
 * A user's detail screen, opened with the user's id as the "uid" extra: the name and username
 * (a long press copies them), the remark to set, and the user's card to send to chosen chats.
 */
public class UserDetailActivity extends FragmentActivity {
    /** The pending request or timer of the screen, disposed when its answer came. */
    public Disposable disposable;
    public UserDetailBinding binding;
    public String uid;
    public TextView nameTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_detail);
        uid = getIntent().getStringExtra("uid");
        nameTv = findViewById(R.id.nameTv);
        binding = new UserDetailBinding(findViewById(R.id.usernameTv));
        // Read once here; the card below uses this same snapshot, while showName reads the channel
        // afresh.
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(uid, (byte) 1);
        if (channel != null) {
            binding.usernameView.setText(channel.username);
        }
        showName();
        nameTv.setOnLongClickListener(new LongClickHandler(this, nameTv));
        binding.usernameView.setOnLongClickListener(new LongClickHandler(this, binding.usernameView));
        findViewById(R.id.remarkTv).setOnClickListener(v -> startActivityForResult(new Intent(this, SetUserRemarkActivity.class).putExtra("uid", uid), 1));
        findViewById(R.id.recommendTv).setOnClickListener(v -> {
            WKCardContent card = new WKCardContent();
            card.uid = uid;
            // With no local channel, the card's name falls back to the uid.
            card.name = channel == null ? uid : channel.channelName;
            // The pending action is stored in the static u_2.a.f before ChooseChatActivity starts,
            // replacing any earlier one. Each chosen chat gets its own ChatActionHandler kind 10
            // with the card and an empty list.
            u_2.a.f = new u_2.Pending(list -> {
                for (Object chosen : list) {
                    new ChatActionHandler(this, 10, card, chosen).forwardMessages(new java.util.ArrayList<>());
                }
            });
            startActivity(new Intent(this, ChooseChatActivity.class));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; only the remark screen is started for a result here.
        if (resultCode == RESULT_OK) {
            showName();
        }
    }

    /** Shows the remark of the user's channel, or else its name. */
    private void showName() {
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(uid, (byte) 1);
        if (channel != null) {
            // An empty or null remark falls back to the channel name, as TextUtils.isEmpty treats
            // both alike.
            nameTv.setText(TextUtils.isEmpty(channel.channelRemark) ? channel.channelName : channel.channelRemark);
        }
    }

    public static UserDetailBinding getBinding(UserDetailActivity activity) {
        return activity.binding;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
