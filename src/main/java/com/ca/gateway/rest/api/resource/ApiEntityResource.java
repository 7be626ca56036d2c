package com.ca.gateway.rest.api.resource;

import com.ca.gateway.rest.api.ItemReferenceType;
import com.ca.gateway.rest.api.ItemsListReferenceType;
import com.ca.gateway.rest.api.ManagedObjectType;

/**
 * The calls on one collection of entities of the REST management API.
 */
public interface ApiEntityResource<T extends ManagedObjectType> {
    /**
     * The type that the Items of these entities carry.
     */
    String getEntityItemType();

    Class<T> getManagedObjectType();

    /**
     * The XPath, relative to an entity's element, of the element or attribute that holds its name.
     */
    String getNameXpath();

    /**
     * Whether the entity's name stands in an element of its own.
     */
    boolean hasNameNode();

    ItemsListReferenceType listItems(String names);

    T get(String id);

    ItemReferenceType create(T entity);

    ItemReferenceType update(String id, T entity);

    void delete(String id);
}
