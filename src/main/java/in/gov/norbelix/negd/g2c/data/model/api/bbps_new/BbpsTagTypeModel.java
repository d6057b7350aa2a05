package in.gov.norbelix.negd.g2c.data.model.api.bbps_new;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One parameter a biller asks for (customerParams) or reports (blrAdditionalInfo): its name, data
 * type ("NUMERIC", "ALPHANUMERIC" ...), whether it may be left empty, the pattern and lengths a
 * value must have, and, for a choice, the allowed values separated by commas.
 */
public class BbpsTagTypeModel implements Parcelable {

    public static final Creator<BbpsTagTypeModel> CREATOR = new Creator<BbpsTagTypeModel>() {
        @Override
        public BbpsTagTypeModel createFromParcel(Parcel in) {
            return new BbpsTagTypeModel(in);
        }

        @Override
        public BbpsTagTypeModel[] newArray(int size) {
            return new BbpsTagTypeModel[size];
        }
    };

    private final String dataType;
    private final boolean optional;
    private final String paramName;
    private final String regex;
    private final int minLength;
    private final int maxLength;
    private final String values;

    public BbpsTagTypeModel(String dataType, boolean optional, String paramName, String regex,
                            int minLength, int maxLength, String values) {
        this.dataType = dataType;
        this.optional = optional;
        this.paramName = paramName;
        this.regex = regex;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.values = values;
    }

    protected BbpsTagTypeModel(Parcel in) {
        dataType = in.readString();
        optional = in.readByte() != 0;
        paramName = in.readString();
        regex = in.readString();
        minLength = in.readInt();
        maxLength = in.readInt();
        values = in.readString();
    }

    public String getDataType() {
        return dataType;
    }

    public boolean getOptional() {
        return optional;
    }

    public String getParamName() {
        return paramName;
    }

    public String getRegex() {
        return regex;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public String getValues() {
        return values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dataType);
        dest.writeByte((byte) (optional ? 1 : 0));
        dest.writeString(paramName);
        dest.writeString(regex);
        dest.writeInt(minLength);
        dest.writeInt(maxLength);
        dest.writeString(values);
    }
}
