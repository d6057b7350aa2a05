/*
 * Declares Retrofit calls for the category and service catalogue and for bookmarks. Each returns a
 * Call that the caller executes or enqueues once.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.services;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import okhttp3.RequestBody;

public interface IServicesApiService {

    @GET("coreapi/3.0/fetchcategory")
    Call<ServiceResponse> getAllCategories(@Query("lang") String qp_lang);

    /**
     * Each argument becomes a named query parameter, and passing null leaves that parameter out of
     * the URL entirely.
     */
    @GET("coreapi/3.0/allservices")
    Call<ServiceResponse> getAllServices(@Query("mod") String mod,
                                        @Query("os") String os,
                                        @Query("lang") String lang,
                                        @Query("depttype") String deptType,
                                        @Query("st") String state,
                                        @Query("ldate") String lastDate);

    @POST
    Call<ServiceResponse> getBookmarkedServices(@Url String url, @Body RequestBody requestPayload);

    /**
     * The url argument supplies the target address, and a null header value sends the request
     * without X-REQUEST-VALUE.
     */
    @POST
    Call<String> updateServiceBookmark(@Url String url, @Header("X-REQUEST-VALUE") String headerVal, @Body String payload);
}
