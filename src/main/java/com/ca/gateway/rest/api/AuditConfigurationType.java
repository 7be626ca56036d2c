/*
 * AuditConfiguration entity with no fields of its own; child elements land in any.
 */
package com.ca.gateway.rest.api;

public class AuditConfigurationType extends ManagedObjectType {
}
