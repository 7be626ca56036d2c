/*
 * Carries out the list, get, create, update and delete calls of ApiEntityResource over JAX-RS,
 * with each subclass supplying the collection path, the JAXB element that wraps an entity, and the
 * item and class information. Every call builds its target anew from the held RestManClient's
 * Client and host, so setRestManClient must have run first, as RestManClient.getResource does.
 * Answers pass through ManagedObjectUtils.unmarshal, read as the type each call names.
 */
package com.ca.gateway.rest.api.resource;

import com.ca.gateway.rest.api.ItemReferenceType;
import com.ca.gateway.rest.api.ItemsListReferenceType;
import com.ca.gateway.rest.api.ManagedObjectType;
import com.ca.gateway.rest.api.ManagedObjectUtils;
import com.ca.gateway.rest.api.ObjectFactory;

import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The calls on the collection at {@code <host>/1.0/<getResourcePath()>}. A status outside 2xx throws
 * {@code RestmanResponseException} carrying the response.
 */
public abstract class ApiEntityResourceImpl<T extends ManagedObjectType> extends APIResourceImpl implements ApiEntityResource<T> {
    /**
     * Static, so one ObjectFactory serves every instance of every subclass through
     * getObjectFactory.
     */
    private static final ObjectFactory objectFactory = new ObjectFactory();

    @NotNull
    protected abstract String getResourcePath();

    /**
     * Entity.xml marshals whatever this returns, so it must be an element the JAXB context knows;
     * the raw type lets each subclass return its own element type.
     */
    @NotNull
    protected abstract JAXBElement toElement(@NotNull T entity);

    @NotNull
    @Override
    public String getNameXpath() {
        // Default for entities whose name is a gm:Name child; the gm prefix is the one
        // package-info binds to urn:gateway-management, and subclasses may override this with
        // another path or an attribute such as one starting with @.
        return "gm:Name";
    }

    @Override
    public boolean hasNameNode() {
        // Default matching the element XPath above; a subclass that names by attribute is expected
        // to return false alongside its own XPath.
        return true;
    }

    protected ObjectFactory getObjectFactory() {
        return objectFactory;
    }

    /**
     * GETs {@code <host>/1.0/<path>}, with {@code name=<names>} when names is not null, read as the given type.
     */
    protected <R> R makeApiCall(@NotNull String path, @Nullable String names, @NotNull Class<R> type) {
        WebTarget target = target(path);
        // With null no name parameter is sent at all, so the GET is unfiltered; the names string
        // goes through as a single value.
        if (names != null) target = target.queryParam("name", names);
        return ManagedObjectUtils.unmarshal(type, target.request(MediaType.APPLICATION_XML_TYPE).get());
    }

    @Override
    public ItemsListReferenceType listItems(@Nullable String names) {
        return makeApiCall(getResourcePath(), names, ItemsListReferenceType.class);
    }

    @Override
    public T get(@NotNull String id) {
        // Reads the single Item at the collection path plus the id.
        ItemReferenceType item = makeApiCall(getResourcePath() + "/" + id, null, ItemReferenceType.class);
        // The entity is the first element of the Item's resource; an empty resource list makes get
        // throw IndexOutOfBoundsException.
        Object element = item.getResource().getActiveConnectorOrAssertionSecurityZoneOrTrustedCertificate().get(0);
        // The cast to JAXBElement holds only for elements the context knew; Class.cast then throws
        // ClassCastException if the value is not of getManagedObjectType().
        return getManagedObjectType().cast(((JAXBElement<?>) element).getValue());
    }

    @Override
    public ItemReferenceType create(@NotNull T entity) {
        // POSTs the wrapped entity to the collection; the answer is the Item that references the
        // new entity, whose id the callers read.
        return ManagedObjectUtils.unmarshal(ItemReferenceType.class, request(getResourcePath()).post(Entity.xml(toElement(entity))));
    }

    @Override
    public ItemReferenceType update(@NotNull String id, @NotNull T entity) {
        // PUTs to the entity's own path; only the id argument chooses which entity is replaced.
        return ManagedObjectUtils.unmarshal(ItemReferenceType.class, request(getResourcePath() + "/" + id).put(Entity.xml(toElement(entity))));
    }

    @Override
    public void delete(@NotNull String id) {
        // The body is thrown away; the call goes through unmarshal so that a failing status still
        // throws.
        ManagedObjectUtils.unmarshal(Void.class, request(getResourcePath() + "/" + id).delete());
    }

    private WebTarget target(String path) {
        return getRestManClient().getClient().target(getRestManClient().getHost()).path("1.0").path(path);
    }

    private Invocation.Builder request(String path) {
        // Every call asks for an XML answer.
        return target(path).request(MediaType.APPLICATION_XML_TYPE);
    }
}
