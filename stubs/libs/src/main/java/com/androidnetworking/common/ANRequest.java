// Stand-in for Fast Android Networking (com.androidnetworking): one request, run on OkHttp, answered on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class ANRequest {
    private static final OkHttpClient DEFAULT_CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Request request;
    private final OkHttpClient client;

    private ANRequest(Request request, OkHttpClient client) {
        this.request = request;
        this.client = client != null ? client : DEFAULT_CLIENT;
    }

    /** The body is read as a JSON object; a status of 400 or more, a failed call or a non-JSON body is an ANError. */
    public void getAsJSONObject(JSONObjectRequestListener listener) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> listener.onError(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    String body = r.body() != null ? r.body().string() : "";
                    if (r.code() >= 400) {
                        ANError error = new ANError(r, body);
                        MAIN.post(() -> listener.onError(error));
                        return;
                    }
                    JSONObject json = new JSONObject(body);
                    MAIN.post(() -> listener.onResponse(json));
                } catch (IOException | JSONException e) {
                    MAIN.post(() -> listener.onError(new ANError(e)));
                }
            }
        });
    }

    /** The response is handed over unread (the listener closes it); a status of 400 or more is an ANError. */
    public void getAsOkHttpResponse(OkHttpResponseListener listener) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> listener.onError(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() >= 400) {
                    String body;
                    try (Response r = response) {
                        body = r.body() != null ? r.body().string() : "";
                    } catch (IOException e) {
                        body = "";
                    }
                    ANError error = new ANError(response, body);
                    MAIN.post(() -> listener.onError(error));
                    return;
                }
                MAIN.post(() -> listener.onResponse(response));
            }
        });
    }

    public static final class GetRequestBuilder {
        private final Request.Builder builder;

        public GetRequestBuilder(String url) {
            builder = new Request.Builder().url(url).get();
        }

        public GetRequestBuilder setTag(Object tag) {
            builder.tag(tag);
            return this;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(builder.build(), null);
        }
    }

    public static final class PostRequestBuilder {
        private final String url;
        private final FormBody.Builder form = new FormBody.Builder();
        private OkHttpClient client;

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        /** The object's fields (as Gson names them) become form fields; null fields are left out. */
        public PostRequestBuilder addUrlEncodeFormBodyParameter(Object object) {
            JsonElement tree = new Gson().toJsonTree(object);
            if (tree.isJsonObject()) {
                JsonObject fields = tree.getAsJsonObject();
                for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                    JsonElement value = field.getValue();
                    if (value.isJsonNull()) {
                        continue;
                    }
                    form.add(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
            return this;
        }

        public PostRequestBuilder setOkHttpClient(OkHttpClient okHttpClient) {
            client = okHttpClient;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(new Request.Builder().url(url).post(form.build()).build(), client);
        }
    }
}
