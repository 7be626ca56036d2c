/*
 * Entity read and written as ActiveConnector; ManagedObjectType holds its content.
 */
package com.ca.gateway.rest.api;

public class ActiveConnector extends ManagedObjectType {
}
