package callback;

import android.util.Log;

import com.chat.uikit.robot.entity.WKRobotEntity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKRobot;
import com.lorvevan.wukongim.entity.WKRobotMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer handler of a WKBaseModel request, chosen by kind: 25 saves the synced robots and their
 * menus in the IM SDK.
 */
public class RequestCallback implements k4.RequestCallback {
    public final int kind;

    public RequestCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 25) {
            saveRobots((List<WKRobotEntity>) result);
        }
    }

    @Override
    public void onFail(int code, String msg) {
        Log.e("RequestCallback", "request " + kind + " failed: " + code + " " + msg);
    }

    private static void saveRobots(List<WKRobotEntity> entities) {
        List<WKRobot> robots = new ArrayList<>();
        List<WKRobotMenu> menus = new ArrayList<>();
        for (WKRobotEntity entity : entities) {
            WKRobot robot = new WKRobot();
            robot.robotID = entity.robot_id;
            robot.version = entity.version;
            robot.username = entity.username;
            robot.placeholder = entity.placeholder;
            robot.inlineOn = entity.inline_on;
            robot.status = entity.status;
            robots.add(robot);
            if (entity.menus != null) {
                for (WKRobotEntity.Menu item : entity.menus) {
                    WKRobotMenu menu = new WKRobotMenu();
                    menu.robotID = entity.robot_id;
                    menu.cmd = item.cmd;
                    menu.remark = item.remark;
                    menu.type = item.type;
                    menus.add(menu);
                }
            }
        }
        WKIM.getInstance().getRobotManager().saveOrUpdateRobots(robots);
        WKIM.getInstance().getRobotManager().saveOrUpdateRobotMenus(menus);
    }
}
