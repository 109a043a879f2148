package app.game;

import android.widget.ImageView;

import app.chat.ChatMessageItem;
import com.chat.base.msg.model.WKGameContent;

/**
 * Binds a game message's game to its cell in the chat.
 */
public interface GameMessageBinder {
    void bindGame(WKGameContent.GameContent game, ImageView image, ChatMessageItem item);
}
