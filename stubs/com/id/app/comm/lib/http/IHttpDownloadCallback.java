// Stand-in for the maker's common library: result and progress (0 to 100) of a file download.
package com.id.app.comm.lib.http;

public interface IHttpDownloadCallback<T> extends IHttpCallback<T> {

    void onProgress(int progress);
}
