/*
 * Keeps Retrofit setups for scheme APIs. getRetroInstance builds a Retrofit for the Setu host
 * once, on a shared client with 60-second read and write timeouts, and caches both in static
 * fields. getSchemeRetroInstance builds a new one for the updated scheme host on every call.
 */
package in.gov.norbelix.negd.g2c.data.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetroInstance {
    private static OkHttpClient schemeHttpClient = null;
    private static Retrofit retrofit;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        private final OkHttpClient getSchemeOkhttpClient() {
            if (RetroInstance.schemeHttpClient == null) {
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder().followRedirects(true);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                RetroInstance.schemeHttpClient = httpClientBuilder.readTimeout(60, timeUnit).writeTimeout(60, timeUnit).build();
            }
            OkHttpClient client = RetroInstance.schemeHttpClient;
            return client;
        }

        public final Retrofit getRetroInstance() {
            if (RetroInstance.retrofit == null) {
                // The base URL is resolved only once, at first build. Scalars comes before Gson
                // because Retrofit uses the first converter that accepts a type, so String bodies
                // stay raw text.
                RetroInstance.retrofit = (new Retrofit.Builder()).baseUrl(ApiEndPoint.resolve(ApiEndPoint.BASE_URL_SETU_SCHEME)).client(this.getSchemeOkhttpClient()).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
            }

            Retrofit instance = RetroInstance.retrofit;
            return instance;
        }

        public final Retrofit getSchemeRetroInstance() {
            // No client is set, so Retrofit makes its own default OkHttp client on each call.
            Retrofit instance = new Retrofit.Builder().baseUrl(ApiEndPoint.resolve(ApiEndPoint.BASE_URL_UPDATED_SCHEME)).addConverterFactory(GsonConverterFactory.create()).build();
            return instance;
        }

    }
}
