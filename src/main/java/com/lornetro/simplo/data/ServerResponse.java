/*
 * Holds the items a server reply carries. The list starts empty and setResponse replaces it, so
 * RemoteRepository's get(0) needs at least one item.
 */
package com.lornetro.simplo.data;

import java.util.ArrayList;
import java.util.List;

public class ServerResponse {
    private List<ServerResponseItem> response = new ArrayList<>();

    public List<ServerResponseItem> getResponse() {
        return response;
    }

    public void setResponse(List<ServerResponseItem> response) {
        this.response = response;
    }
}
