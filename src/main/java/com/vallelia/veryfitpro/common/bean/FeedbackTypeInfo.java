package com.vallelia.veryfitpro.common.bean;

import java.io.Serializable;

public class FeedbackTypeInfo implements Serializable {
    public int id;
    public String name;
    public int type;
    public int parentId;
    public int parentType;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getParentId() {
        return parentId;
    }

    public int getParentType() {
        return parentType;
    }
}
