package com.ca.gateway.rest.api;

import javax.xml.bind.annotation.XmlElement;

/**
 * A DependencyList: the entity asked about, its dependencies nested in it.
 */
public class DependencyListMO {
    @XmlElement(name = "Reference")
    private DependencyMO reference;

    public DependencyMO getReference() {
        return reference;
    }
}
