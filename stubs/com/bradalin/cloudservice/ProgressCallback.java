// Stand-in for the cloud account SDK (com.bradalin): ProgressCallback
package com.bradalin.cloudservice;

public interface ProgressCallback {
}
