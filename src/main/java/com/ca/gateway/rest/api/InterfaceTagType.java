/*
 * InterfaceTag entity, bound only through the fields of ManagedObjectType.
 */
package com.ca.gateway.rest.api;

public class InterfaceTagType extends ManagedObjectType {
}
