// Stand-in for Fast Android Networking (com.androidnetworking): a failed request (no connection, bad body or an error status).
package com.androidnetworking.error;

import okhttp3.Response;

public class ANError extends Exception {
    private int errorCode;
    private String errorBody;
    private Response response;

    public ANError() {
    }

    /** The call failed before an answer, or the answer could not be read. */
    public ANError(Throwable throwable) {
        super(throwable);
    }

    /** The server answered with an error status; the body was read already. */
    public ANError(Response response, String errorBody) {
        super("responseFromServerError");
        this.response = response;
        this.errorCode = response.code();
        this.errorBody = errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public Response getResponse() {
        return response;
    }

    @Override
    public String toString() {
        return "ANError{errorCode=" + errorCode + ", errorBody=" + errorBody + ", cause=" + getCause() + "}";
    }
}
