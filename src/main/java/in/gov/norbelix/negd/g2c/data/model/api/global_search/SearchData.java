/*
 * Wrapper whose only field, from the response key, connects GlobalSearchResponse.pd to the
 * ResponseData holding the hits.
 */
package in.gov.norbelix.negd.g2c.data.model.api.global_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchData {
    @Expose
    @SerializedName("response")
    private ResponseData response;

    public ResponseData getResponse() {
        return response;
    }

}
