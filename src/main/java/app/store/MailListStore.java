package app.store;

import com.chat.base.config.PreferenceStore;
import com.chat.uikit.enity.MailListEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The phone contacts already uploaded as the mail list, kept in the app's preferences.
 */
public final class MailListStore {
    private static final String KEY = "mail_list";

    private MailListStore() {
    }

    public static ArrayList<MailListEntity> getMailList() {
        String json = PreferenceStore.getInstance().getString(KEY);
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<MailListEntity>>() {
        }.getType());
    }

    /** Adds the entries to the stored list. */
    public static void saveMailList(ArrayList<MailListEntity> list) {
        ArrayList<MailListEntity> all = getMailList();
        all.addAll(list);
        PreferenceStore.getInstance().putString(KEY, new Gson().toJson(all));
    }
}
