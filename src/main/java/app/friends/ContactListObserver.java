/*
 * Receives a list of PhoneContact, the type MailListHandler.subscribe emits, and decides what to
 * do with it. Contacts whose phone number is not yet in the list kept by MailListStore become
 * MailListEntity objects. They are remembered in unUploadMailList and sent as a JSON array through
 * MailListModel, and ContactsUpdateHandler with code 17 receives the outcome together with this
 * observer and the popup. When every contact is already stored, the stored list is shown directly;
 * an empty contact list produces a toast instead.
 */
package app.friends;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.uikit.enity.MailListEntity;
import com.chat.uikit.search.MailListActivity;
import com.google.common.cache.u_2;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import app.task.ContactsUpdateHandler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.model2.CollectionUtils;

import app.adapter.MailListModel;
import app.adapter.MailListService;
import app.store.MailListStore;

// Uploads phone contacts not uploaded before, otherwise shows the stored mail list
public final class ContactListObserver implements Observer {
    public final MailListActivity activity;
    public final LoadingPopupView loadingPopup;
    // The entries being uploaded; ContactsUpdateHandler case 17 stores them once the upload succeeded.
    public ArrayList<MailListEntity> unUploadMailList;

    public ContactListObserver(MailListActivity activity, LoadingPopupView loadingPopup) {
        this.activity = activity;
        this.loadingPopup = loadingPopup;
    }

    @Override
    public final void onComplete() {
        this.loadingPopup.d();
    }

    @Override
    public final void onError(Throwable e) {
        this.loadingPopup.d();
    }

    @Override
    public final void onNext(Object model) {
        // The cast is unchecked, so a list holding anything else fails with ClassCastException in
        // the loop below, not here.
        List<PhoneContact> list = (List<PhoneContact>) model;
        BasePopupView basePopupView = this.loadingPopup;
        basePopupView.d();
        boolean hasContacts = CollectionUtils.isNotEmpty(list);
        MailListActivity mailListActivity = this.activity;
        if (hasContacts) {
            ArrayList<MailListEntity> lastMailList = MailListStore.getMailList();
            ArrayList<MailListEntity> unUploadMailList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(lastMailList)) {
                // Matching is by phone only, through TextUtils.equals, so two null numbers also
                // match and names are ignored. Example: stored phones A and B with contacts A and
                // C queues only C. Duplicates inside the contact list are not merged, so a number
                // present twice is queued twice.
                for (PhoneContact entity : list) {
                    // Skip numbers that are already in the stored list
                    boolean has = false;
                    for (MailListEntity lastEntity : lastMailList) {
                        if (TextUtils.equals(lastEntity.phone, entity.phone)) {
                            has = true;
                            break;
                        }
                    }
                    if (has) {
                        continue;
                    }
                    MailListEntity mailListEntity = new MailListEntity();
                    mailListEntity.name = entity.name;
                    mailListEntity.phone = entity.phone;
                    mailListEntity.zone = "";
                    unUploadMailList.add(mailListEntity);
                }
            } else {
                // With nothing stored, every contact counts as new.
                for (PhoneContact entity : list) {
                    MailListEntity mailListEntity = new MailListEntity();
                    mailListEntity.name = entity.name;
                    mailListEntity.phone = entity.phone;
                    mailListEntity.zone = "";
                    unUploadMailList.add(mailListEntity);
                }
            }
            // This fails only when every contact matched a stored entry. With an empty stored list
            // every contact is queued and the contact list is non-empty, so the stored list shown
            // below is never empty.
            if (CollectionUtils.isNotEmpty(unUploadMailList)) {
                // The new entries are stored only once the upload succeeded (ContactsUpdateHandler case 17).
                this.unUploadMailList = unUploadMailList;
                WKBaseModel mailListModel = MailListModel.INSTANCE;
                ContactsUpdateHandler contactsUpdateHandler = new ContactsUpdateHandler(17, this, basePopupView);
                // Each entry becomes an object with name, zone and phone keys, in contact order.
                JSONArray jsonArray = new JSONArray();
                for (MailListEntity entity : unUploadMailList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("name", entity.name);
                    jsonObject.put("zone", entity.zone);
                    jsonObject.put("phone", entity.phone);
                    jsonArray.add(jsonObject);
                }
                // The handler is wrapped in u_2 and the method returns right away, so any list
                // display after the upload is left to the reply handling, not done here.
                mailListModel.request(WKBaseModel.createService(MailListService.class).uploadMailList(jsonArray), new u_2(contactsUpdateHandler, 25));
                return;
            }
            basePopupView.d();
            mailListActivity.showMailList(lastMailList);
            return;
        }
        basePopupView.d();
        mailListActivity.showToast("\u624b\u673a\u65e0\u8054\u7cfb\u4eba");
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }
}
