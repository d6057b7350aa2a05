package zb;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponse;
import in.gov.norbelix.negd.g2c.ui.base.myscheme.scheme_detail.SchemeListDetailResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The scheme list and a scheme's details, on the scheme API of the Java generation's RetroInstance. */
public interface ApiService {

    @GET("search/v7/schemes")
    Call<SchemeListResponse> getSchemeList(@Query("keyword") String scheme, @Query("q") String query,
                                           @Query("sort") String sort, @Query("lang") String lang,
                                           @Query("from") int offset, @Query("size") int limit);

    @GET("schemes/v1/details")
    Call<SchemeListDetailResponse> getSchemeDetail(@Query("slug") String slug, @Query("lang") String lang);
}
