/*
 * Read and written as the AssertionSecurityZone element; declares no fields itself.
 */
package com.ca.gateway.rest.api;

public class AssertionAccessType extends ManagedObjectType {
}
