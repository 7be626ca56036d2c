/*
 * JAXB form of one DependencyList node: Name, Id and Type child elements plus a Dependencies
 * wrapper of Dependency elements of this same type, so nodes nest to any depth.
 * ManagedObjectUtils.toItemNode recurses through getDependencies to build ItemNode trees.
 */
package com.ca.gateway.rest.api;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * One entity of a DependencyList and the entities that depend on it.
 */
public class DependencyMO {
    @XmlElement(name = "Name")
    private String name;

    @XmlElement(name = "Id")
    private String id;

    @XmlElement(name = "Type")
    private String type;

    @XmlElementWrapper(name = "Dependencies")
    @XmlElement(name = "Dependency")
    private List<DependencyMO> dependencies = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public List<DependencyMO> getDependencies() {
        return dependencies;
    }
}
