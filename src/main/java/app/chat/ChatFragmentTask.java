/*
 * Runnable that hands a list to a ChatFragment: kind 0 passes it to the adapter's u method, logs
 * it and then calls afterConversationsSet, while any other kind passes it to applyConversations.
 */
package app.chat;

import android.util.Log;

import com.chat.uikit.fragment.ChatFragment;

import java.util.ArrayList;

public final class ChatFragmentTask implements Runnable {
    public final int kind;
    public final ChatFragment fragment;
    public final ArrayList list;

    public ChatFragmentTask(ChatFragment fragment, ArrayList list, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void run() {

        switch (kind) {
            case 0:
                ChatFragment fragment = this.fragment;
                fragment.chatAdapter.u(this.list);
                Log.d("ChatFragment", "run: 处理后：" + this.list.toString());
                fragment.afterConversationsSet();
                return;
            default:
                this.fragment.applyConversations(this.list);
        }
    }
}
