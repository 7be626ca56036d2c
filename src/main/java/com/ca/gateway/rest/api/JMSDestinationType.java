/*
 * JMSDestination entity declaring nothing beyond what ManagedObjectType binds.
 */
package com.ca.gateway.rest.api;

public class JMSDestinationType extends ManagedObjectType {
}
