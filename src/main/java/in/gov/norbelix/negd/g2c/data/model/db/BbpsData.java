/*
 * Holds one payment record. No field has @SerializedName, so under Gson's default naming each JSON
 * key is the Java field name, such as "category_name" or "payment_data".
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;

public class BbpsData {

    @Expose
    public String billerdata;

    @Expose
    public String category_name;

    /**
     * The only private field, reachable in code only through getId and setId; Gson still reads and
     * writes it through reflection.
     */
    @Expose
    private String id;

    /**
     * A boxed Boolean, so getPaymentDone returns null until something sets it, and unboxing that
     * null into a boolean throws a NullPointerException.
     */
    @Expose
    public Boolean isPaymentDone;

    @Expose
    public String paymentType;

    @Expose
    public String payment_data;

    @Expose
    public String success_data;

    /**
     * Each new instance starts with a fixed string literal here. It is replaced only if Gson finds
     * the key in the JSON or code assigns the public field; there are no accessors for it.
     */
    @Expose
    public String operationalUniit = "payU";

    public String getBillerdata() {
        return billerdata;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getId() {
        return id;
    }

    public Boolean getPaymentDone() {
        return isPaymentDone;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPayment_data() {
        return payment_data;
    }

    public String getSuccess_data() {
        return success_data;
    }

    public void setBillerdata(String billerdata) {
        this.billerdata = billerdata;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaymentDone(Boolean paymentDone) {
        isPaymentDone = paymentDone;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPayment_data(String payment_data) {
        this.payment_data = payment_data;
    }

    public void setSuccess_data(String success_data) {
        this.success_data = success_data;
    }
}
