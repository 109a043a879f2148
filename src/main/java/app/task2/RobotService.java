package app.task2;

import com.alibaba.fastjson.JSONArray;
import com.chat.uikit.robot.entity.WKSyncRobotEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's robot sync: given each robot's id and local menu version, it answers the robots
 * whose menus changed.
 */
public interface RobotService {
    @POST("robot/sync")
    Observable<List<WKSyncRobotEntity>> syncRobotMenus(@Body JSONArray robots);
}
