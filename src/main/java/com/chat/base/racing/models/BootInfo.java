package com.chat.base.racing.models;

/**
 * What joining a server ID gives: its API URL among others.
 */
public class BootInfo {
    private String apiUrl;

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }
}
