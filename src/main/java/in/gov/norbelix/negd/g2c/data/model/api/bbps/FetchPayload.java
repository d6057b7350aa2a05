/*
 * Holds a fetch payload of eight strings: holder name, amount, amount details, bill date, due
 * date, biller id, reference id and request timestamp. It also holds a list of FetchPayLoadError
 * entries. There are only getters, so the values are filled by deserialization or stay null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.bbps;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.util.List;

public class FetchPayload {

    @SerializedName(value = "accountHolderName")
    @Expose
    private String accountHolderName;

    /**
     * The amount and the dates remain raw strings here; this class does no parsing or format
     * checks.
     */
    @SerializedName(value = "amount")
    @Expose
    private String amount;

    @SerializedName(value = "amountDetails")
    @Expose
    private String amountDetails;


    @SerializedName(value = "billDate")
    @Expose
    private String billDate;


    @SerializedName(value = "billerId")
    @Expose
    private String billerId;


    @SerializedName(value = "dueDate")
    @Expose
    private String dueDate;


    @SerializedName(value = "errors")
    private List<FetchPayLoadError> errors;

    @SerializedName(value = "refId")
    @Expose
    private String refId;


    @SerializedName(value = "requestTimeStamp")
    @Expose
    private String requestTimeStamp;

    public FetchPayload() {
    }
    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountDetails() {
        return amountDetails;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getBillerId() {
        return billerId;
    }

    public String getDueDate() {
        return dueDate;
    }

    /**
     * Returns null rather than an empty list when the errors key is absent.
     */
    public List<FetchPayLoadError> getErrors() {
        return errors;
    }

    public String getRefId() {
        return refId;
    }

    public String getRequestTimeStamp() {
        return requestTimeStamp;
    }


}
