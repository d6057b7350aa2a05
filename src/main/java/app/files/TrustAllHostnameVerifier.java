package app.files;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Implementation of {@link HostnameVerifier} that defers to the platform's default verifier.
 * Used by {@link UnsafeHttpClientFactory}.
 */
public final class TrustAllHostnameVerifier implements HostnameVerifier {
    /**
     * Delegates to the platform default verifier, so a host it rejects also returns false here.
     */
    @Override public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
