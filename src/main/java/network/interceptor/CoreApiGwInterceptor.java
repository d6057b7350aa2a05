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
 * Adds JSON content headers and the core API key to every request passing through.
 */
public final class CoreApiGwInterceptor implements m0_2 {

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
        // Headers are captured before the key is added so the key is not logged.
        String dataVal;
        // This build exists only to snapshot the headers for the log. The request that is actually
        // sent is rebuilt below, after the key is added.
        dataVal = "Request Headers: " + builder.build().headers();
        builder.addHeader(QuickServiceUtils.toValue("eC1hcGkta2V5"), NativeKeyStore.INSTANCE.coreApiKey());
        // The log entry is written before the call proceeds, so it appears even if the request
        // then fails.
        LoggerHolder.logger.logD("CoreApiGwInterceptor", dataVal);
        x0_2 newRequest = builder.build();
        o_2.checkNotNullExpressionValue(newRequest, "builder.build()");
        d1_2 response = data.proceed(newRequest);
        o_2.checkNotNullExpressionValue(response, "chain.proceed(request)");
        return response;
    }
}
