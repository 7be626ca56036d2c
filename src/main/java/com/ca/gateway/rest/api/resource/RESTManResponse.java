package com.ca.gateway.rest.api.resource;

import javax.ws.rs.core.Response;

/**
 * The status and body of a raw REST management call.
 */
public class RESTManResponse {
    private final int status;
    private final String body;

    public RESTManResponse(Response response) {
        this.status = response.getStatus();
        this.body = response.readEntity(String.class);
    }

    public int getStatus() {
        return status;
    }

    public String getBody() {
        return body;
    }
}
