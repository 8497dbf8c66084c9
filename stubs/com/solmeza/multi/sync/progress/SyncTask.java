// Stand-in for the band SDK com.solmeza.multi (its missing part): one part of a whole sync, with its share of the progress
package com.solmeza.multi.sync.progress;

public abstract class SyncTask {
    private int proportion;
    protected ITaskStateChangeListener listener;

    public int getProportion() {
        return proportion;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    public void setStateChangeListener(ITaskStateChangeListener listener) {
        this.listener = listener;
    }

    public abstract void start();

    protected void progress(int progress) {
        if (listener != null) listener.onProgress(progress);
    }

    protected void success() {
        if (listener != null) listener.onSuccess();
    }

    protected void failed() {
        if (listener != null) listener.onFailed();
    }
}
