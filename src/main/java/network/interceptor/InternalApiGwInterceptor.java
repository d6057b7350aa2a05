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

import zn.g0_2;

/**
 * Follows the same flow as the core gateway interceptor but sends the gateway key.
 */
public final class InternalApiGwInterceptor implements m0_2 {

    @Override
    public d1_2 intercept(l0_2 chain) throws IOException {
        o_2.checkNotNullParameter(chain, "chain");
        h_2 data = (h_2) chain;
        x0_2 request = data.request();
        o_2.checkNotNullExpressionValue(request, "chain.request()");
        w0_2 builder = request.newBuilder();
        o_2.checkNotNullExpressionValue(builder, "request.newBuilder()");
        String path = request.url().encodedPath();
        o_2.checkNotNullExpressionValue(path, "request.url().encodedPath()");
        // File downloads on this path get a PDF content type and no Accept header. Every other
        // request gets JSON for both.
        if (g0_2.contains(path, "torvolin/core/api/torvolin/v1/download-file", true))
            builder.addHeader("content-Type", "application/pdf");
        else {
            builder.header("Content-Type", "application/json");
            builder.addHeader("Accept", "application/json");
        }
        // Headers are captured before the key is added so the key is not logged.
        String dataVal;
        // This build serves only the log line. It already reflects whichever content-type branch
        // ran above.
        dataVal = "Request Headers: " + builder.build().headers();
        builder.addHeader(QuickServiceUtils.toValue("eC1hcGkta2V5"), NativeKeyStore.INSTANCE.gatewayApiKey());
        // The log entry is written before proceeding, so it appears even when the call later
        // fails.
        LoggerHolder.logger.logD("InternalApiGwInterceptor", dataVal);
        x0_2 newRequest = builder.build();
        o_2.checkNotNullExpressionValue(newRequest, "builder.build()");
        d1_2 response = data.proceed(newRequest);
        o_2.checkNotNullExpressionValue(response, "chain.proceed(request)");
        return response;
    }
}
