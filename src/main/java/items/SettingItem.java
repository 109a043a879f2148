package items;

/**
 * An entry of a settings list; hasNewVersion marks it with a dot.
 */
public class SettingItem {
    public int iconRes;
    public String name;
    public boolean hasNewVersion;
    public OnChangedListener listener;

    /** Told when the item's values changed. */
    public interface OnChangedListener {
        void onChanged(SettingItem item);
    }
}
