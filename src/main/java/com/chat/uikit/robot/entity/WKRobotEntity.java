package com.chat.uikit.robot.entity;

/**
 * A robot as the robot sync sends it: its id and local menu version.
 */
public class WKRobotEntity {
    public String robot_id;
    public long version;

    public WKRobotEntity() {
    }

    public WKRobotEntity(String robot_id, long version) {
        this.robot_id = robot_id;
        this.version = version;
    }
}
