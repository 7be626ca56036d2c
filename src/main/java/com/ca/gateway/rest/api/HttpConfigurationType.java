/*
 * HttpConfiguration entity with its child elements kept as DOM in any.
 */
package com.ca.gateway.rest.api;

public class HttpConfigurationType extends ManagedObjectType {
}
