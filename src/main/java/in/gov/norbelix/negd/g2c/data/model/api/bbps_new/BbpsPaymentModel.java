package in.gov.norbelix.negd.g2c.data.model.api.bbps_new;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The receipt of one bill payment: the BBPS and gateway transaction ids, the status ("success" or
 * "fail"), who paid which biller how much and how, and the customer parameters of the bill.
 */
public class BbpsPaymentModel implements Parcelable {

    public static final Creator<BbpsPaymentModel> CREATOR = new Creator<BbpsPaymentModel>() {
        @Override
        public BbpsPaymentModel createFromParcel(Parcel in) {
            return new BbpsPaymentModel(in);
        }

        @Override
        public BbpsPaymentModel[] newArray(int size) {
            return new BbpsPaymentModel[size];
        }
    };

    private String bbpsTransId;
    private String pgTransId;
    private String status;
    private String billerName;
    private String consumerName;
    private String payeMobile;
    private String dateTime;
    private String refId;
    private String payMode;
    private String amount;
    private String category;
    private ArrayList<BbpsTagModel> details;

    public BbpsPaymentModel() {
    }

    protected BbpsPaymentModel(Parcel in) {
        bbpsTransId = in.readString();
        pgTransId = in.readString();
        status = in.readString();
        billerName = in.readString();
        consumerName = in.readString();
        payeMobile = in.readString();
        dateTime = in.readString();
        refId = in.readString();
        payMode = in.readString();
        amount = in.readString();
        category = in.readString();
        details = in.createTypedArrayList(BbpsTagModel.CREATOR);
    }

    public String getBbpsTransId() {
        return bbpsTransId;
    }

    public void setBbpsTransId(String bbpsTransId) {
        this.bbpsTransId = bbpsTransId;
    }

    public void setPgTransId(String pgTransId) {
        this.pgTransId = pgTransId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getPayeMobile() {
        return payeMobile;
    }

    public void setPayeMobile(String payeMobile) {
        this.payeMobile = payeMobile;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public ArrayList<BbpsTagModel> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<BbpsTagModel> details) {
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bbpsTransId);
        dest.writeString(pgTransId);
        dest.writeString(status);
        dest.writeString(billerName);
        dest.writeString(consumerName);
        dest.writeString(payeMobile);
        dest.writeString(dateTime);
        dest.writeString(refId);
        dest.writeString(payMode);
        dest.writeString(amount);
        dest.writeString(category);
        dest.writeTypedList(details);
    }
}
