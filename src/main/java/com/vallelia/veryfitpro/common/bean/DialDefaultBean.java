/*
 * Maps a dial to a greenDAO entity keyed by keyId, so the library generates its table and DAO from
 * these fields and accessors. The full constructor restores every field, keyId included. The
 * two-argument constructor builds an unsaved item with only a name and an image resource.
 */
package com.vallelia.veryfitpro.common.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A dial shown in the dial lists: a built-in image (resImg) or a cloud dial (image), stored per
 * device in the database.
 */
@Entity
public class DialDefaultBean {

    /**
     * keyId is a boxed Long so that it can be null before insert; with autoincrement, the database
     * then assigns the key.
     */
    @Id(autoincrement = true)
    private Long keyId;
    /**
     * id is a plain int separate from keyId, and nothing here makes it unique across rows.
     */
    private int id;
    private int deviceId;
    private int resImg;
    private int shape;
    private boolean wallpaper;
    private String name;
    private String image;
    /**
     * isSelected is a column like the others, so a selection is kept with the row once it is
     * saved.
     */
    private boolean isSelected;

    /**
     * Leaves keyId and image null and id, deviceId and shape 0.
     */
    public DialDefaultBean(String name, int resImg) {
        this.name = name;
        this.resImg = resImg;
    }

    /**
     * Sets every field, keyId included, so an object built this way keeps its database identity.
     */
    public DialDefaultBean(Long keyId, int id, int deviceId, int resImg, int shape, boolean wallpaper, String name, String image, boolean isSelected) {
        this.keyId = keyId;
        this.id = id;
        this.deviceId = deviceId;
        this.resImg = resImg;
        this.shape = shape;
        this.wallpaper = wallpaper;
        this.name = name;
        this.image = image;
        this.isSelected = isSelected;
    }

    /**
     * Leaves all fields at their defaults, so keyId is null until it is set or inserted.
     */
    public DialDefaultBean() {
    }

    public Long getKeyId() {
        return this.keyId;
    }

    public void setKeyId(Long keyId) {
        this.keyId = keyId;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getResImg() {
        return this.resImg;
    }

    public void setResImg(int resImg) {
        this.resImg = resImg;
    }

    public int getShape() {
        return this.shape;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    /**
     * The boolean accessors use the get prefix rather than is, and getIsSelected keeps the field
     * name isSelected whole.
     */
    public boolean getWallpaper() {
        return this.wallpaper;
    }

    public void setWallpaper(boolean wallpaper) {
        this.wallpaper = wallpaper;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean getIsSelected() {
        return this.isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
