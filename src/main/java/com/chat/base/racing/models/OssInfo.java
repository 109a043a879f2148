package com.chat.base.racing.models;

import java.util.List;

/**
 * Where a server's nodes are listed: its API and IM socket endpoints.
 */
public class OssInfo {
    private Endpoints endpoints;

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
