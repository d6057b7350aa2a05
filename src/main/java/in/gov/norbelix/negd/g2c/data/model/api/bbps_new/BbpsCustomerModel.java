/*
 * Holds a customer's data for a bill request: name, phone, email, the chosen biller and three
 * lists of key/value tags for details, device information and parameters. It can be created empty
 * with preset device tags, created from a name and a biller, or rebuilt from a Parcel.
 * getDevicesJson turns the device tags into a single JSON object.
 */
package in.gov.norbelix.negd.g2c.data.model.api.bbps_new;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

public class BbpsCustomerModel implements Parcelable {
    private String name = "";
    private String phone;
    private String email;
    private BbpsBillerModel biller;
    private ArrayList<BbpsTagModel> details;
    private ArrayList<BbpsTagModel> devices;
    private ArrayList<BbpsTagModel> params;

    public static final Creator<BbpsCustomerModel> CREATOR = new Creator<BbpsCustomerModel>() {
        @Override
        public BbpsCustomerModel createFromParcel(Parcel in) {
            return new BbpsCustomerModel(in);
        }

        @Override
        public BbpsCustomerModel[] newArray(int size) {
            return new BbpsCustomerModel[size];
        }
    };

    /**
     * Reads name, phone, biller, email and then the three lists, the same order writeToParcel
     * uses; the biller comes before email in both, so the two methods must change together. A list
     * written as null comes back null.
     */
    public BbpsCustomerModel(Parcel in) {
        name = in.readString();
        phone = in.readString();
        biller = in.readParcelable(BbpsBillerModel.class.getClassLoader());
        email = in.readString();
        details = in.createTypedArrayList(BbpsTagModel.CREATOR);
        devices = in.createTypedArrayList(BbpsTagModel.CREATOR);
        params = in.createTypedArrayList(BbpsTagModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeParcelable(biller, flags);
        dest.writeString(email);
        dest.writeTypedList(details);
        dest.writeTypedList(devices);
        dest.writeTypedList(params);
    }

    /**
     * Fills devices with five fixed key/value tags in a set order; details and params stay null
     * and name keeps its empty default.
     */
    public BbpsCustomerModel() {
        devices = new ArrayList<>();
        devices.add(new BbpsTagModel("INITIATING_CHANNEL", "MOB"));
        devices.add(new BbpsTagModel("IP", "127.0.0.1"));
        devices.add(new BbpsTagModel("APP", "00-14-22-01-23-45"));
        devices.add(new BbpsTagModel("OS", "android"));
        devices.add(new BbpsTagModel("IMEI", "1234567890"));
    }

    /**
     * The given name is stored only as a "name" tag in details, not in the name field, which keeps
     * its empty default; devices and params stay null.
     */
    public BbpsCustomerModel(String name, BbpsBillerModel biller) {
        ArrayList<BbpsTagModel> user = new ArrayList<>();
        BbpsTagModel userTag = new BbpsTagModel("name", name);
        user.add(0, userTag);

        setDetails(user);
        setBiller(biller);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public BbpsBillerModel getBiller() {
        return biller;
    }

    public void setBiller(BbpsBillerModel biller) {
        this.biller = biller;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public ArrayList<BbpsTagModel> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<BbpsTagModel> details) {
        this.details = details;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public ArrayList<BbpsTagModel> getDevices() {
        return devices;
    }

    public void setDevices(ArrayList<BbpsTagModel> devices) {
        this.devices = devices;
    }

    /**
     * Each device tag becomes one JSON entry keyed by its key, and a repeated key keeps the later
     * value. If devices is null, the exception is caught and null is returned. This happens for an
     * object made with the two-argument constructor until setDevices is called.
     */
    public JSONObject getDevicesJson() {
        JSONObject customerParams = new JSONObject();
        try {

            for (int i = 0; i < devices.size(); i++) {
                customerParams.put(devices.get(i).getKey(), devices.get(i).getValue());
            }

            return customerParams;
        } catch (Exception swr) {
            String st = swr.getMessage();
        }
        return null;
    }

    public ArrayList<BbpsTagModel> getParams() {
        return params;
    }

    public void setParams(ArrayList<BbpsTagModel> params) {
        this.params = params;
    }

}
