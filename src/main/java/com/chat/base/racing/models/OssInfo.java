package com.chat.base.racing.models;

import java.util.List;

/**
 * Where a server's nodes are listed: whether its ID exists or is banned, its API and IM socket
 * endpoints.
 */
public class OssInfo {
    private Endpoints endpoints;
    private boolean idExist;
    private boolean ban;

    /** Whether the server ID is known to the node list. */
    public boolean isIdExist() {
        return idExist;
    }

    public void setIdExist(boolean idExist) {
        this.idExist = idExist;
    }

    /** Whether the server ID is banned. */
    public boolean getBan() {
        return ban;
    }

    public void setBan(boolean ban) {
        this.ban = ban;
    }

    public Endpoints getEndpoints() {
        return endpoints;
    }

    public void setEndpoints(Endpoints endpoints) {
        this.endpoints = endpoints;
    }

    /** The API base URLs and the IM socket addresses ("host:port"). */
    public static class Endpoints {
        private List<String> api;
        private List<String> tcp;

        public List<String> getApi() {
            return api;
        }

        public void setApi(List<String> api) {
            this.api = api;
        }

        public List<String> getTcp() {
            return tcp;
        }

        public void setTcp(List<String> tcp) {
            this.tcp = tcp;
        }
    }
}
