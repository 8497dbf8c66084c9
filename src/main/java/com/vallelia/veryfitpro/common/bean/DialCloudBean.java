/*
 * Describes a dial offered from the cloud. It holds an id, a preview image and image name, a Zip
 * with the package URL, original file name and size, and a list of names. isSelected and
 * currentLanguageName are the only fields with setters, so they are the only state changed through
 * methods.
 */
package com.vallelia.veryfitpro.common.bean;

import java.io.Serializable;
import java.util.List;

public class DialCloudBean implements Serializable {
    public int id;
    public String image;
    public String imageName;
    public Zip zip;
    public List<DialPlateName> dialPlateNames;
    public boolean isSelected;
    /**
     * currentLanguageName is stored apart from dialPlateNames, and nothing in this class derives
     * it from that list.
     */
    public String currentLanguageName;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageName() {
        return imageName;
    }

    public Zip getZip() {
        return zip;
    }

    public List<DialPlateName> getDialPlateNames() {
        return dialPlateNames;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getCurrentLanguageName() {
        return currentLanguageName;
    }

    public void setCurrentLanguageName(String currentLanguageName) {
        this.currentLanguageName = currentLanguageName;
    }

    /**
     * Zip must be Serializable because zip is a non-transient field; otherwise serializing a
     * DialCloudBean would throw NotSerializableException.
     */
    public static class Zip implements Serializable {
        public String url;
        public String originalFileName;
        public long fileSize;

        public String getUrl() {
            return url;
        }

        public String getOriginalFileName() {
            return originalFileName;
        }

        public long getFileSize() {
            return fileSize;
        }
    }

    /**
     * The same rule applies here, since the list elements are serialized along with the outer
     * bean.
     */
    public static class DialPlateName implements Serializable {
        public String name;

        public String getName() {
            return name;
        }
    }
}
