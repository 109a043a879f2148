package bootpopup;

/**
 * The boot error popup's actions: change the server ID, or retry the boot.
 */
public interface ButtonClickListener {
    void onChange();

    void onRetry();
}
