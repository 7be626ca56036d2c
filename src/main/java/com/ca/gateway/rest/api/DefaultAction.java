package com.ca.gateway.rest.api;

/**
 * The action a bundle mapping asks for.
 */
public enum DefaultAction {
    NewOrExisting, NewOrUpdate, AlwaysCreateNew, Ignore, Delete
}
