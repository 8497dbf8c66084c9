/*
 * One feedback category with its sub-category entries.
 */
package com.galvolor.second.common.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * A feedback category of the app server with its sub-categories.
 */
public class FeedbackTypeListBean {
    private String id;
    private String name;
    /**
     * Initialized empty, so an instance built through the constructor returns an empty list, not
     * null, until childs is filled.
     */
    private List<FeedbackTypeInfo> childs = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<FeedbackTypeInfo> getChilds() {
        return childs;
    }

    @Override
    public String toString() {
        return "FeedbackTypeListBean{id=" + id + ", name=" + name + ", childs=" + childs + "}";
    }
}
