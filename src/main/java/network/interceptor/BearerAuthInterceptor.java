package network.interceptor;

import in.gov.norbelix.negd.g2c.kotlin.security.auth.NativeKeyStore;

import java.io.IOException;

import reflection.util.o_2;

import ro.d1_2;
import ro.l0_2;
import ro.m0_2;
import ro.w0_2;
import ro.x0_2;

import app.ui.QuickServiceUtils;

import vo.h_2;

/**
 * Sends both a bearer token and the core API key on every request, alongside JSON content headers.
 */
public final class BearerAuthInterceptor implements m0_2 {

    @Override
    public d1_2 intercept(l0_2 chain) throws IOException {
        o_2.checkNotNullParameter(chain, "chain");
        h_2 data = (h_2) chain;
        x0_2 request = data.request();
        o_2.checkNotNullExpressionValue(request, "chain.request()");
        w0_2 builder = request.newBuilder();
        o_2.checkNotNullExpressionValue(builder, "request.newBuilder()");
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("Accept", "application/json");
        // The trailing space in "Bearer " separates the scheme from the token.
        builder.addHeader(QuickServiceUtils.toValue("QXV0aG9yaXphdGlvbg=="), "Bearer " + NativeKeyStore.INSTANCE.coreBearerToken());
        builder.addHeader(QuickServiceUtils.toValue("eC1hcGkta2V5"), NativeKeyStore.INSTANCE.coreApiKey());
        // Unlike the other interceptors, this one logs nothing, so no header snapshot is built.
        x0_2 newRequest = builder.build();
        o_2.checkNotNullExpressionValue(newRequest, "builder.build()");
        d1_2 response = data.proceed(newRequest);
        o_2.checkNotNullExpressionValue(response, "chain.proceed(request)");
        return response;
    }
}
