// Stand-in for the band SDK com.solmeza.multi (its missing part): the progress of a whole sync
package com.solmeza.multi.sync.progress;

public interface ISyncProgressListener {
    void onStart();

    void onProgress(int progress);

    void onSuccess();

    void onFailed();
}
