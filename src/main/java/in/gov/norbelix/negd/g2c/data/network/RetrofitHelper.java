/*
 * Builds a new Retrofit for the main gateway on each getInstance call. It pins the public keys of
 * gateway hosts and reads bodies as strings or primitives through the scalars converter.
 */
package in.gov.norbelix.negd.g2c.data.network;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitHelper {
    public static final RetrofitHelper INSTANCE = new RetrofitHelper();

    private RetrofitHelper() {
    }

    public final Retrofit getInstance() {
        // A host matching the pattern, such as api.gateway.example, is refused unless its chain
        // holds a key with one of the four hashes; other hosts, such as one set by umang.server,
        // go unpinned.
        OkHttpClient okHttpClient = (new OkHttpClient.Builder()).certificatePinner((new CertificatePinner.Builder())
                .add("*.gateway.example", "sha256/M/Coq3Rs6ZB/iswfowkxeC8QSr4IonKoCBrMk94tFcg=")
                .add("*.gateway.example", "sha256/DxH4tt40L+eduF6szpY6TONlxhZhBd+pJ9wbHlQ2fuw=")
                .add("*.gateway.example", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
                .add("*.gateway.example", "sha256/47DEQpj8HBSa+/TImW+5JCeuQeRkm5NMpJWZG3hSuFU=")
                .build()).build();
        Retrofit retrofit = (new Retrofit.Builder()).client(okHttpClient).baseUrl(ApiEndPoint.resolve(ApiEndPoint.BASE_URL)).addConverterFactory(ScalarsConverterFactory.create()).build();
        return retrofit;
    }


}
