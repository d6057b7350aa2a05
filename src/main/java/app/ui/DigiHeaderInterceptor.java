/*
 * OkHttp interceptor that copies each outgoing request and adds content-type, credential, control,
 * timestamp, unique-value, user-agent and accept headers. It then forwards the copy down the
 * chain. Key and token values are fetched from NativeKeyStore and the helper utilities on every
 * request and are not cached.
 */
package app.ui;

import in.gov.norbelix.negd.g2c.kotlin.security.auth.NativeKeyStore;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.files.DigiTokenUtils;
import app.files.RequestStampUtils;

public final class DigiHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Interceptor.Chain call = (Interceptor.Chain) chain;
        Request request = call.request();
        Intrinsics.checkNotNullExpressionValue(request, "chain.request()");
        // addHeader appends, so a header the caller already set is kept and the new value is added
        // beside it.
        Request.Builder newRequest = request.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newRequest, "request.newBuilder()");
        newRequest.addHeader("Content-Type", "text/plain");
        // The header name is produced at runtime by QuickServiceUtilsKt.toValue from an encoded
        // constant.
        newRequest.addHeader(QuickServiceUtilsKt.toValue("QXV0aG9yaXphdGlvbg=="), "Bearer " + NativeKeyStore.INSTANCE.digiBearerToken());
        newRequest.addHeader("X-REQUEST-CONTROL", DigiTokenUtils.getDigiHashedToken());
        newRequest.addHeader("X-REQUEST-TSTAMP", RequestStampUtils.getTimeStamp());
        newRequest.addHeader("X-REQUEST-UV", RequestStampUtils.getUniqueNumber());
        String defaultUser = System.getProperty("http.agent");
        // Falls back to an empty value when the system agent property is unset.
        newRequest.addHeader("User-Agent", defaultUser == null ? "" : defaultUser);
        newRequest.addHeader("accept", "text/plain");
        newRequest.addHeader(QuickServiceUtilsKt.toValue("eC1hcGkta2V5"), NativeKeyStore.INSTANCE.digiApiKey());
        // Header values carry credentials, so they are not logged.
        LoggerHolder.logger.logD("InitInterCeptor", "Request headers added");
        Request build = newRequest.build();
        Intrinsics.checkNotNullExpressionValue(build, "builder.build()");
        Response proceed = call.proceed(build);
        Intrinsics.checkNotNullExpressionValue(proceed, "chain.proceed(request)");
        return proceed;
    }
}
