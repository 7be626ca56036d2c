/*
 * GenericEntity entity, relying wholly on ManagedObjectType's attribute and element catch-alls.
 */
package com.ca.gateway.rest.api;

public class GenericEntityType extends ManagedObjectType {
}
