/*
 * Holds one biller's description, built from a biller JSON object or read back from an Android
 * Parcel, and written to a Parcel so it can move between components. The JSON constructor reads
 * optional keys one at a time. It copies plain strings, fills defaults for a few missing keys, and
 * parses nested arrays into lists of customer parameters, additional parameters and form groups,
 * plus one payment limit. Any exception during JSON parsing is swallowed, so the object keeps
 * whatever fields were set before the failing step. The Parcel constructor and writeToParcel must
 * read and write the same fields in the same order.
 */
package in.gov.norbelix.negd.g2c.data.model.api.bbps_new;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BbpsBillerModel implements Parcelable {
    /**
     * TAG starts with a fixed value but is also written to the parcel as the last entry, so a
     * rebuilt copy carries the sender's value.
     */
    String TAG = "BillerModelPayu";
    String name;
    String billerEffctvFrom;
    String id;
    BbpsCategoryModel category;
    BbpsPaymentLimitModel paymentLimit;
    /**
     * Each list field below may be null; only the first three are written to the parcel, each
     * behind a presence byte.
     */
    ArrayList<BbpsTagTypeModel> customerParams;
    ArrayList<BbpsTagTypeModel> additionalParams;
    ArrayList<BbpsFormGroupInnerModel> formGroupList;
    /**
     * deviceTags and customerDtlsTags are filled only through their setters and are not part of
     * the parcel, so they are null in an instance rebuilt from a Parcel.
     */
    ArrayList<BbpsTagTypeModel> deviceTags;
    ArrayList<BbpsTagTypeModel> customerDtlsTags;
    /**
     * idByCu, agentId and supportBillValidation are not read by the JSON constructor; only their
     * setters and the parcel fill them.
     */
    String idByCu;
    String paymentAmountExactness;
    String location;
    String agentId;
    String fetch;
    String isAdHoc;
    String fetchOption;
    String region;
    String regionCode;
    String state;
    String flowType;
    String status;
    String billerOwnerShp;
    String supportBillValidation;
    String categoryName;


    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an empty array
     * of the requested size.
     */
    public static final Creator<BbpsBillerModel> CREATOR = new Creator<BbpsBillerModel>() {
        @Override
        public BbpsBillerModel createFromParcel(Parcel in) {
            return new BbpsBillerModel(in);
        }

        @Override
        public BbpsBillerModel[] newArray(int size) {
            return new BbpsBillerModel[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a read without
     * the matching write shifts every later value into the wrong field. Nested models are read
     * with their own class loaders.
     */
    public BbpsBillerModel(Parcel in) {
        name = in.readString();
        billerEffctvFrom = in.readString();
        id = in.readString();
        category = in.readParcelable(BbpsCategoryModel.class.getClassLoader());
        paymentLimit = in.readParcelable(BbpsPaymentLimitModel.class.getClassLoader());

        // A byte of 0x01 means a list follows; any other byte leaves the field null, so a null
        // list comes back as null rather than as an empty list.
        if (in.readByte() == 0x01) {
            customerParams = new ArrayList();
            in.readList(customerParams, BbpsTagTypeModel.class.getClassLoader());
        } else {
            customerParams = null;
        }
        if (in.readByte() == 0x01) {
            additionalParams = new ArrayList();
            in.readList(additionalParams, BbpsTagTypeModel.class.getClassLoader());
        } else {
            additionalParams = null;
        }
        if (in.readByte() == 0x01) {
            formGroupList = new ArrayList();
            in.readList(formGroupList, BbpsFormGroupInnerModel.class.getClassLoader());
        } else {
            formGroupList = null;
        }

        // The remaining sixteen strings follow the three lists in writeToParcel order, ending with
        // TAG.
        idByCu = in.readString();
        paymentAmountExactness = in.readString();
        location = in.readString();
        agentId = in.readString();
        fetch = in.readString();
        isAdHoc = in.readString();
        fetchOption = in.readString();
        region = in.readString();
        regionCode = in.readString();
        state = in.readString();
        flowType = in.readString();
        status = in.readString();
        billerOwnerShp = in.readString();
        supportBillValidation = in.readString();
        categoryName = in.readString();
        TAG = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract the Parcel constructor depends on: three strings, two
        // parcelables, three presence-flagged lists, then sixteen strings.
        dest.writeString(name);
        dest.writeString(billerEffctvFrom);
        dest.writeString(id);
        // The flags are passed unchanged to the nested category and payment limit models.
        dest.writeParcelable(category, flags);
        dest.writeParcelable(paymentLimit, flags);

        // A null list is written as a single 0x00 byte, and a present list as 0x01 followed by the
        // list, matching the checks in the Parcel constructor.
        if (customerParams == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(customerParams);
        }
        if (additionalParams == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(additionalParams);
        }
        if (formGroupList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(formGroupList);
        }

        dest.writeString(idByCu);
        dest.writeString(paymentAmountExactness);
        dest.writeString(location);
        dest.writeString(agentId);
        dest.writeString(fetch);
        dest.writeString(isAdHoc);
        dest.writeString(fetchOption);
        dest.writeString(region);
        dest.writeString(regionCode);
        dest.writeString(state);
        dest.writeString(flowType);
        dest.writeString(status);
        dest.writeString(billerOwnerShp);
        dest.writeString(supportBillValidation);
        dest.writeString(categoryName);
        dest.writeString(TAG);
    }

    /**
     * Only keys present in attributes are copied, and absent keys leave their fields null except
     * where a default is set below. Everything runs inside one try block, so the first exception
     * ends parsing silently and all later fields stay unset. Such an exception can come from a
     * null attributes, a value of the wrong type or a malformed nested array.
     */
    public BbpsBillerModel(JSONObject attributes) {

        try {
            if (attributes.has("billerId")) {

                setId(attributes.getString("billerId"));
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // A missing effective date becomes an empty string instead of null.
            if (attributes.has("billerEffctvFrom")) {
                setBillerEffctvFrom(attributes.getString("billerEffctvFrom"));
            } else {
                setBillerEffctvFrom("");
            }
            if (attributes.has("billerName")) {
                // Surrounding whitespace is removed and every "&amp;" becomes "&" before the name
                // reaches setName.
                setName(attributes.getString("billerName").trim().replaceAll("&amp;", "&"));
            }
            // Only "f", in either case, maps to "false"; every other value, such as "T", "N" or an
            // empty string, is stored as "true".
            if (attributes.has("isAdhoc")) {
                if (attributes.getString("isAdhoc").equalsIgnoreCase("f")) {
                    setIsAdHoc("false");
                } else {
                    setIsAdHoc("true");
                }

            }

            // A blank value is stored as null, so callers see null both when the key is missing
            // and when it is empty.
            if (attributes.has("paymentAmountExactness")) {
                if (attributes.getString("paymentAmountExactness").length() > 0) {
                    setPaymentAmountExactness(attributes.getString("paymentAmountExactness"));
                } else {
                    setPaymentAmountExactness(null);
                }
            }
            // The category text goes into categoryName; the category model field is not filled
            // here and stays null unless setCategory is called.
            if (attributes.has("category")) {
                setCategoryName(attributes.getString("category"));

            }

            if (attributes.has("fetchOption")) {
                setFetchOption(attributes.getString("fetchOption"));
            }
            if (attributes.has("region")) {
                setRegion(attributes.getString("region"));
            }
            if (attributes.has("regionCode")) {
                setRegionCode(attributes.getString("regionCode"));
            }
            if (attributes.has("state")) {
                setState(attributes.getString("state"));
            }
            // A missing flowType falls back to "BBPS".
            if (attributes.has("flowType")) {
                setFlowType(attributes.getString("flowType"));
            } else {
                setFlowType("BBPS");
            }
            if (attributes.has("billerOwnerShp")) {
                setBillerOwnerShp(attributes.getString("billerOwnerShp"));
            }
            if (attributes.has("status")) {
                setStatus(attributes.getString("status"));
            }
            // fetch receives the same fetchOption text, so after JSON parsing both fields hold
            // equal values.
            if (attributes.has("fetchOption")) {
                fetch = attributes.getString("fetchOption");
            }
            if (attributes.has("location")) {
                setLocation(attributes.getString("location"));
            }
            // Once parsing reaches this point, additionalParams is set to a list, which is empty
            // when the key is missing. Each element needs dataType, optional and paramName, or the
            // getter throws and parsing stops. The remaining four constructor arguments get empty
            // strings and zeros.
            ArrayList<BbpsTagTypeModel> additionalInfo = new ArrayList<>();
            if (attributes.has("blrAdditionalInfo")) {
                JSONArray jsonarr = attributes.getJSONArray("blrAdditionalInfo");


                for (int i = 0; i < jsonarr.length(); i++) {
                    BbpsTagTypeModel tagTypeModel = new BbpsTagTypeModel(
                            jsonarr.getJSONObject(i).getString("dataType"),
                            jsonarr.getJSONObject(i).getBoolean("optional"),
                            jsonarr.getJSONObject(i).getString("paramName"),
                            "",
                            0,
                            0,
                            "");
                    additionalInfo.add(tagTypeModel);
                }

            }
            setAdditionalParams(additionalInfo);

            ArrayList<BbpsTagTypeModel> customerInfo = new ArrayList<>();
            // The value is read as text, and every backslash is removed before it is parsed as a
            // JSON array, so an escaped array string stored inside the outer object becomes a
            // plain array.
            if (attributes.has("customerParams")) {
                String customerParamsStr = attributes.getString("customerParams");
                customerParamsStr = customerParamsStr.replace("\\", "");
                JSONArray jsonarr = new JSONArray(customerParamsStr);
                for (int i = 0; i < jsonarr.length(); i++) {

                    BbpsTagTypeModel tagTypeModel;
                    // A missing regex or values becomes an empty string, a missing minLength
                    // becomes 1 and a missing maxLength becomes 30. For example, an entry with
                    // only dataType, optional and paramName gets the length range 1 to 30.
                    tagTypeModel = new BbpsTagTypeModel(
                            jsonarr.getJSONObject(i).getString("dataType"),
                            jsonarr.getJSONObject(i).getBoolean("optional"),
                            jsonarr.getJSONObject(i).getString("paramName"),
                            jsonarr.getJSONObject(i).has("regex") ? jsonarr.getJSONObject(i).getString("regex") : "",
                            jsonarr.getJSONObject(i).has("minLength") ? jsonarr.getJSONObject(i).getInt("minLength") : 1,
                            jsonarr.getJSONObject(i).has("maxLength") ? jsonarr.getJSONObject(i).getInt("maxLength") : 30,
                            jsonarr.getJSONObject(i).has("values") ? jsonarr.getJSONObject(i).getString("values") : "");

                    customerInfo.add(tagTypeModel);

                }

            }
            // customerParams is likewise always a list here, empty when the key was missing.
            setCustomerParams(customerInfo);


            // Only entries whose paymentMode is "MOB", in any case, produce a limit. Each match
            // replaces the previous one, so the last matching entry wins. With no match,
            // paymentLimit keeps its prior value, which is null for a new object. minLimit and
            // maxLimit are kept as text and must both be present.
            if (attributes.has("paymentChannelsAllowed")) {
                String limits = attributes.getString("paymentChannelsAllowed");
                limits = limits.replace("\\", "");
                JSONArray jsonarr = new JSONArray(limits);
                JSONObject jObject;
                for (int i = 0; i < jsonarr.length(); i++) {
                    jObject = jsonarr.getJSONObject(i);

                    if (jObject.getString("paymentMode").equalsIgnoreCase("MOB")) {
                        paymentLimit = new BbpsPaymentLimitModel();
                        // The stored mode is the word "Mobile", not the raw "MOB" code.
                        paymentLimit.setPaymentMode("Mobile");
                        paymentLimit.setMinLimit(jObject.getString("minLimit"));
                        paymentLimit.setMaxLimit(jObject.getString("maxLimit"));
                    }
                }
                setPaymentLimit(paymentLimit);

                // Form groups are parsed only inside the paymentChannelsAllowed branch, so a
                // biller without that key gets no formGroupList even when customerParamGroups is
                // present. The literal text "null", in any case, is treated as absent.
                if (attributes.has("customerParamGroups")) {
                    if (!attributes.getString("customerParamGroups").equalsIgnoreCase("null")) {
                        // the groups arrive as escaped JSON with quoted arrays; unescape before parsing
                        String customerParamsStr = attributes.getString("customerParamGroups");
                        // Example: once backslashes are dropped, a fragment "param":"["A","B"]"
                        // still has quotes around the array. Removing the quote before [ and the
                        // one after ] turns it into "param":["A","B"], which parses as a real
                        // array.
                        customerParamsStr = customerParamsStr.replaceAll("\\\\", "");
                        customerParamsStr = customerParamsStr.replace("\"[", "[");
                        customerParamsStr = customerParamsStr.replace("]\"", "]");
                        final JSONObject jsondata = new JSONObject(customerParamsStr);
                        final JSONArray groupsArray = jsondata.getJSONArray("customerParamGroups");
                        // The list is flat. Each top-level group is added, followed immediately by
                        // each of its nested group entries, so a top-level entry with two nested
                        // groups contributes three items in that order and the nesting is not
                        // recorded. The list is assigned before the loop, so a failure midway
                        // leaves the groups read so far.
                        formGroupList = new ArrayList<>();
                        for (int i = 0; i < groupsArray.length(); i++) {

                            BbpsFormGroupInnerModel formGroupModel = new BbpsFormGroupInnerModel();
                            jObject = groupsArray.getJSONObject(i);

                            // Each top-level object must have input, param and group; a missing
                            // key throws and ends the remaining parsing.
                            formGroupModel.setGroupElementCount(jObject.getString("input"));

                            JSONArray jParamsArray = jObject.getJSONArray("param");
                            ArrayList<String> paramList = new ArrayList<>();
                            for (int p = 0; p < jParamsArray.length(); p++) {
                                // Elements are stored through toString, so a numeric param name is
                                // kept in its text form.
                                paramList.add(jParamsArray.get(p).toString());
                            }
                            formGroupModel.setGrpParamNameList(paramList);
                            formGroupList.add(formGroupModel);

                            JSONArray jGroupArray = jObject.getJSONArray("group");
                            for (int j = 0; j < jGroupArray.length(); j++) {
                                BbpsFormGroupInnerModel innerFormGroupModel = new BbpsFormGroupInnerModel();
                                JSONObject jObj = jGroupArray.getJSONObject(j);

                                // Nested entries need input and param but no group of their own;
                                // deeper nesting is not read.
                                innerFormGroupModel.setGroupElementCount(jObj.getString("input"));

                                JSONArray jParamsArray2 = jObj.getJSONArray("param");
                                ArrayList<String> paramList2 = new ArrayList<>();
                                for (int p = 0; p < jParamsArray2.length(); p++) {
                                    paramList2.add(jParamsArray2.get(p).toString());
                                }
                                innerFormGroupModel.setGrpParamNameList(paramList2);
                                formGroupList.add(innerFormGroupModel);
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {

        }
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getSupportBillValidation() {
        return supportBillValidation;
    }

    public void setSupportBillValidation(String supportBillValidation) {
        this.supportBillValidation = supportBillValidation;
    }

    public String getPaymentAmountExactness() {
        return paymentAmountExactness;
    }

    public void setPaymentAmountExactness(String paymentAmountExactness) {
        this.paymentAmountExactness = paymentAmountExactness;
    }


    public String getIdByCu() {
        return idByCu;
    }

    public void setIdByCu(String idByCu) {
        this.idByCu = idByCu;
    }

    public String getBillerEffctvFrom() {
        return billerEffctvFrom;
    }

    public void setBillerEffctvFrom(String billerEffctvFrom) {
        this.billerEffctvFrom = billerEffctvFrom;
    }

    /**
     * @return A getter for name of the Biller
     */
    public String getName() {
        return name;
    }

    /**
     * @param name A setter for name of the Biller
     */
    public void setName(String name) {

        // Four exact full names that contain a literal "&amp;" get "and" instead. Any other name
        // is stored unchanged. A null name throws NullPointerException.
        if (name.equals("Airtel Postpaid (Fetch &amp; Pay)")) {
            name = "Airtel Postpaid (Fetch and Pay)";
        }
        if (name.equals("Airtel Broadband (Fetch &amp; Pay)")) {
            name = "Airtel Broadband (Fetch and Pay)";
        }
        if (name.equals("Vodafone Postpaid (Fetch &amp; Pay)")) {
            name = "Vodafone Postpaid (Fetch and Pay)";
        }
        if (name.equals("Airtel Landline (Fetch &amp; Pay)")) {
            name = "Airtel Landline (Fetch and Pay)";
        }
        // The JSON constructor already turns "&amp;" into "&" before calling here, so these four
        // checks only match when a caller passes the raw text directly.
        this.name = name;
    }

    /**
     * @return A getter for id of the Biller;
     */
    public String getId() {
        return id;
    }


    /**
     * @param billId id of the biller
     */
    public void setId(String billId) {
        this.id = billId;
    }


    /**
     * @return A getter for category of the biller
     */
    public BbpsCategoryModel getCategory() {
        return category;
    }


    /**
     * @return the parameter names of the biller's customer parameters
     */
    public ArrayList<String> getCustomerParamsJson() {
        // Returns paramName values in list order, or an empty list when customerParams is empty.
        // When customerParams is null, the resulting exception is caught and null is returned.
        try {

            ArrayList<String> customerParam = new ArrayList<>();
            for (int i = 0; i < customerParams.size(); i++) {
                customerParam.add(customerParams.get(i).getParamName());
            }

            return customerParam;
        } catch (Exception swr) {
            String st = swr.getMessage();
        }
        return null;
    }

    public ArrayList<BbpsTagTypeModel> getCustomerParams() {
        return customerParams;
    }

    public void setCustomerParams(ArrayList<BbpsTagTypeModel> customerParams) {
        this.customerParams = customerParams;
    }

   public String getLocation() {
       return location;
   }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFetchOption() {
        return fetchOption;
    }

    public void setFetchOption(String fetchOption) {
        this.fetchOption = fetchOption;
    }

    /**
     * After JSON parsing this is the text "true" or "false", or null if isAdhoc was absent.
     */
    public String getIsAdHoc() {
        return isAdHoc;
    }

    public void setIsAdHoc(String isAdHoc) {
        this.isAdHoc = isAdHoc;
    }
    public ArrayList<BbpsFormGroupInnerModel> getFormGroupList() {
        return formGroupList;
    }

    public void setFormGroupList(ArrayList<BbpsFormGroupInnerModel> formGroupList) {
        this.formGroupList = formGroupList;
    }

    public ArrayList<BbpsTagTypeModel> getDeviceTags() {
        return deviceTags;
    }

    public void setDeviceTags(ArrayList<BbpsTagTypeModel> deviceTags) {
        this.deviceTags = deviceTags;
    }

    public ArrayList<BbpsTagTypeModel> getCustomerDtlsTags() {
        return customerDtlsTags;
    }

    public void setCustomerDtlsTags(ArrayList<BbpsTagTypeModel> customerDtlsTags) {
        this.customerDtlsTags = customerDtlsTags;
    }
    public ArrayList<BbpsTagTypeModel> getAdditionalParams() {
        return additionalParams;
    }

    public void setAdditionalParams(ArrayList<BbpsTagTypeModel> additionalParams) {
        this.additionalParams = additionalParams;
    }

    public BbpsPaymentLimitModel getPaymentLimit() {
        return paymentLimit;
    }

    public void setPaymentLimit(BbpsPaymentLimitModel paymentLimit) {
        this.paymentLimit = paymentLimit;
    }

    public String getFetch() {
        return fetch;
    }

    public void setFetch(String fetch) {
        this.fetch = fetch;
    }

    /**
     * Besides the parcel, this is the only way the category model gets filled, since the JSON
     * constructor stores category text in categoryName.
     */
    public void setCategory(BbpsCategoryModel category) {
        this.category = category;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBillerOwnerShp() {
        return billerOwnerShp;
    }

    public void setBillerOwnerShp(String billerOwnerShp) {
        this.billerOwnerShp = billerOwnerShp;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
