package com.ca.gateway.rest.api;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * The Mappings that answer a bundle import.
 */
public class MappingsType {
    @XmlElement(name = "Mapping")
    private List<Mapping> mapping = new ArrayList<>();

    public List<Mapping> getMapping() {
        return mapping;
    }
}
