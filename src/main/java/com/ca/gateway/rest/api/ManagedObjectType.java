/*
 * Abstract base of the entity types. JAXB binds id and version as XML attributes, gathers every
 * other unmapped attribute into otherAttributes keyed by QName, and keeps every unmapped child
 * element as a DOM Element in any. Subclasses that declare no fields, such as ClusterPropertyType,
 * therefore carry all their content in any.
 */
package com.ca.gateway.rest.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Base of every managed entity: its id and version, other attributes (such as {@code folderId}) and its content.
 */
public abstract class ManagedObjectType {
    @XmlAttribute
    private String id;

    @XmlAttribute
    private Integer version;

    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<>();

    /**
     * setAny and setOtherAttributes store the given collection itself rather than copying into the
     * current one.
     */
    @XmlAnyElement
    private List<Element> any = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

    public void setOtherAttributes(Map<QName, String> otherAttributes) {
        this.otherAttributes = otherAttributes;
    }

    public List<Element> getAny() {
        return any;
    }

    public void setAny(List<Element> any) {
        this.any = any;
    }
}
