/*
 * ListenPort entity; its content is held as DOM elements in any.
 */
package com.ca.gateway.rest.api;

public class ListenPortType extends ManagedObjectType {
}
