/*
 * JDBCConnection entity; unmapped attributes and elements fill the inherited catch-alls.
 */
package com.ca.gateway.rest.api;

public class JDBCConnectionType extends ManagedObjectType {
}
