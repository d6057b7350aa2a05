/*
 * Describes one input field of a form: its type, label, description, placeholder, length bounds,
 * input kinds for entry and for submission, mandatory and shown flags, submit key, default value,
 * pickable options, future-date flag, and a form index. Gson maps each field from its JSON key.
 * The parcel constructor and writeToParcel exchange all sixteen values in one fixed order, with
 * booleans as single bytes and options as a typed list. Only the default value can be changed
 * after creation, through its setter.
 */
package in.gov.norbelix.negd.g2c.data.model.api.dynamic_form;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FormFieldData implements Parcelable {
    public static final Creator<FormFieldData> CREATOR = new Creator<FormFieldData>() {
        @Override
        public FormFieldData createFromParcel(Parcel in) {
            return new FormFieldData(in);
        }

        @Override
        public FormFieldData[] newArray(int size) {
            return new FormFieldData[size];
        }
    };

    @SerializedName("field_type")
    private String fieldType;

    @SerializedName("field_label")
    private String fieldLabel;

    @SerializedName("field_desc")
    private String fieldDescription;

    @SerializedName("field_placeholder")
    private String fieldPlaceHolder;

    /**
     * Both length bounds are primitive ints, so they are never null. When the JSON key is missing,
     * the value is 0.
     */
    @SerializedName("field_min_length")
    private int fieldMinLength;

    @SerializedName("field_max_length")
    private int fieldMaxLength;

    /**
     * There are two separate input kinds, field_input for entry and field_submit_input for
     * submission. Both are free strings.
     */
    @SerializedName("field_input")
    private String fieldInputType;

    @SerializedName("field_submit_input")
    private String fieldSubmitInputType;

    @SerializedName("field_is_mandatory")
    private boolean fieldIsMandatory;

    @SerializedName("field_submit_key")
    private String fieldSubmitKey;

    @SerializedName("field_is_show")
    private boolean fieldIsShow;

    @SerializedName("field_default_value")
    private String fieldDefaultValue;

    /**
     * The options are FormSelectValues key/value pairs. The list is null when the JSON omits it,
     * and a null list stays null across a parcel round trip.
     */
    @SerializedName("field_values")
    private List<FormSelectValues> selectValuesList;

    @SerializedName("field_future_date_select")
    private boolean isFutureDateSelect;

    /**
     * The Java name keeps the JSON key's snake_case, which is why its getter is called
     * isIs_pre_res_depend.
     */
    @SerializedName("is_pre_res_depend")
    private boolean is_pre_res_depend;

    @SerializedName("field_form_index")
    private int fieldFormIndex;


    /**
     * There are sixteen reads, in the order writeToParcel writes them. The two ints sit between
     * the placeholder and input-type strings, so changing the order on only one side corrupts
     * every later value.
     */
    public FormFieldData(Parcel in) {
        fieldType = in.readString();
        fieldLabel = in.readString();
        fieldDescription = in.readString();
        fieldPlaceHolder = in.readString();
        fieldMinLength = in.readInt();
        fieldMaxLength = in.readInt();
        fieldInputType = in.readString();
        fieldSubmitInputType = in.readString();
        fieldIsMandatory = in.readByte() != 0;
        fieldSubmitKey = in.readString();
        fieldIsShow = in.readByte() != 0;
        fieldDefaultValue = in.readString();
        // The options list is read in the middle of the booleans, matching the write order. It is
        // not grouped with the other flags.
        selectValuesList = in.createTypedArrayList(FormSelectValues.CREATOR);
        isFutureDateSelect = in.readByte() != 0;
        is_pre_res_depend = in.readByte() != 0;
        fieldFormIndex = in.readInt();
    }

    public String getFieldDefaultValue() {
        return fieldDefaultValue;
    }

    /**
     * This is the only setter on this class. It replaces the default value, and writeToParcel
     * carries the new value along.
     */
    public void setFieldDefaultValue(String fieldDefaultValue) {
        this.fieldDefaultValue = fieldDefaultValue;
    }

    public String getFieldDescription() {
        return fieldDescription;
    }

    public int getFieldFormIndex() {
        return fieldFormIndex;
    }

    public String getFieldInputType() {
        return fieldInputType;
    }

    public String getFieldLabel() {
        return fieldLabel;
    }

    public int getFieldMaxLength() {
        return fieldMaxLength;
    }

    public int getFieldMinLength() {
        return fieldMinLength;
    }

    public String getFieldPlaceHolder() {
        return fieldPlaceHolder;
    }

    public String getFieldSubmitInputType() {
        return fieldSubmitInputType;
    }

    public String getFieldSubmitKey() {
        return fieldSubmitKey;
    }

    public String getFieldType() {
        return fieldType;
    }

    public List<FormSelectValues> getSelectValuesList() {
        return selectValuesList;
    }

    public boolean isFieldIsMandatory() {
        return fieldIsMandatory;
    }

    public boolean isFieldIsShow() {
        return fieldIsShow;
    }

    public boolean isFutureDateSelect() {
        return isFutureDateSelect;
    }

    public boolean isIs_pre_res_depend() {
        return is_pre_res_depend;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fieldType);
        dest.writeString(fieldLabel);
        dest.writeString(fieldDescription);
        dest.writeString(fieldPlaceHolder);
        dest.writeInt(fieldMinLength);
        dest.writeInt(fieldMaxLength);
        dest.writeString(fieldInputType);
        dest.writeString(fieldSubmitInputType);
        dest.writeByte((byte) (fieldIsMandatory ? 1 : 0));
        dest.writeString(fieldSubmitKey);
        dest.writeByte((byte) (fieldIsShow ? 1 : 0));
        dest.writeString(fieldDefaultValue);
        dest.writeTypedList(selectValuesList);
        dest.writeByte((byte) (isFutureDateSelect ? 1 : 0));
        // The two trailing flags are written as bytes, 1 for true and 0 for false, before the
        // final int index.
        dest.writeByte((byte) (is_pre_res_depend ? 1 : 0));
        dest.writeInt(fieldFormIndex);
    }
}
