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
import in.gov.norbelix.negd.g2c.kotlin.features.states.model.RemoteStatesServices;

import java.util.HashMap;
import java.util.List;

import nq.c_2;

import rs.b_2;
import rs.s_2;

import us.a_2;
import us.f_2;
import us.o;
import us.u_2;
import us.y_2;

import xr.e0_2;

/**
 * Paths here are relative, so the client's base address decides the host. Two groups appear:
 * "coreapi/3.0" and "core-encv1/op1".
 */
public interface IOpCoreApiService {

    /**
     * Shares its path with getBanners. This one takes a continuation and yields BaseResponse of
     * BannerResponse, so moving the endpoint means changing both methods.
     */
    @f_2("coreapi/3.0/fetchbannersv5")
    Object getBannerForState(@u_2 HashMap<String, String> queryParams, c_2<? super s_2<BaseResponse<BannerResponse>>> continuation);

    @f_2("core-encv1/op1/fetchbannersv3")
    b_2<CommonCoreResponse<BannerPdData>> getHomeBanners(@u_2 HashMap<String, String> queryParams);

    @f_2("coreapi/3.0/fetchbannersv5")
    b_2<CommonCoreResponse<BannerPdData>> getBanners(@u_2 HashMap<String, String> queryParams);

    @o("core-encv1/op1/fetchprofileV2")
    b_2<CommonCoreResponse<GeneralPdData>> fetchProfileRequest(@a_2 FetchProfileRequest fetchProfileRequest);

    @o("core-encv1/op1/openschemelist")
    b_2<CydaRelResponse<List<CydaRelData>>> postCydaRelList(@a_2 CydaRelListRequest requestPayload);
    @o("core-encv1/op1/openservicelist")
    Object getStateServices(@a_2 HashMap<String,String> requestPayload, c_2<? super s_2<RemoteStatesServices>> continuation);
    @o("core-encv1/op1/srvcdeptlist1")
    b_2<CydaRelResponse<List<DbtServiceData>>> postCydaRelServiceList(@a_2 DbtServiceListRequest requestPayload);


    /**
     * The annotation names no path, so the target is given in url on each call. It uses the same
     * query map and result type as the banner calls.
     */
    @f_2
    b_2<CommonCoreResponse<BannerPdData>> getTemp(@y_2 String url, @u_2 HashMap<String, String> queryParams);

    /**
     * This and getBookmarkedServices both post an e0_2 body and return ServiceResponse. Only the
     * path differs.
     */
    @o("core-encv1/op1/userrecentservicev2")
    b_2<ServiceResponse> getRecentlyUsedServices(@a_2 e0_2 requestPayload);

    @o("core-encv1/op1/userfavservicev2")
    b_2<ServiceResponse> getBookmarkedServices(@a_2 e0_2 requestPayload);


}
