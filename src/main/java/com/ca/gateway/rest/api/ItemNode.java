package com.ca.gateway.rest.api;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of an item tree: an entity's name, id and type, and the nodes under it.
 */
public class ItemNode {
    private final String name;
    private final String id;
    private final String type;
    private final List<ItemNode> children = new ArrayList<>();

    public ItemNode(String name, String id, String type) {
        this.name = name;
        this.id = id;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public List<ItemNode> getChildren() {
        return children;
    }
}
