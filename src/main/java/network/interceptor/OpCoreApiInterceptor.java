/*
 * An OkHttp interceptor that adds JSON content headers and a User-Agent, then attaches exactly one
 * credential header chosen by a fixed comparison. It logs the headers at debug level and forwards
 * the request.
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

public final class OpCoreApiInterceptor implements Interceptor {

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
        // The User-Agent value is read from the JVM system property http.agent each time a request
        // passes through.
        builder.addHeader("User-Agent", System.getProperty("http.agent"));
        // Headers are captured before the credentials are added so they are not logged.
        String dataVal;
        dataVal = "Request Headers: " + builder.build().headers();
        // The case-insensitive comparison of two fixed letters chooses the credential: the bearer
        // header when they match and the core API key header otherwise. Only one of the two is
        // ever attached, and the log captured above includes neither.
        if (StringsKt.equals("P", "S", true))
            builder.addHeader(QuickServiceUtilsKt.toValue("QXV0aG9yaXphdGlvbg=="), "Bearer " + NativeKeyStore.INSTANCE.coreBearerToken());
        else
            builder.addHeader(QuickServiceUtilsKt.toValue("eC1hcGkta2V5"), NativeKeyStore.INSTANCE.coreApiKey());
        // The logged text reflects the headers as they were before the credential was chosen.
        LoggerHolder.logger.logD("OpCoreApiInterceptor", dataVal);
        Request newRequest = builder.build();
        Intrinsics.checkNotNullExpressionValue(newRequest, "builder.build()");
        Response response = data.proceed(newRequest);
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
        return response;
    }
}
