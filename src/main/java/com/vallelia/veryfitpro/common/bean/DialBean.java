/*
 * Serializable record of one dial entry. It holds a thumbnail resource or server image URL, a
 * name, a zip location, selection and download flags, a download count, type values, and
 * custom-picture and colour flags.
 */
package com.vallelia.veryfitpro.common.bean;

import java.io.Serializable;

/**
 * Fields are public and also exposed through getters and setters, so both routes read and write
 * the same state.
 */
public class DialBean implements Serializable{
    public int id = 0;
    public int resImg;// 表盘缩略图
    public String imgUrl;//服务器图片路径
    public String name; // 表盘名稱
    public boolean isSelected; // 是否已选中
    public String zipUrl; // zip 在服务器上的路径
    public boolean isDownLoad; //是否已经下载
    /**
     * Field initialisers give id 0, downNumber 2035 and a non-null dialDes. The no-arg and two-arg
     * constructors keep these values, while the twelve-argument constructor overwrites downNumber
     * and dialDes.
     */
    public int downNumber = 2035;//下载数量
    public int type;
    public String dialType;
    public String dialDes="这是表盘的描述";
    public boolean isPic;//是否自定义
    public boolean isColor;//是否调颜色

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Sets every field except id, which stays 0 unless set through setId or the public field. Note
     * that the argument order puts zipUrl before imgUrl.
     */
    public DialBean(int resImg, String name, String zipUrl, String imgUrl, boolean isSelected, boolean isDownLoad,
                    int downNumber, int type, String dialType, String dialDes, boolean isPic,boolean isColor) {
        this.resImg = resImg;
        this.name = name;
        this.zipUrl = zipUrl;
        this.imgUrl = imgUrl;
        this.isSelected = isSelected;
        this.isDownLoad = isDownLoad;
        this.downNumber = downNumber;
        this.type = type;
        this.dialType = dialType;
        this.dialDes = dialDes;
        this.isPic = isPic;
        this.isColor = isColor;
    }

    /**
     * Sets only name and resImg; imgUrl and zipUrl stay null and the boolean flags stay false.
     */
    public DialBean(String name, int resImg) {
        this.name = name;
        this.resImg = resImg;
    }

    public DialBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getResImg() {
        return resImg;
    }

    public void setResImg(int resImg) {
        this.resImg = resImg;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isDownLoad() {
        return isDownLoad;
    }

    public void setDownLoad(boolean downLoad) {
        isDownLoad = downLoad;
    }

    public int getDownNumber() {
        return downNumber;
    }

    public void setDownNumber(int downNumber) {
        this.downNumber = downNumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDialType() {
        return dialType;
    }

    public void setDialType(String dialType) {
        this.dialType = dialType;
    }

    public String getDialDes() {
        return dialDes;
    }

    public void setDialDes(String dialDes) {
        this.dialDes = dialDes;
    }

    public boolean isPic() {
        return isPic;
    }

    public void setPic(boolean pic) {
        isPic = pic;
    }

    public boolean isColor() {
        return isColor;
    }

    public void setColor(boolean color) {
        isColor = color;
    }
}
