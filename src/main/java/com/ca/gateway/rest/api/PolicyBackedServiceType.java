/*
 * Empty subclass of ManagedObjectType; it inherits every field and adds none.
 */
package com.ca.gateway.rest.api;

public class PolicyBackedServiceType extends ManagedObjectType {
}
