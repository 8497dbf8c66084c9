/*
 * Carries a URL, a file name and a file path; each is a public field and also has a matching
 * getter and setter, so either route reads and writes the same value.
 */
package com.vallelia.veryfitpro.common.bean;

public class AirohaGpsBean {
    public String url;
    public String fileName;
    public String filePath;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
