/*
 * EncapsulatedAssertion entity, bound only through ManagedObjectType's attributes and any.
 */
package com.ca.gateway.rest.api;

public class EncapsulatedAssertionType extends ManagedObjectType {
}
