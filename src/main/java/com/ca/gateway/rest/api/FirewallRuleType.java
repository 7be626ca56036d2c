/*
 * FirewallRule entity; it declares no fields, so unmapped XML fills any.
 */
package com.ca.gateway.rest.api;

public class FirewallRuleType extends ManagedObjectType {
}
