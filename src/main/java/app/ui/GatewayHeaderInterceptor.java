/*
 * OkHttp interceptor that adds two credential headers to each outgoing request and forwards the
 * rebuilt request down the chain. The header values are read from NativeKeyStore on every call.
 */
package app.ui;

import in.gov.norbelix.negd.g2c.kotlin.security.auth.NativeKeyStore;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class GatewayHeaderInterceptor implements Interceptor {
    public GatewayHeaderInterceptor(String apiKey) {
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Interceptor.Chain call = (Interceptor.Chain) chain;
        Request request = call.request();
        Intrinsics.checkNotNullExpressionValue(request, "chain.request()");
        Request.Builder newRequest = request.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newRequest, "request.newBuilder()");
        // Both header names come from encoded constants passed through
        // QuickServiceUtilsKt.toValue; the second header uses the token as it is, with no prefix
        // added here.
        newRequest.addHeader(QuickServiceUtilsKt.toValue("eC1hcGkta2V5"), NativeKeyStore.INSTANCE.gatewayApiKey());
        newRequest.addHeader(QuickServiceUtilsKt.toValue("QXV0aG9yaXphdGlvbg=="), NativeKeyStore.INSTANCE.digiCoreBearerToken());
        // Header values carry credentials, so they are not logged.
        LoggerHolder.logger.logD("NewInterceptor", "Request headers added");
        Request build = newRequest.build();
        Intrinsics.checkNotNullExpressionValue(build, "builder.build()");
        // The response from the rest of the chain is returned unchanged.
        Response proceed = call.proceed(build);
        Intrinsics.checkNotNullExpressionValue(proceed, "chain.proceed(request)");
        return proceed;
    }
}
