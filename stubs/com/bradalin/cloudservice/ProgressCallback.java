// Stand-in for the cloud account SDK (com.bradalin): progress of a file transfer, in per cent.
package com.bradalin.cloudservice;

public abstract class ProgressCallback {

    public abstract void progress(double percent);
}
