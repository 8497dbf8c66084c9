/*
 * Holds a sport's name resource, image resource and type, plus an optional text name.
 */
package com.vallelia.veryfitpro.common.bean;

import java.io.Serializable;

public class SportTypeBean implements Serializable {
    public int nameRes;
    public int imageRes;
    public int type;
    /**
     * nameStr stays null when the three-argument constructor is used, and it has no getter.
     */
    public String nameStr;

    public SportTypeBean(int nameRes, int imageRes, int type) {
        this.nameRes = nameRes;
        this.imageRes = imageRes;
        this.type = type;
    }

    /**
     * nameStr, when given, is shown instead of the name resource.
     */
    public SportTypeBean(int nameRes, int imageRes, int type, String nameStr) {
        // Delegates to the three-argument constructor, so both constructors set the shared fields
        // the same way.
        this(nameRes, imageRes, type);
        this.nameStr = nameStr;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getType() {
        return type;
    }
}
