/*
 * Declares Retrofit calls for two department logout requests and POST forms of the open scheme and
 * scheme-department lists. The logout methods carry absolute addresses, so Retrofit ignores the
 * base URL for them, while the list methods resolve against it.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.services;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelListRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.DbtServiceData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.DbtServiceListRequest;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ICoreApiService {

    /**
     * Every header, Content-Type included, is passed on each call along with a raw string body. A
     * null header argument leaves that header off the request.
     */
    @POST("https://gateway.example/gw/depttapi/epfoApi/ws1/flogout")
    Call<String> postEpfoLogout(@Header("Content-Type")String contentType, @Header("Authorization")String auth, @Header("X-REQUEST-CONTROL")String control,
                                @Header("X-REQUEST-TSTAMP") String time, @Header("X-REQUEST-VALUE")String value, @Header("X-REQUEST-UV")String uv,
                                @Header("User-Agent")String userAgent, @Body String request);

    /**
     * Takes the same headers and body as the EPFO logout and differs only in the absolute address.
     */
    @POST("https://gateway.example/gw/depttapi/npsApi/ws1/flogout")
    Call<String> postNpsLogout(@Header("Content-Type")String contentType, @Header("Authorization")String auth, @Header("X-REQUEST-CONTROL")String control,
                               @Header("X-REQUEST-TSTAMP") String time, @Header("X-REQUEST-VALUE")String value, @Header("X-REQUEST-UV")String uv,
                               @Header("User-Agent")String userAgent, @Body String request);



    /**
     * POST form of the openschemelist path, which sends a request object as the body instead of
     * query values.
     */
    @POST("core-encv1/op1/openschemelist")
    Call<CydaRelResponse<List<CydaRelData>>> postCydaRelList(@Body CydaRelListRequest request);

    @POST("core-encv1/op1/srvcdeptlist")
    Call<CydaRelResponse<List<DbtServiceData>>> postCydaRelServiceList(@Body DbtServiceListRequest request);

}
