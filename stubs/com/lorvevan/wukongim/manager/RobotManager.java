// Stand-in for the IM SDK's robot manager: robots and their menus kept in memory.
package com.lorvevan.wukongim.manager;

import com.lorvevan.wukongim.entity.WKRobot;
import com.lorvevan.wukongim.entity.WKRobotMenu;

import java.util.ArrayList;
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

    public WKRobot getWithRobotID(String robotID) {
        return robotID == null ? null : robots.get(robotID);
    }

    /** The robots kept among the ids. */
    public List<WKRobot> getWithRobotIds(List<String> robotIds) {
        List<WKRobot> list = new ArrayList<>();
        for (String id : robotIds) {
            WKRobot robot = getWithRobotID(id);
            if (robot != null) {
                list.add(robot);
            }
        }
        return list;
    }
}
