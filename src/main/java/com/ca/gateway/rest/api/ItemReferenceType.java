package com.ca.gateway.rest.api;

import javax.xml.bind.annotation.XmlElement;

/**
 * An Item: the name, id and type of an entity, and the entity or message it carries.
 */
public class ItemReferenceType {
    @XmlElement(name = "Name")
    private String name;

    @XmlElement(name = "Id")
    private String id;

    @XmlElement(name = "Type")
    private String type;

    @XmlElement(name = "Resource")
    private ResourceType resource;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public ResourceType getResource() {
        return resource;
    }
}
