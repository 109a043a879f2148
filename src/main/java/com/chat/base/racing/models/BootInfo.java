package com.chat.base.racing.models;

/**
 * What joining a server ID gives: its API URL and its endpoint list among others.
 */
public class BootInfo {
    private String id;
    private String apiUrl;
    private OssInfo ossInfo;

    /** Where the server's node endpoints are listed, if it has such a list. */
    public OssInfo getOssInfo() {
        return ossInfo;
    }

    public void setOssInfo(OssInfo ossInfo) {
        this.ossInfo = ossInfo;
    }

    /** The server ID that was joined. */
    private String tcpAddress;

    /** The IM server's socket address, "host:port". */
    public String getTcpAddress() {
        return tcpAddress;
    }

    public void setTcpAddress(String tcpAddress) {
        this.tcpAddress = tcpAddress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The invite code that registering with a server ID gives: the ID itself. */
    public String getInviteCodeFromId(String id) {
        return id;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }
}
