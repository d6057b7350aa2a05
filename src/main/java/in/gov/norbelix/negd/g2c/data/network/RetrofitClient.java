/*
 * Builds a new Retrofit for the main gateway on each getInstance call, with a plain OkHttp client
 * and a Gson converter. The base URL is resolved through umang.server on every call, so a changed
 * setting takes effect on the next call.
 */
package in.gov.norbelix.negd.g2c.data.network;

import com.androidnetworking.interceptors.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient {
    public static final RetrofitClient INSTANCE = new RetrofitClient();

    private RetrofitClient() {
    }


    public final Retrofit getInstance() {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = (new OkHttpClient.Builder()).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiEndPoint.resolve(ApiEndPoint.BASE_URL)).addConverterFactory(GsonConverterFactory.create()).client(client).build();
        return retrofit;

    }
}
