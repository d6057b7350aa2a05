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

import java.io.File;
import java.io.IOException;
import java.util.Map;

import com.androidnetworking.interfaces.UploadProgressListener;

import org.json.JSONArray;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;

public final class ANRequest {
    private static final OkHttpClient DEFAULT_CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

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

    /** Runs the request on the calling thread; the body as text. A status of 400 or more is an ANError. */
    public ANResponse<String> executeForString() {
        try (Response r = client.newCall(request).execute()) {
            String body = r.body() != null ? r.body().string() : "";
            if (r.code() >= 400) {
                return ANResponse.failed(new ANError(r, body));
            }
            return ANResponse.success(body, r);
        } catch (IOException e) {
            return ANResponse.failed(new ANError(e));
        }
    }

    /** As executeForString, the body read as a JSON object; a non-JSON body is an ANError. */
    public ANResponse<JSONObject> executeForJSONObject() {
        ANResponse<String> text = executeForString();
        if (!text.isSuccess()) {
            return ANResponse.failed(text.getError());
        }
        try {
            return ANResponse.success(new JSONObject(text.getResult()), text.getOkHttpResponse());
        } catch (JSONException e) {
            return ANResponse.failed(new ANError(e));
        }
    }

    /** As executeForString, the body read as a JSON array; a non-JSON body is an ANError. */
    public ANResponse<JSONArray> executeForJSONArray() {
        ANResponse<String> text = executeForString();
        if (!text.isSuccess()) {
            return ANResponse.failed(text.getError());
        }
        try {
            return ANResponse.success(new JSONArray(text.getResult()), text.getOkHttpResponse());
        } catch (JSONException e) {
            return ANResponse.failed(new ANError(e));
        }
    }

    /** Runs the request on the calling thread; the response is handed over unread (the caller closes it). */
    public ANResponse<Response> executeForOkHttpResponse() {
        try {
            Response r = client.newCall(request).execute();
            if (r.code() >= 400) {
                String body;
                try (Response closing = r) {
                    body = closing.body() != null ? closing.body().string() : "";
                }
                return ANResponse.failed(new ANError(r, body));
            }
            return ANResponse.success(r, r);
        } catch (IOException e) {
            return ANResponse.failed(new ANError(e));
        }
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

        public GetRequestBuilder addHeaders(Map<String, String> headers) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            return this;
        }

        public ANRequest build() {
            return new ANRequest(builder.build(), null);
        }
    }

    public static final class PostRequestBuilder {
        private final String url;
        private final FormBody.Builder form = new FormBody.Builder();
        private final Request.Builder headers = new Request.Builder();
        private RequestBody body;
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

        public PostRequestBuilder addHeaders(Map<String, String> headerMap) {
            for (Map.Entry<String, String> header : headerMap.entrySet()) {
                headers.header(header.getKey(), header.getValue());
            }
            return this;
        }

        /** The body is the JSON object, sent as application/json. */
        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            body = RequestBody.create(jsonObject.toString(), JSON);
            return this;
        }

        /** The body is the object as Gson writes it, sent as application/json. */
        public PostRequestBuilder addApplicationJsonBody(Object object) {
            body = RequestBody.create(new Gson().toJson(object), JSON);
            return this;
        }

        public PostRequestBuilder setOkHttpClient(OkHttpClient okHttpClient) {
            client = okHttpClient;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(headers.url(url).post(body != null ? body : form.build()).build(), client);
        }
    }

    /** A multipart POST: files and text parts; the listener is told how much of the body was sent. */
    public static final class MultiPartBuilder {
        private final String url;
        private final MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        private final Request.Builder headers = new Request.Builder();
        private UploadProgressListener progressListener;

        public MultiPartBuilder(String url) {
            this.url = url;
        }

        public MultiPartBuilder addHeaders(Map<String, String> headerMap) {
            for (Map.Entry<String, String> header : headerMap.entrySet()) {
                headers.header(header.getKey(), header.getValue());
            }
            return this;
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            if (value != null) {
                parts.addFormDataPart(key, value);
            }
            return this;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            parts.addFormDataPart(key, file.getName(), RequestBody.create(file, MediaType.get("application/octet-stream")));
            return this;
        }

        public MultiPartBuilder setUploadProgressListener(UploadProgressListener listener) {
            progressListener = listener;
            return this;
        }

        public ANRequest build() {
            RequestBody multipart = parts.build();
            RequestBody sent = progressListener == null ? multipart : new ProgressBody(multipart, progressListener);
            return new ANRequest(headers.url(url).post(sent).build(), null);
        }
    }

    /** Counts the bytes written of a body and reports them to an UploadProgressListener. */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final UploadProgressListener listener;

        ProgressBody(RequestBody delegate, UploadProgressListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            okio.Buffer buffer = new okio.Buffer();
            delegate.writeTo(buffer);
            long sent = 0;
            while (!buffer.exhausted()) {
                long n = Math.min(8192, buffer.size());
                sink.write(buffer, n);
                sent += n;
                listener.onProgress(sent, total);
            }
        }
    }
}
