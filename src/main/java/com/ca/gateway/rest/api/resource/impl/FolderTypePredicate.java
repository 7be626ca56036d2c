package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.DependencyMO;
import com.ca.gateway.rest.api.Predicate;

/**
 * A {@code Predicate} that can be used to filter {@code DependencyMO} for identifying a folder.
 */
class FolderTypePredicate extends Predicate<DependencyMO> {
    final FolderEntityResource resource;

    FolderTypePredicate(FolderEntityResource resource) {
        this.resource = resource;
    }

    @Override
    public boolean test(DependencyMO dependencyMO) {
        return dependencyMO.getType().equals(FolderEntityResource.itemType);
    }
}
