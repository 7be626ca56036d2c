/*
 * Unchecked exception that carries a REST response for callers to inspect after catching it, with
 * no message or cause set.
 */
package com.ca.gateway.rest.api.response;

import javax.ws.rs.core.Response;

/**
 * An unchecked exception carrying an unexpected REST response.
 */
public class RestmanResponseException extends RuntimeException {

    private final Response response;

    public RestmanResponseException(Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }

    static final long serialVersionUID = 7509623010950359032L;
}
