package com.galvolor.second.common.utils;

/** The main app's zip packer, telling a listener when a folder is packed. */
public class XZip extends com.vallelia.veryfitpro.util.XZip {

    public interface Zip {
        void onFinish();
    }

    private Zip listener;

    public void OnZip(Zip listener) {
        this.listener = listener;
    }

    @Override
    public void ZipFolder(String srcFilePath, String zipFilePath) throws Exception {
        super.ZipFolder(srcFilePath, zipFilePath);
        if (listener != null) {
            listener.onFinish();
        }
    }
}
