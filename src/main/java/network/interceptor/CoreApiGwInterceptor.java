/*
 * An OkHttp interceptor that adds JSON content headers and the core API key to each request and
 * logs the headers at debug level. Because the log text is captured before the key is attached,
 * the log line and the sent request differ by that one header.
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


public final class CoreApiGwInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Chain data = (Chain) chain;
        Request request = data.request();
        Intrinsics.checkNotNullExpressionValue(request, "chain.request()");
        Builder builder = request.newBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "request.newBuilder()");
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("Accept", "application/json");
        // Headers are captured before the key is added so the key is not logged.
        String dataVal;
        // A throwaway request is built here only to read its headers. The builder stays usable, so
        // the key can still be added afterwards.
        dataVal = "Request Headers: " + builder.build().headers();
        // The header name is produced by toValue from an encoded constant, and it is appended on
        // top of any existing header with that name.
        builder.addHeader(QuickServiceUtilsKt.toValue("eC1hcGkta2V5"), NativeKeyStore.INSTANCE.coreApiKey());
        // The log call runs after the key is added, but it prints the string captured earlier.
        LoggerHolder.logger.logD("CoreApiGwInterceptor", dataVal);
        Request newRequest = builder.build();
        Intrinsics.checkNotNullExpressionValue(newRequest, "builder.build()");
        Response response = data.proceed(newRequest);
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
        return response;
    }
}
