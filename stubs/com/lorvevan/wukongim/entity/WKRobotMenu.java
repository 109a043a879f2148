// Stand-in for the IM SDK's robot menu entity.
package com.lorvevan.wukongim.entity;

public class WKRobotMenu {
    public String robotID;
    public String cmd;
    public String type;
    public String remark;
    public String createdAT;
    public String updatedAT;
}
