package in.gov.norbelix.negd.g2c.kotlin.data.remote.services;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceResponse;

import rs.b_2;

import us.a_2;
import us.f_2;
import us.i_2;
import us.o;
import us.t_2;
import us.y_2;

import xr.e0_2;

public interface IServicesApiService {

    @f_2("coreapi/3.0/fetchcategory")
    b_2<ServiceResponse> getAllCategories(@t_2("lang") String qp_lang);

    /**
     * The wire keys are the quoted strings, not the Java names: state goes out as "st" and
     * lastDate as "ldate". Renaming the parameters leaves the request unchanged.
     */
    @f_2("coreapi/3.0/allservices")
    b_2<ServiceResponse> getAllServices(@t_2("mod") String mod,
                                        @t_2("os") String os,
                                        @t_2("lang") String lang,
                                        @t_2("depttype") String deptType,
                                        @t_2("st") String state,
                                        @t_2("ldate") String lastDate);

    @o
    b_2<ServiceResponse> getBookmarkedServices(@y_2 String url, @a_2 e0_2 requestPayload);

    @o
    b_2<String> updateServiceBookmark(@y_2 String url, @i_2("X-REQUEST-VALUE") String headerVal, @a_2 String payload);
}
