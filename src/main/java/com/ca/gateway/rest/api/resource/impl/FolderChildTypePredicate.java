/*
 * Accepts a dependency only when its type exactly equals the item type of one of five resources:
 * folder, service, service alias, policy or policy alias.
 */
package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.DependencyMO;
import com.ca.gateway.rest.api.Predicate;

/**
 * A {@code Predicate} used to filter dependencies for identifying children of a folder.
 *
 * @see FolderEntityResource
 */
class FolderChildTypePredicate extends Predicate<DependencyMO> {
    final FolderEntityResource resource;

    FolderChildTypePredicate(FolderEntityResource resource) {
        this.resource = resource;
    }

    @Override
    public boolean test(DependencyMO dependencyMO) {
        // getType() must not return null, because equals is called on it, and each comparison is
        // exact and case-sensitive.
        return dependencyMO.getType().equals(FolderEntityResource.itemType) ||
            dependencyMO.getType().equals(ServiceEntityResource.itemType) ||
            dependencyMO.getType().equals(ServiceAliasEntityResource.itemType) ||
            dependencyMO.getType().equals(PolicyEntityResource.itemType) ||
            dependencyMO.getType().equals(PolicyAliasEntityResource.itemType);
    }
}
