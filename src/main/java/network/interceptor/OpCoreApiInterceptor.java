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

import zn.c0_2;

public final class OpCoreApiInterceptor implements m0_2 {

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
        // System.getProperty returns null when http.agent is unset, so this header value depends
        // on the runtime setting.
        builder.addHeader("User-Agent", System.getProperty("http.agent"));
        // Headers are captured before the credentials are added so they are not logged.
        String dataVal;
        // The logged snapshot includes the User-Agent but no credential.
        dataVal = "Request Headers: " + builder.build().headers();
        // Exactly one credential header is added: a bearer token on one branch, the core API key
        // on the other.
        if (c0_2.equals("P", "S", true))
            builder.addHeader(QuickServiceUtils.toValue("QXV0aG9yaXphdGlvbg=="), "Bearer " + NativeKeyStore.INSTANCE.coreBearerToken());
        else
            builder.addHeader(QuickServiceUtils.toValue("eC1hcGkta2V5"), NativeKeyStore.INSTANCE.coreApiKey());
        LoggerHolder.logger.logD("OpCoreApiInterceptor", dataVal);
        x0_2 newRequest = builder.build();
        o_2.checkNotNullExpressionValue(newRequest, "builder.build()");
        d1_2 response = data.proceed(newRequest);
        o_2.checkNotNullExpressionValue(response, "chain.proceed(request)");
        return response;
    }
}
