/*
 * Builds an OkHttp client builder whose TLS socket factory comes from an SSLContext set up with
 * the platform's default X509 trust manager. The same trust manager is also handed to OkHttp. Any
 * failure during setup is rethrown wrapped in a RuntimeException.
 */
package app.network

import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * Provider for an OkHttp client builder that checks certificates and host names with the platform defaults.
 * */
object UnsafeOkHttpClientProvider {
    //#region public api
    fun getUnsafeOkHttpClient(): OkHttpClient.Builder {
        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            ).apply {
                // A null KeyStore makes the factory load the system's default trusted
                // certificates.
                init(null as KeyStore?)
            }
            // first() throws NoSuchElementException if no X509TrustManager is present, which the
            // catch below wraps like any other setup failure.
            val trustManager = trustManagerFactory.trustManagers
                .filterIsInstance<X509TrustManager>()
                .first()
            val trustManagers : Array<TrustManager> =
                arrayOf<TrustManager>(trustManager)
            val sslContext: SSLContext = SSLContext.getInstance("SSL").apply {
                init(null, trustManagers, SecureRandom())
            }
            val sslSocketFactory = sslContext.socketFactory
            val builder = OkHttpClient.Builder()
            builder.sslSocketFactory(sslSocketFactory, trustManager)
            return builder
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
    //#endregion
}
