/*
 * An OkHttp interceptor that copies each outgoing request and adds JSON content headers plus two
 * credential headers before passing it on. It logs nothing, and it returns the downstream response
 * unchanged.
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

import app.ui.QuickServiceUtilsKt;


public final class BearerAuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Chain data = (Chain) chain;
        Request request = data.request();
        Intrinsics.checkNotNullExpressionValue(request, "chain.request()");
        // The request itself is immutable, so headers are added to a builder copy and the rebuilt
        // request is the one sent on.
        Builder builder = request.newBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "request.newBuilder()");
        // addHeader appends rather than replaces, so a request that already carries these names
        // ends up sending both values.
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("Accept", "application/json");
        // The header name comes from QuickServiceUtilsKt.toValue on an encoded constant, and the
        // value is the bearer token with a "Bearer " prefix.
        builder.addHeader(QuickServiceUtilsKt.toValue("QXV0aG9yaXphdGlvbg=="), "Bearer " + NativeKeyStore.INSTANCE.coreBearerToken());
        builder.addHeader(QuickServiceUtilsKt.toValue("eC1hcGkta2V5"), NativeKeyStore.INSTANCE.coreApiKey());
        Request newRequest = builder.build();
        Intrinsics.checkNotNullExpressionValue(newRequest, "builder.build()");
        // Exceptions from proceed propagate to the caller, and the Intrinsics checks throw if
        // OkHttp hands back null.
        Response response = data.proceed(newRequest);
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
        return response;
    }
}
