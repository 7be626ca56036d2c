package com.ca.gateway.rest.api;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * A Bundle: the Items it carries and the Mappings that say what an import does with each.
 */
public class Bundle {
    @XmlElementWrapper(name = "References")
    @XmlElement(name = "Item")
    private List<ItemReferenceType> references = new ArrayList<>();

    @XmlElementWrapper(name = "Mappings")
    @XmlElement(name = "Mapping")
    private List<Mapping> mappings = new ArrayList<>();

    public List<ItemReferenceType> getReferences() {
        return references;
    }

    public List<Mapping> getMappings() {
        return mappings;
    }
}
