package com.chat.uikit.robot.entity;

import java.util.List;

/**
 * A robot as the robot sync sends and answers it: its id and menu version, and in the answer its
 * name, input placeholder, inline flag, status and menus.
 */
public class WKRobotEntity {
    public String robot_id;
    public long version;
    public String username;
    public String placeholder;
    public int inline_on;
    public int status;
    public List<Menu> menus;

    public WKRobotEntity() {
    }

    public WKRobotEntity(String robot_id, long version) {
        this.robot_id = robot_id;
        this.version = version;
    }

    /** One of a robot's menu commands. */
    public static class Menu {
        public String cmd;
        public String remark;
        public String type;
    }
}
