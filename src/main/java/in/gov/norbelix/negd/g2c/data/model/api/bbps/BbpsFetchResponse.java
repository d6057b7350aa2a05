/*
 * Holds a fetch result with three Gson-bound fields: code, status and a nested FetchPayload under
 * payload. It also has three public fields, category, paymentInfo and successInfo, that carry no
 * serialization annotations. Every field has a getter and a setter.
 */
package in.gov.norbelix.negd.g2c.data.model.api.bbps;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import org.json.JSONObject;

public class BbpsFetchResponse {

    public String category;

    @SerializedName(value = "code")
    @Expose
    private String code;

    @SerializedName(value = "payload")
    @Expose
    private FetchPayload fetchPayload;

    /**
     * Holds an org.json JSONObject rather than a Gson-mapped type, and is assigned through its
     * setter or directly because it is public.
     */
    public JSONObject paymentInfo;

    @SerializedName(value = "status")
    @Expose
    private String status;

    public JSONObject successInfo;

    public BbpsFetchResponse() {
    }
    public String getCategory() {
        return category;
    }


    public String getCode() {
        return code;
    }

    public FetchPayload getFetchPayload() {
        return fetchPayload;
    }

    public JSONObject getPaymentInfo() {
        return paymentInfo;
    }

    public String getStatus() {
        return status;
    }

    public JSONObject getSuccessInfo() {
        return successInfo;
    }

    public void setCategory(String category) {
        this.category = category;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setFetchPayload(FetchPayload fetchPayload) {
        this.fetchPayload = fetchPayload;
    }

    public void setPaymentInfo(JSONObject paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccessInfo(JSONObject successInfo) {
        this.successInfo = successInfo;
    }
}
