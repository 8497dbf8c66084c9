// Stand-in for the cloud account SDK (com.bradalin): a file to upload to, or fetch from, the cloud.
package com.bradalin.service;

import java.io.File;

public class ACFileInfo {

    private final boolean isPublic;
    private final String bucket;
    private final String filename;
    private File file;
    private byte[] data;

    public ACFileInfo(boolean isPublic, String bucket, String filename) {
        this.isPublic = isPublic;
        this.bucket = bucket;
        this.filename = filename;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public String getBucket() {
        return bucket;
    }

    public String getFilename() {
        return filename;
    }

    public boolean isPublic() {
        return isPublic;
    }
}
