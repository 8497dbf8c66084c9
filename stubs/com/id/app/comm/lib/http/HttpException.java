// Stand-in for the maker's common library: a failed server request, with the server's error code when it sent one.
package com.id.app.comm.lib.http;

public class HttpException extends Exception {

    public int errorCode;

    public HttpException() {
        super();
    }

    public HttpException(String message) {
        super(message);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }

    @Override
    public String toString() {
        return "HttpException{errorCode=" + errorCode + ", message=" + getMessage() + "}";
    }
}
