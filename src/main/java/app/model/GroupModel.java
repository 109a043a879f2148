package app.model;

import com.chat.base.base.WKBaseModel;
import com.chat.base.common.CommonCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import k4.RequestCallback;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The group requests: a group's settings, info, QR code, avatar and members. Each answer goes to
 * the callback that the caller hands in.
 */
public final class GroupModel extends WKBaseModel {
    public static final GroupModel INSTANCE = new GroupModel();
    /** How many members a page of the member lists holds. */
    public static final int PAGE_SIZE = 20;

    private GroupModel() {
    }

    private static GroupService service() {
        return createService(GroupService.class);
    }

    /** Sets one setting (key) of the group's chat to value. */
    public void updateSetting(String groupNo, String key, int value, CommonCallback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put(key, value);
        request(createService(SettingService.class).updateGroupSetting(groupNo, body), new SettingAnswer(callback));
    }

    public void getGroupInfo(String groupNo, RequestCallback callback) {
        request(service().getGroupInfo(groupNo), callback);
    }

    /** Sets one field (key) of the group's info, such as its name, to value. */
    public void updateGroupInfo(String groupNo, String key, String value, RequestCallback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put(key, value);
        request(service().updateGroupInfo(groupNo, body), callback);
    }

    public void getGroupQr(String groupNo, RequestCallback callback) {
        request(service().getGroupQr(groupNo), callback);
    }

    public void uploadAvatar(String groupNo, byte[] image, RequestCallback callback) {
        request(service().uploadAvatar(groupNo, RequestBody.create(MediaType.parse("image/*"), image)), callback);
    }

    /** The members of page (from 1) of the group's member list. */
    public void getMembers(String groupNo, int page, RequestCallback callback) {
        request(service().getMembers(groupNo, page, PAGE_SIZE), callback);
    }

    public void addMembers(String groupNo, List<String> uids, RequestCallback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("members", uids);
        request(service().addMembers(groupNo, body), callback);
    }

    public void deleteMembers(String groupNo, List<String> uids, RequestCallback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("members", uids);
        request(service().deleteMembers(groupNo, body), callback);
    }

    /** Sets the member's remark in the group. */
    public void updateMemberRemark(String groupNo, String uid, String remark, RequestCallback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("remark", remark);
        request(service().updateMember(groupNo, uid, body), callback);
    }

    public void transferOwner(String groupNo, String uid, RequestCallback callback) {
        request(service().transferOwner(groupNo, uid), callback);
    }
}
