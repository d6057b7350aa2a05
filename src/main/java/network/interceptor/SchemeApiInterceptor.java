package network.interceptor;

import in.gov.norbelix.negd.g2c.kotlin.security.auth.NativeKeyStore;

import java.io.IOException;

import reflection.util.o_2;

import ro.d1_2;
import ro.l0_2;
import ro.m0_2;
import ro.w0_2;
import ro.x0_2;

import app.ui.LoggerHolder;
import app.ui.QuickServiceUtils;

import vo.h_2;

/**
 * Adds only the scheme API key. Content headers are left as the caller set them.
 */
public final class SchemeApiInterceptor implements m0_2 {

    @Override
    public d1_2 intercept(l0_2 chain) throws IOException {
        o_2.checkNotNullParameter(chain, "chain");
        h_2 data = (h_2) chain;
        x0_2 request = data.request();
        o_2.checkNotNullExpressionValue(request, "chain.request()");
        w0_2 builder = request.newBuilder();
        o_2.checkNotNullExpressionValue(builder, "request.newBuilder()");
        // Headers are captured before the key is added so the key is not logged.
        String dataVal;
        // This build serves only the log line. The request that is sent is built again after the
        // key is added.
        dataVal = "Request Headers: " + builder.build().headers();
        builder.addHeader(QuickServiceUtils.toValue("eC1hcGkta2V5"), NativeKeyStore.INSTANCE.schemeApiKey());
        // Logging runs before the call proceeds, so it happens even when the request later fails.
        LoggerHolder.logger.logD("SchemeApiInterceptor", dataVal);
        x0_2 newRequest = builder.build();
        o_2.checkNotNullExpressionValue(newRequest, "builder.build()");
        d1_2 response = data.proceed(newRequest);
        o_2.checkNotNullExpressionValue(response, "chain.proceed(request)");
        return response;
    }
}
