/*
 * CassandraConnection entity; id, version and content come from ManagedObjectType alone.
 */
package com.ca.gateway.rest.api;

public class CassandraConnectionType extends ManagedObjectType {
}
