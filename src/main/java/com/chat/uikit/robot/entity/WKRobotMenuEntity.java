package com.chat.uikit.robot.entity;

/**
 * A robot's menu entry as the server's robot sync returns it.
 */
public class WKRobotMenuEntity {
    public String robot_id;
    public String cmd;
    public String type;
    public String remark;
    public String created_at;
    public String updated_at;
}
