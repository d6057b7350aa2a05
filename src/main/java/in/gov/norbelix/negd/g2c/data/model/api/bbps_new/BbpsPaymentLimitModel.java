package in.gov.norbelix.negd.g2c.data.model.api.bbps_new;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The amounts a biller accepts through one payment channel, kept as the server sends them.
 */
public class BbpsPaymentLimitModel implements Parcelable {

    public static final Creator<BbpsPaymentLimitModel> CREATOR = new Creator<BbpsPaymentLimitModel>() {
        @Override
        public BbpsPaymentLimitModel createFromParcel(Parcel in) {
            return new BbpsPaymentLimitModel(in);
        }

        @Override
        public BbpsPaymentLimitModel[] newArray(int size) {
            return new BbpsPaymentLimitModel[size];
        }
    };

    private String paymentMode;
    private String minLimit;
    private String maxLimit;

    public BbpsPaymentLimitModel() {
    }

    protected BbpsPaymentLimitModel(Parcel in) {
        paymentMode = in.readString();
        minLimit = in.readString();
        maxLimit = in.readString();
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getMinLimit() {
        return minLimit;
    }

    public void setMinLimit(String minLimit) {
        this.minLimit = minLimit;
    }

    public String getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(String maxLimit) {
        this.maxLimit = maxLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentMode);
        dest.writeString(minLimit);
        dest.writeString(maxLimit);
    }
}
