package in.gov.norbelix.negd.g2c.data.model.api.bbps_new;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the payment page posts to the gateway: the merchant key, the transaction id, the amount, the
 * product (the biller id), the payer, the hash and the success, failure and cancel URLs; and the
 * bill and customer it pays, for the receipt. isQuickPay is "true" for a payment without a fetched
 * bill.
 */
public class BbpsPaymentGatewayModel implements Parcelable {

    public static final Creator<BbpsPaymentGatewayModel> CREATOR = new Creator<BbpsPaymentGatewayModel>() {
        @Override
        public BbpsPaymentGatewayModel createFromParcel(Parcel in) {
            return new BbpsPaymentGatewayModel(in);
        }

        @Override
        public BbpsPaymentGatewayModel[] newArray(int size) {
            return new BbpsPaymentGatewayModel[size];
        }
    };

    private final String key;
    private final String txnid;
    private final double amount;
    private final String productInfo;
    private final String firstName;
    private final String email;
    private final String phone;
    private final String hash;
    private final String surl;
    private final String furl;
    private final String curl;
    private String isQuickPay;
    private BbpsBillModel bbpsBillModel;
    private BbpsCustomerModel customerModel;

    public BbpsPaymentGatewayModel(String key, String txnid, double amount, String productInfo, String firstName,
                                   String email, String phone, String hash, String surl, String furl, String curl) {
        this.key = key;
        this.txnid = txnid;
        this.amount = amount;
        this.productInfo = productInfo;
        this.firstName = firstName;
        this.email = email;
        this.phone = phone;
        this.hash = hash;
        this.surl = surl;
        this.furl = furl;
        this.curl = curl;
    }

    protected BbpsPaymentGatewayModel(Parcel in) {
        key = in.readString();
        txnid = in.readString();
        amount = in.readDouble();
        productInfo = in.readString();
        firstName = in.readString();
        email = in.readString();
        phone = in.readString();
        hash = in.readString();
        surl = in.readString();
        furl = in.readString();
        curl = in.readString();
        isQuickPay = in.readString();
        bbpsBillModel = in.readParcelable(BbpsBillModel.class.getClassLoader());
        customerModel = in.readParcelable(BbpsCustomerModel.class.getClassLoader());
    }

    public String getKey() {
        return key;
    }

    public String getTxnid() {
        return txnid;
    }

    public double getAmount() {
        return amount;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getHash() {
        return hash;
    }

    public String getSurl() {
        return surl;
    }

    public String getFurl() {
        return furl;
    }

    public String getCurl() {
        return curl;
    }

    public String getIsQuickPay() {
        return isQuickPay;
    }

    public void setIsQuickPay(String isQuickPay) {
        this.isQuickPay = isQuickPay;
    }

    public BbpsBillModel getBbpsBillModel() {
        return bbpsBillModel;
    }

    public void setBbpsBillModel(BbpsBillModel bbpsBillModel) {
        this.bbpsBillModel = bbpsBillModel;
    }

    public BbpsCustomerModel getCustomerModel() {
        return customerModel;
    }

    public void setCustomerModel(BbpsCustomerModel customerModel) {
        this.customerModel = customerModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(txnid);
        dest.writeDouble(amount);
        dest.writeString(productInfo);
        dest.writeString(firstName);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(hash);
        dest.writeString(surl);
        dest.writeString(furl);
        dest.writeString(curl);
        dest.writeString(isQuickPay);
        dest.writeParcelable(bbpsBillModel, flags);
        dest.writeParcelable(customerModel, flags);
    }
}
