package app.ui;

import in.gov.norbelix.negd.g2c.kotlin.security.auth.NativeKeyStore;

import java.io.IOException;

import app.files.DigiTokenUtils;
import app.files.RequestStampUtils;

/**
 * Adds the request headers on every call, so the token, timestamp and unique value are fetched
 * fresh for each request.
 */
public final class DigiHeaderInterceptor implements ro.m0_2 {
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
        newRequest.addHeader("Content-Type", "text/plain");
        newRequest.addHeader(ValueMapper.toValue("QXV0aG9yaXphdGlvbg=="), "Bearer " + NativeKeyStore.INSTANCE.digiBearerToken());
        newRequest.addHeader("X-REQUEST-CONTROL", DigiTokenUtils.getDigiHashedToken());
        newRequest.addHeader("X-REQUEST-TSTAMP", RequestStampUtils.getTimeStamp());
        newRequest.addHeader("X-REQUEST-UV", RequestStampUtils.getUniqueNumber());
        // The http.agent property may be unset; an empty User-Agent is sent in that case.
        String defaultUser = System.getProperty("http.agent");
        newRequest.addHeader("User-Agent", defaultUser == null ? "" : defaultUser);
        newRequest.addHeader("accept", "text/plain");
        newRequest.addHeader(ValueMapper.toValue("eC1hcGkta2V5"), NativeKeyStore.INSTANCE.digiApiKey());
        // Header values carry credentials, so they are not logged.
        AppLogger.logger.logD("InitInterCeptor", "Request headers added");
        ro.x0_2 build = newRequest.build();
        pn.o_2.checkNotNullExpressionValue(build, "builder.build()");
        ro.d1_2 proceed = call.proceed(build);
        pn.o_2.checkNotNullExpressionValue(proceed, "chain.proceed(request)");
        return proceed;
    }
}
