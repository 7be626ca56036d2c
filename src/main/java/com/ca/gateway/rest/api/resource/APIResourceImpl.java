package com.ca.gateway.rest.api.resource;

/**
 * Base of every resource: holds the client that {@link RestManClient#getResource(Class)} handed it.
 */
public abstract class APIResourceImpl {
    private RestManClient restManClient;

    public RestManClient getRestManClient() {
        return restManClient;
    }

    void setRestManClient(RestManClient restManClient) {
        this.restManClient = restManClient;
    }
}
