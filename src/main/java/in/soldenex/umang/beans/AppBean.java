/*
 * Carries an app's name and id and flattens them into an Android Parcel. writeToParcel writes name
 * then id, and the Parcel constructor reads them back in that order. CREATOR is the factory the
 * framework uses to rebuild instances.
 */
package in.soldenex.umang.beans;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.base.parcel.AppBeanCreator;

public class AppBean implements Parcelable {
    public String name;
    public String id;

    public AppBean() {
    }


    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.id);
    }

    /**
     * Reads must follow the write order exactly; swapping them would put the id into name.
     */
    public AppBean(Parcel in) {
        this.name = in.readString();
        this.id = in.readString();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static final Creator<AppBean> CREATOR = new AppBeanCreator();
}
