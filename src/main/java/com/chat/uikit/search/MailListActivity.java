package com.chat.uikit.search;

import android.app.Activity;
import android.widget.Toast;

import com.chat.uikit.enity.MailListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's contacts, to add as friends or invite.
 */
public class MailListActivity extends Activity {
    public static int pageCode;
    /** The mail list that the screen shows. */
    public final List<MailListEntity> mailList = new ArrayList<>();

    /** The server's answer to the mail list request: the matched list, or its error as a toast. */
    public static void launch(MailListActivity activity, int code, String msg, List<?> list) {
        if (code == 200) {
            activity.showMailList(list == null ? new ArrayList<>() : list);
        } else {
            activity.showToast(msg);
        }
    }

    public void showMailList(List<?> list) {
        mailList.clear();
        for (Object item : list) {
            mailList.add((MailListEntity) item);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }
}
