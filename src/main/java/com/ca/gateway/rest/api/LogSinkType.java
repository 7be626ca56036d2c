/*
 * LogSink entity with no fields of its own; the base class keeps its content.
 */
package com.ca.gateway.rest.api;

public class LogSinkType extends ManagedObjectType {
}
