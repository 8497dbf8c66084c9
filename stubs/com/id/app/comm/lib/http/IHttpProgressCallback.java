// Stand-in for the maker's common library: a file download reporting its size, progress (0 to 100) and failure.
package com.id.app.comm.lib.http;

public interface IHttpProgressCallback {

    void onDownloadFileSize(long size);

    void onProgress(int progress);

    void onError(HttpException exception);
}
