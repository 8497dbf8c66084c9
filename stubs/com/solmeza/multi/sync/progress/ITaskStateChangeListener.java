// Stand-in for the band SDK com.solmeza.multi (its missing part): the state of one sync task
package com.solmeza.multi.sync.progress;

public interface ITaskStateChangeListener {
    void onProgress(int progress);

    void onSuccess();

    void onFailed();
}
