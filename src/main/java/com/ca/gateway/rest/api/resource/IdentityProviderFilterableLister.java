package com.ca.gateway.rest.api.resource;

import com.ca.gateway.rest.api.ItemsListReferenceType;

/**
 * Lists the entities that belong to one identity provider.
 */
public interface IdentityProviderFilterableLister {
    ItemsListReferenceType listItems(String providerId, String names);
}
