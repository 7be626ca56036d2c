/*
 * CustomKeyValue entity, adding no fields to what ManagedObjectType binds.
 */
package com.ca.gateway.rest.api;

public class CustomKeyValueType extends ManagedObjectType {
}
