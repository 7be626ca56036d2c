/*
 * Holds a List message's Item children as ItemReferenceType objects in document order; the list
 * starts empty.
 */
package com.ca.gateway.rest.api;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * A List of Items.
 */
public class ItemsListReferenceType {
    @XmlElement(name = "Item")
    private List<ItemReferenceType> item = new ArrayList<>();

    public List<ItemReferenceType> getItem() {
        return item;
    }
}
