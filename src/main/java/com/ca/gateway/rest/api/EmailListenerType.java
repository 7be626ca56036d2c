/*
 * EmailListener entity; all content beyond id and version sits in any.
 */
package com.ca.gateway.rest.api;

public class EmailListenerType extends ManagedObjectType {
}
