/*
 * IdentityProvider entity; no fields of its own, so content lands in any.
 */
package com.ca.gateway.rest.api;

public class IdentityProviderType extends ManagedObjectType {
}
