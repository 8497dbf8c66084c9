/*
 * Describes a feedback category: a string id and name, an int type, and a parent id and parent
 * type as strings. parentId lets one category point to another.
 */
package com.vallelia.veryfitpro.common.bean;

import java.io.Serializable;

public class FeedbackTypeInfo implements Serializable {
    public String id;
    public String name;
    public int type;
    public String parentId;
    public String parentType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentType() {
        return parentType;
    }
}
