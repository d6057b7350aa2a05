/*
 * Declares Retrofit endpoints for banners, profile, scheme and service lists, and a user's recent
 * and bookmarked services, with relative paths resolved against the base URL of the Retrofit
 * instance that builds this interface. Two calling styles are mixed: methods ending in a
 * Continuation parameter are Kotlin suspend functions that resolve to a Response, and the rest
 * return a Call that the caller executes or enqueues. Request data goes out as query maps, as
 * typed bodies serialized by the configured converter, or as a prebuilt RequestBody sent
 * unchanged.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.services;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.CommonCoreResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerPdData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelListRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.DbtServiceData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.DbtServiceListRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.FetchProfileRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceResponse;
import in.gov.norbelix.negd.g2c.kotlin.features.states.model.BannerResponse;
import in.gov.norbelix.negd.g2c.kotlin.features.states.model.BaseResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.RemoteStatesServices;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import okhttp3.RequestBody;

public interface IOpCoreApiService {

    /**
     * Shares its path with getBanners but suspends. Because the result is a Response, a non-2xx
     * status is returned rather than thrown, while a network failure surfaces as an exception in
     * the coroutine.
     */
    @GET("coreapi/3.0/fetchbannersv5")
    Object getBannerForState(@QueryMap HashMap<String, String> queryParams, Continuation<? super Response<BaseResponse<BannerResponse>>> continuation);

    @GET("core-encv1/op1/fetchbannersv3")
    Call<CommonCoreResponse<BannerPdData>> getHomeBanners(@QueryMap HashMap<String, String> queryParams);

    @GET("coreapi/3.0/fetchbannersv5")
    Call<CommonCoreResponse<BannerPdData>> getBanners(@QueryMap HashMap<String, String> queryParams);

    @POST("core-encv1/op1/fetchprofileV2")
    Call<CommonCoreResponse<GeneralPdData>> fetchProfileRequest(@Body FetchProfileRequest fetchProfileRequest);

    @POST("core-encv1/op1/openschemelist")
    Call<CydaRelResponse<List<CydaRelData>>> postCydaRelList(@Body CydaRelListRequest requestPayload);
    @POST("core-encv1/op1/openservicelist")
    Object getStateServices(@Body HashMap<String,String> requestPayload, Continuation<? super Response<RemoteStatesServices>> continuation);
    @POST("core-encv1/op1/srvcdeptlist1")
    Call<CydaRelResponse<List<DbtServiceData>>> postCydaRelServiceList(@Body DbtServiceListRequest requestPayload);


    /**
     * The annotation has no path because the address comes from the url argument. The query map
     * entries are still appended, and a null key or value in that map makes Retrofit throw.
     */
    @GET
    Call<CommonCoreResponse<BannerPdData>> getTemp(@Url String url, @QueryMap HashMap<String, String> queryParams);

    /**
     * The RequestBody bypasses the converter, so the caller must set its content type.
     */
    @POST("core-encv1/op1/userrecentservicev2")
    Call<ServiceResponse> getRecentlyUsedServices(@Body RequestBody requestPayload);

    @POST("core-encv1/op1/userfavservicev2")
    Call<ServiceResponse> getBookmarkedServices(@Body RequestBody requestPayload);


}
