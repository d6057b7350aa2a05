/*
 * An OkHttp interceptor for the internal gateway that picks content headers by URL path, logs
 * them, and then attaches the gateway API key. Download-file paths are tagged as PDF, and every
 * other path is tagged as JSON.
 */
package network.interceptor;

import in.gov.norbelix.negd.g2c.kotlin.security.auth.NativeKeyStore;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.Request.Builder;
import okhttp3.Request;

import app.ui.LoggerHolder;
import app.ui.QuickServiceUtilsKt;


import kotlin.text.StringsKt;

public final class InternalApiGwInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Chain data = (Chain) chain;
        Request request = data.request();
        Intrinsics.checkNotNullExpressionValue(request, "chain.request()");
        Builder builder = request.newBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "request.newBuilder()");
        String path = request.url().encodedPath();
        Intrinsics.checkNotNullExpressionValue(path, "request.url().encodedPath()");
        // The match is case-insensitive and uses contains rather than equality, so any encoded
        // path that includes this segment, including ones with extra prefixes or suffixes, takes
        // the PDF branch.
        if (StringsKt.contains(path, "torvolin/core/api/torvolin/v1/download-file", true))
            builder.addHeader("content-Type", "application/pdf");
        else {
            // header() replaces any Content-Type already on the request, while the Accept line
            // below is appended.
            builder.header("Content-Type", "application/json");
            builder.addHeader("Accept", "application/json");
        }
        // Headers are captured before the key is added so the key is not logged.
        String dataVal;
        // The headers are snapshotted after the path-dependent headers are set and before the
        // gateway key is added.
        dataVal = "Request Headers: " + builder.build().headers();
        // Unlike the other interceptors, this one sends the gateway key, not the core or scheme
        // key.
        builder.addHeader(QuickServiceUtilsKt.toValue("eC1hcGkta2V5"), NativeKeyStore.INSTANCE.gatewayApiKey());
        LoggerHolder.logger.logD("InternalApiGwInterceptor", dataVal);
        Request newRequest = builder.build();
        Intrinsics.checkNotNullExpressionValue(newRequest, "builder.build()");
        Response response = data.proceed(newRequest);
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
        return response;
    }
}
