package com.ca.gateway.rest.api.resource;

import java.net.URI;

import javax.ws.rs.client.Client;

import org.glassfish.jersey.media.multipart.MultiPartFeature;

/**
 * A client of one gateway's REST management API, at a base URI such as {@code http://localhost:8080/restman}.
 * It hands out the resources that make the calls.
 */
public class RestManClient {
    private final Client client;
    private final URI host;

    public RestManClient(Client client, URI host) {
        this.client = client.register(MultiPartFeature.class);
        this.host = host;
    }

    public Client getClient() {
        return client;
    }

    public URI getHost() {
        return host;
    }

    /**
     * Creates the resource of the given type, which must carry {@link RestManResource}, and hands it this client.
     */
    public <T extends APIResourceImpl> T getResource(Class<T> type) {
        if (!type.isAnnotationPresent(RestManResource.class))
            throw new IllegalArgumentException(type.getName() + " is not a REST management resource");
        try {
            T resource = type.getDeclaredConstructor().newInstance();
            resource.setRestManClient(this);
            return resource;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + type.getName(), e);
        }
    }
}
