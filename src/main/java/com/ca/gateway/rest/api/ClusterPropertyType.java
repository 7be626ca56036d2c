/*
 * ClusterProperty entity; its Name and Value stay DOM elements in any.
 */
package com.ca.gateway.rest.api;

public class ClusterPropertyType extends ManagedObjectType {
}
