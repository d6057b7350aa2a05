// Stand-in for Fast Android Networking (com.androidnetworking): receives the OkHttp response (to be closed by the listener) or the error.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import okhttp3.Response;

public interface OkHttpResponseListener {
    void onResponse(Response response);

    void onError(ANError anError);
}
