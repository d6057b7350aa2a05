package app.ui;

import in.gov.norbelix.negd.g2c.kotlin.security.auth.NativeKeyStore;

import java.io.IOException;

/**
 * Adds the key and token headers to each request, reading both values fresh from NativeKeyStore on
 * every call.
 */
public final class GatewayHeaderInterceptor implements ro.m0_2 {
    public GatewayHeaderInterceptor(String apiKey) {
        pn.o_2.checkNotNullParameter(apiKey, "apiKey");
    }

    @Override
    public ro.d1_2 intercept(ro.l0_2 chain) throws IOException {
        pn.o_2.checkNotNullParameter(chain, "chain");
        // The chain must be this concrete type; any other implementation makes the cast throw
        // ClassCastException.
        vo.h_2 call = (vo.h_2) chain;
        ro.x0_2 request = call.request();
        pn.o_2.checkNotNullExpressionValue(request, "chain.request()");
        ro.w0_2 newRequest = request.newBuilder();
        pn.o_2.checkNotNullExpressionValue(newRequest, "request.newBuilder()");
        newRequest.addHeader(ValueMapper.toValue("eC1hcGkta2V5"), NativeKeyStore.INSTANCE.gatewayApiKey());
        newRequest.addHeader(ValueMapper.toValue("QXV0aG9yaXphdGlvbg=="), NativeKeyStore.INSTANCE.digiCoreBearerToken());
        // Header values carry credentials, so they are not logged.
        AppLogger.logger.logD("NewInterceptor", "Request headers added");
        ro.x0_2 build = newRequest.build();
        pn.o_2.checkNotNullExpressionValue(build, "builder.build()");
        ro.d1_2 proceed = call.proceed(build);
        pn.o_2.checkNotNullExpressionValue(proceed, "chain.proceed(request)");
        return proceed;
    }
}
