/*
 * Holds a source file name, a name to save under and an int format, all written through setters;
 * the class itself never reads them back.
 */
package com.vallelia.veryfitpro.common.bean;

public class MakePhotoBean {
    public String fileName;
    public String saveFileName;
    public int format;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSaveFileName(String saveFileName) {
        this.saveFileName = saveFileName;
    }

    public void setFormat(int format) {
        this.format = format;
    }
}
