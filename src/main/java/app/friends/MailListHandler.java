/*
 * Serves the mail list screen through three entry points. subscribe reads the device's phone
 * contacts into PhoneContact objects for an RxJava observable. f handles a tap on a row, and
 * onResult shows a toast for a server reply. A tapped row with a uid opens a remark dialog whose
 * input goes to ContactsUpdateHandler with code 16, while a row without a uid opens an SMS
 * composer addressed to its phone.
 */
package app.friends;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.h_2;
import com.chat.base.config.ConfigStore;
import com.chat.uikit.R;
import com.chat.uikit.enity.MailListEntity;
import com.chat.uikit.search.MailListActivity;

import app.task.ContactsUpdateHandler;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import app.model2.PopupMenus;
import app.net.ResultListener;

public final class MailListHandler implements r3.a_2, ResultListener, ObservableOnSubscribe {
    public final MailListActivity activity;

    public MailListHandler(MailListActivity activity) {
        this.activity = activity;
    }

    // Reads the phone contacts, strips spaces and turns a leading "+" into "00"
    @Override
    public void subscribe(ObservableEmitter emitter) {
        MailListActivity mailListActivity = this.activity;
        ContentResolver resolver = mailListActivity.getContentResolver();
        Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        List<PhoneContact> contacts = new ArrayList<>();
        // Only the number and display name columns are requested, so getColumnIndex finds both.
        // Each row is one phone number, so a contact with two numbers becomes two entries.
        Cursor cursor = resolver.query(phoneUri, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                PhoneContact entity = new PhoneContact();
                if (!TextUtils.isEmpty(name)) {
                    // replaceAll takes a regex, here a single space, so every space is removed. An
                    // empty or null name leaves the field null.
                    entity.name = name.replaceAll(" ", "");
                }
                if (!TextUtils.isEmpty(number)) {
                    // Example: "+44 20 7946" becomes "0044207946".
                    entity.phone = number.replace(" ", "").replace("+", "00");
                }
                contacts.add(entity);
            }
            cursor.close();
        }
        // The whole list is emitted once, after the cursor is closed; with no cursor an empty list
        // is emitted.
        emitter.onNext(contacts);
    }

    // Registered users get a friend request dialog, others an SMS invitation
    @Override
    public void f(h_2 adapter, View view, int position) {
        MailListActivity mailListActivity = this.activity;
        MailListEntity user = (MailListEntity) adapter.b.get(position);
        // A null entry at the tapped position does nothing.
        if (user != null) {
            if (!TextUtils.isEmpty(user.uid)) {
                String title = mailListActivity.getString(R.string.apply);
                int inputRemark = R.string.input_remark;
                // The default remark is built from the current user's name in ConfigStore, and 20
                // is passed along with the strings. The dialog's result goes to
                // ContactsUpdateHandler code 16 together with the tapped entry.
                PopupMenus.showInputDialog(mailListActivity, title, mailListActivity.getString(inputRemark), mailListActivity.getString(R.string.default_input_remark, ConfigStore.getUserInfo().name), mailListActivity.getString(inputRemark), 20, new ContactsUpdateHandler(16, mailListActivity, user));
                return;
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SENDTO");
            // The smsto: URI addresses the entry's phone, and sms_body prefills the message text.
            intent.setData(Uri.parse("smsto:" + user.phone));
            intent.putExtra("sms_body", "\u6211\u6b63\u5728\u4f7f\u7528\u3010\u793a\u4f8b\u804a\u5929\u3011app\uff0c\u4f53\u9a8c\u8fd8\u4e0d\u9519\u3002\u4f60\u4e5f\u8d76\u5feb\u6765\u4e0b\u8f7d\u73a9\u73a9\u5427\uff01http://www.chat.example");
            mailListActivity.startActivity(intent);
        }
    }

    @Override
    public void onResult(int code, String msg) {
        MailListActivity mailListActivity = this.activity;
        if (code == 200) {
            mailListActivity.showToast(R.string.applyed);
        } else {
            mailListActivity.showToast(msg);
        }
    }
}
