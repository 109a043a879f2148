package app.task2;

import com.chat.base.base.WKBaseModel;

/**
 * The robots' HTTP model.
 */
public class RobotModel extends WKBaseModel {
    public static final RobotModel instance = new RobotModel();
}
