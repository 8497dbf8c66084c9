/*
 * Describes an offered language: its name, an int code, a Resource with a download URL and size,
 * and a downloadOrSync flag.
 */
package com.vallelia.veryfitpro.common.bean;

public class LanguageBean {
    public String language;
    public int languageCode;
    public Resource resource;
    /**
     * downloadOrSync is the only field with a setter, so it is the one state changed through
     * methods.
     */
    public boolean downloadOrSync;

    public String getLanguage() {
        return language;
    }

    public int getLanguageCode() {
        return languageCode;
    }

    public Resource getResource() {
        return resource;
    }

    public boolean isDownloadOrSync() {
        return downloadOrSync;
    }

    public void setDownloadOrSync(boolean downloadOrSync) {
        this.downloadOrSync = downloadOrSync;
    }

    /**
     * Resource is a static nested class, so it can be created without a LanguageBean instance.
     */
    public static class Resource {
        public String url;
        public long fileSize;

        public String getUrl() {
            return url;
        }

        public long getFileSize() {
            return fileSize;
        }
    }
}
