// Stand-in for Fast Android Networking (com.androidnetworking): the outcome of a request run on the calling thread.
package com.androidnetworking.common;

import com.androidnetworking.error.ANError;

import okhttp3.Response;

public class ANResponse<T> {
    private final T result;
    private final ANError error;
    private final Response response;

    private ANResponse(T result, ANError error, Response response) {
        this.result = result;
        this.error = error;
        this.response = response;
    }

    public static <T> ANResponse<T> success(T result, Response response) {
        return new ANResponse<>(result, null, response);
    }

    public static <T> ANResponse<T> failed(ANError error) {
        return new ANResponse<>(null, error, error.getResponse());
    }

    public boolean isSuccess() {
        return error == null;
    }

    public T getResult() {
        return result;
    }

    public ANError getError() {
        return error;
    }

    public Response getOkHttpResponse() {
        return response;
    }
}
