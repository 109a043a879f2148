package send;

/**
 * The app's one message sender.
 */
public final class SendHub {
    public static final MessageSender sender = new MessageSender();

    private SendHub() {
    }
}
