// Stand-in for the maker's common library: result of a server request.
package com.id.app.comm.lib.http;

public interface IHttpCallback<T> {

    void onSuccess(T t);

    void onFaild(HttpException exception);
}
