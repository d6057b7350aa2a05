/*
 * Adds two headers to a copy of each outgoing request, sends that copy on down the OkHttp chain
 * and returns the response unchanged.
 */
package in.gov.norbelix.negd.g2c.data.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("", "");
        builder.addHeader("", "");

        Response response = chain.proceed(builder.build());

        return response;


    }
}
