package com.galvolor.second.ui.sport.model;

/**
 * A sport the band counts: its name, picture and type code.
 */
public class SportType {
    private final String name;
    private final int image;
    private final int type;

    public SportType(String name, int image, int type) {
        this.name = name;
        this.image = image;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getType() {
        return type;
    }
}
