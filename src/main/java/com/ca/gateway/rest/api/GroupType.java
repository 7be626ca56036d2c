/*
 * Group entity; id and version are its only named bindings.
 */
package com.ca.gateway.rest.api;

public class GroupType extends ManagedObjectType {
}
