/*
 * Declares the Retrofit endpoints of the core API. They cover init and session-key fetches, the
 * service and category directories, banners, landing stats, service cards, location and profile
 * lists, share messages, and open scheme and state service lists. Paths resolve against the base
 * URL of the implementing instance. The QueryMap methods turn every map entry into a query
 * parameter, so the caller fills in the parameter names listed in their comments. Callers run the
 * methods that return Call; methods ending in a Continuation are Kotlin suspend functions.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.services;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.CommonCoreResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerPdData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.stats.LandingStatsPdData;
import in.gov.norbelix.negd.g2c.kotlin.features.states.model.BannerResponse;
import in.gov.norbelix.negd.g2c.kotlin.features.states.model.BaseResponse;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.departmentservices.DepartmentServicesPdData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sharedepartment.ShareDepartmentMessage;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.DbtServiceData;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ICacheCoreApiService {

    /**
     * Sends the same initv2 request as makeInitRequest. This form returns a Call for the caller to
     * run, while the other suspends until the Response arrives.
     */
    @GET("coreapi/3.0/initv2")
    Call<String> getInitRequest();

    @GET("coreapi/3.0/skey")
    Call<String> getSkeyRequest();

    @GET ("coreapi/3.0/initv2")
    Object makeInitRequest(Continuation<? super Response<String>> continuation);

    /**
     * Takes six strings in a fixed order, and any passed as null is left off the query.
     */
    @GET("coreapi/3.0/allservicesv2")
    Call<ServiceResponse> getAllServices(@Query("mod") String mode, @Query("os") String os,
                                         @Query("lang") String language,@Query("depttype") String deptType,@Query("st") String st, @Query("ldate") String ldate);

    @GET("coreapi/3.0/fetchcategory")
    Call<ServiceResponse> getAllCategories(@Query("lang") String language);

    /**
     * Retrofit rejects a null map or a null key or value inside it, so every entry must be set
     * before the call.
     */
    @GET("coreapi/3.0/fetchbannersv5")
    Call<CommonCoreResponse<BannerPdData>> getBanners(@QueryMap HashMap<String, String> queries);

    /**
     * Uses the same path as getBanners, but the reply is parsed into BaseResponse<BannerResponse>
     * through a suspend call.
     */
    @GET("coreapi/3.0/fetchbannersv5")
    Object getBannerForState(@QueryMap HashMap<String,String> request, Continuation<? super Response<BaseResponse<BannerResponse>>> continuation);

    /**
     * Uses the same directory path as fetchDepartmentService, but with fixed query names sid, lang
     * and os and a SubServiceResponse model.
     */
    @GET("coreapi/3.0/openfdirdeptserv2")
    Object fetchSubServices(@Query("sid") String id,@Query("lang") String language, @Query("os") String os, Continuation<? super Response<SubServiceResponse>> continuation);

    @GET("coreapi/3.0/landingstats")
    Call<CommonCoreResponse<LandingStatsPdData>> getLandingStatsRequest();

    @GET("coreapi/3.0/popularservices")
    Call<List<PopularServicesData>> getRecommendedService(@Query("lang") String lang, @Query("os") String os, @Query("mod") String mod);

    /**
     * servicecardno is a primitive and is always sent; for example, 2 gives servicecardno=2.
     */
    @GET("coreapi/3.0/trendingservicecardv2")
    Call<ServiceResponse> getPopularService(@Query("lang") String lang, @Query("os") String os, @Query("mod") String mod,@Query("servicecardno") int servicecardno);

    @GET("coreapi/3.0/newandupdatedservicecardv2")
    Call<ServiceResponse> getNewService(@Query("lang") String lang, @Query("os") String os, @Query("mod") String mod,@Query("servicecardno") int servicecardno);

    /** The services of a department (plain form of the directory call). */
    @GET("coreapi/3.0/openfdirdeptserv2")
    Object fetchDepartmentService(@QueryMap HashMap<String, String> queries, Continuation<? super Response<WsCoreApiCommonResponse<DepartmentServicesPdData>>> continuation);

    /** Cities and districts of a state: stid, lang. */
    @GET("coreapi/3.0/fcity")
    Call<WsCoreApiCommonResponse<in.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification.CityPdData>> getCitiesDistricts(@QueryMap HashMap<String, String> queries);

    /** States, qualifications and occupations for the profile form: lang, v. */
    @GET("coreapi/3.0/fstqu")
    Call<WsCoreApiCommonResponse<in.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification.StateQualificationOccupationPdData>> getStateQualificationOccupations(@QueryMap HashMap<String, String> queries);

    /** The share message of a department: sid, lang. */
    @GET("coreapi/3.0/sharemsg")
    Call<WsCoreApiCommonResponse<ShareDepartmentMessage>> getDepartmentShareMessage(@QueryMap HashMap<String, String> queries);

    /** The open (DBT) schemes: status, lang. */
    @GET("core-encv1/op1/openschemelist")
    Call<CydaRelResponse<List<CydaRelData>>> getCydaRelList(@QueryMap HashMap<String, String> queries);

    /** The departments offering services of one open scheme. */
    @GET("coreapi/3.0/srvcdeptlist")
    Call<CydaRelResponse<List<DbtServiceData>>> getCydaRelServiceList(@Query("schemeId") String schemeId, @Query("lang") String lang);

    /** The services of a state: state_id, lang. */
    @GET("core-encv1/op1/openservicelist")
    Object getStateServices(@QueryMap HashMap<String, String> params, Continuation<? super Response<in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.RemoteStatesServices>> continuation);
}
