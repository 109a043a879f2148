// Stand-in for the IM SDK's robot manager: robots and their menus kept in memory.
package com.lorvevan.wukongim.manager;

import com.lorvevan.wukongim.entity.WKRobot;
import com.lorvevan.wukongim.entity.WKRobotMenu;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class RobotManager {
    public final ConcurrentHashMap<String, WKRobot> robots = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, WKRobotMenu> menus = new ConcurrentHashMap<>();

    public void saveOrUpdateRobots(List<WKRobot> list) {
        for (WKRobot robot : list) {
            robots.put(robot.robotID, robot);
        }
    }

    public void saveOrUpdateRobotMenus(List<WKRobotMenu> list) {
        for (WKRobotMenu menu : list) {
            menus.put(menu.robotID + ":" + menu.cmd, menu);
        }
    }
}
