package network.interceptor;

import in.gov.norbelix.negd.g2c.kotlin.security.auth.NativeKeyStore;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.Request.Builder;
import okhttp3.Request;
import app.files.Md5Utils;
import app.files.RequestStampUtils;
import app.ui.LoggerHolder;
import app.ui.QuickServiceUtilsKt;

/**
 * Adds the account (core-profile) headers to every request: the text body type, the core bearer
 * token, the request control, time stamp and unique value, and the user agent. The body's
 * X-REQUEST-VALUE is set by each call.
 */
public final class WebSocketApiInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Builder builder = request.newBuilder();
        builder.addHeader("Content-Type", "text/plain");
        builder.addHeader("X-REQUEST-CONTROL", Md5Utils.getHashedToken());
        builder.addHeader("X-REQUEST-TSTAMP", RequestStampUtils.getTimeStamp());
        builder.addHeader("X-REQUEST-UV", RequestStampUtils.getUniqueNumber());
        // The http.agent property may be unset; an empty User-Agent is sent in that case.
        String agent = System.getProperty("http.agent");
        builder.addHeader("User-Agent", agent == null ? "" : agent);
        // Headers are captured before the token is added so the token is not logged.
        LoggerHolder.logger.logD("WebSocketApiInterceptor", "Request Headers: " + builder.build().headers());
        builder.addHeader(QuickServiceUtilsKt.toValue("QXV0aG9yaXphdGlvbg=="), "Bearer " + NativeKeyStore.INSTANCE.coreBearerToken());
        return chain.proceed(builder.build());
    }
}
