package com.ca.gateway.rest.api;

/**
 * A test on one value.
 */
public abstract class Predicate<T> {
    public abstract boolean test(T t);
}
