/*
 * An OkHttp interceptor that attaches the scheme API key to each request and logs the request's
 * incoming headers at debug level. Unlike its siblings, it adds no content-type, Accept or
 * User-Agent headers, so callers must set those themselves.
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


public final class SchemeApiInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Chain data = (Chain) chain;
        Request request = data.request();
        Intrinsics.checkNotNullExpressionValue(request, "chain.request()");
        Builder builder = request.newBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "request.newBuilder()");
        // Headers are captured before the key is added so the key is not logged.
        String dataVal;
        // With no headers added yet, this logs exactly the headers the caller set on the original
        // request.
        dataVal = "Request Headers: " + builder.build().headers();
        // The header name comes from toValue on an encoded constant, and the value is the scheme
        // key from NativeKeyStore.
        builder.addHeader(QuickServiceUtilsKt.toValue("eC1hcGkta2V5"), NativeKeyStore.INSTANCE.schemeApiKey());
        LoggerHolder.logger.logD("SchemeApiInterceptor", dataVal);
        Request newRequest = builder.build();
        Intrinsics.checkNotNullExpressionValue(newRequest, "builder.build()");
        Response response = data.proceed(newRequest);
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
        return response;
    }
}
