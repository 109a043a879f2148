package app.model;

import com.chat.base.base.WKBaseModel;
import com.chat.base.common.CommonCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The group requests: a group's settings.
 */
public final class GroupModel extends WKBaseModel {
    public static final GroupModel INSTANCE = new GroupModel();

    private GroupModel() {
    }

    /** Sets one setting (key) of the group's chat to value. */
    public void updateSetting(String groupNo, String key, int value, CommonCallback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put(key, value);
        request(createService(SettingService.class).updateGroupSetting(groupNo, body), new SettingAnswer(callback));
    }
}
