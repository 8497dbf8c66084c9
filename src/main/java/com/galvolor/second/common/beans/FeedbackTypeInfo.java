/*
 * Serializable, so it can be put in a Bundle or an Intent extra. A sub-category also carries its
 * parent's id and type, and toString prints every field.
 */
package com.galvolor.second.common.beans;

import java.io.Serializable;

/**
 * A feedback category, or a sub-category with its parent's id and name.
 */
public class FeedbackTypeInfo implements Serializable {
    private String id;
    private String name;
    /**
     * type is an int here while parentType is a String, so comparing a child's parentType with its
     * parent's type needs a conversion.
     */
    private int type;
    private String parentId;
    private String parentType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentType() {
        return parentType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    @Override
    public String toString() {
        return "FeedbackTypeInfo{id=" + id + ", name=" + name + ", type=" + type + ", parentId=" + parentId
                + ", parentType=" + parentType + "}";
    }
}
