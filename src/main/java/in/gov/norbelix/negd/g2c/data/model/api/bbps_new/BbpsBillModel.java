/*
 * Represents one bill, built empty, from an org.json JSONObject, or from an Android Parcel.
 * writeToParcel and the Parcel constructor are a pair that must write and read the same fields in
 * the same order. Nullable numbers and dates are preceded by a presence byte. The biller and
 * customer models travel as nested Parcelables, and the fields the JSON constructor skips are
 * assigned through setters.
 */
package in.gov.norbelix.negd.g2c.data.model.api.bbps_new;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class BbpsBillModel implements Parcelable {

    /**
     * Written first to the parcel and read back first, so it is overwritten with whatever the
     * parcel holds.
     */
    String TAG = "BIllModel";
    BbpsBillerModel bbpsBillerModel;
    BbpsCustomerModel customerModel;

    String refId;
    String agentId;
    Double amount;
    String status;
    Date date;
    Date dueDate;
    String number;
    String period;

    String additionalParams;
    Double convenienceFee;

    /**
     * Reads values in exactly the order writeToParcel writes them. Moving or adding a field on one
     * side only shifts every later read and corrupts the object.
     */
    public BbpsBillModel(Parcel in) {
        TAG = in.readString();
        bbpsBillerModel = in.readParcelable(BbpsBillerModel.class.getClassLoader());
        customerModel = in.readParcelable(BbpsCustomerModel.class.getClassLoader());
        refId = in.readString();
        agentId = in.readString();
        // A presence byte of 0 means null with no double following. For example, amount 120.5 is
        // stored as byte 1 followed by 120.5, while a null amount is stored as byte 0 alone.
        if (in.readByte() == 0) {
            this.amount = null;
        } else {
            this.amount = in.readDouble();
        }
        number = in.readString();
        period = in.readString();
        status = in.readString();
        additionalParams = in.readString();
        if (in.readByte() == 0) {
            this.convenienceFee = null;
        } else {
            this.convenienceFee = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.date = null;
        } else {
            // Dates travel as epoch milliseconds, so the instant is kept but no time zone is.
            this.date = new Date(in.readLong());
        }
        if (in.readByte() == 0) {
            this.dueDate = null;
        } else {
            this.dueDate = new Date(in.readLong());
        }
    }

    public BbpsBillModel() {

    }

    /**
     * Reads only billDate, dueDate, additionalParams, refId and amount; agentId, number, period,
     * status, convenienceFee and the nested models stay null.
     */
    public BbpsBillModel(JSONObject jsonObject) {
        try {

            // Day-only strings are parsed as midnight UTC, so the stored instant does not depend
            // on the device's zone.
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));


            // If billDate is absent, the date stays null. The literal text null or an empty string
            // also gives null. A parse failure is not caught here, so it jumps to the outer catch
            // and every later field is skipped.
            if (jsonObject.has("billDate")) {
                String result = jsonObject.getString("billDate");
                if (!result.equals("null") && !result.equalsIgnoreCase("")) {
                    setDate(inputFormat.parse(jsonObject.getString("billDate")));
                } else
                    setDate(null);
            }

            // This try turns a missing key or an unparseable value into a null due date, so the
            // constructor keeps going.
            try {
                String result = jsonObject.getString("dueDate");
                if (!result.equals("null") && !result.equalsIgnoreCase(""))
                    setDueDate(inputFormat.parse(result));
                else
                    setDueDate(null);
            } catch (Exception ex) {
                setDueDate(null);
            }

            try {
                if (jsonObject.has("additionalParams"))
                    setAdditionalParams(jsonObject.getString("additionalParams"));
                else
                    setAdditionalParams(null);
            } catch (Exception ex) {
                setAdditionalParams(null);
            }

            // getString throws when refId is missing, which skips amount as well.
            setRefId(jsonObject.getString("refId"));
            // The amount is parsed from text, so 250.75 becomes 250.75. Non-numeric text throws
            // NumberFormatException, which is caught below, and the amount stays null.
            setAmount(Double.parseDouble(jsonObject.getString("amount")));
        } catch (Exception ex) {
            // Parsing stops here without rethrowing: fields set before the failure keep their
            // values and the rest stay null.
            ex.getMessage();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAdditionalParams() {
        return additionalParams;
    }

    public String getAgentId() {
        return agentId;
    }

    public Double getAmount() {
        return amount;
    }

    public BbpsBillerModel getBbpsBillModel() {
        return bbpsBillerModel;
    }

    public Double getConvenienceFee() {
        return convenienceFee;
    }

    public BbpsCustomerModel getCustomerModel() {
        return customerModel;
    }

    public Date getDate() {
        return date;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public String getNumber() {
        return number;
    }

    public String getPeriod() {
        return period;
    }

    public String getRefId() {
        return refId;
    }

    public String getStatus() {
        return status;
    }

    public void setAdditionalParams(String additionalParams) {
        this.additionalParams = additionalParams;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBbpsBillerModel(BbpsBillerModel bbpsBillerModel) {
        this.bbpsBillerModel = bbpsBillerModel;
    }

    public void setConvenienceFee(Double convenienceFee) {
        this.convenienceFee = convenienceFee;
    }

    public void setCustomerModel(BbpsCustomerModel customerModel) {
        this.customerModel = customerModel;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The Parcel constructor relies on this order: tag, biller, customer, refId, agentId, amount,
     * number, period, status, additionalParams, fee, date, due date.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(TAG);
        dest.writeParcelable(bbpsBillerModel, flags);
        dest.writeParcelable(customerModel, flags);
        dest.writeString(refId);
        dest.writeString(agentId);
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(amount);
        }
        dest.writeString(number);
        dest.writeString(period);
        dest.writeString(status);
        dest.writeString(additionalParams);
        if (convenienceFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(convenienceFee);
        }
        if (date == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(date.getTime());
        }
        if (dueDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dueDate.getTime());
        }
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object from a parcel; newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<BbpsBillModel> CREATOR = new Creator<BbpsBillModel>() {
        @Override
        public BbpsBillModel createFromParcel(Parcel in) {
            return new BbpsBillModel(in);
        }

        @Override
        public BbpsBillModel[] newArray(int size) {
            return new BbpsBillModel[size];
        }
    };
}
