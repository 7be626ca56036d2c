/*
 * Folder entity: Name maps to a child element and folderId to an XML attribute naming the
 * enclosing folder, so FolderType binds folderId itself instead of leaving it to otherAttributes.
 */
package com.ca.gateway.rest.api;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * A folder: its name and the folder that holds it.
 */
public class FolderType extends ManagedObjectType {
    @XmlElement(name = "Name")
    private String name;

    @XmlAttribute
    private String folderId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }
}
