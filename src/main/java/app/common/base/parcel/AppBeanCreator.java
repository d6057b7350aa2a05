package app.common.base.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import in.soldenex.umang.beans.AppBean;

/**
 * Parcel creator of AppBean.
 */
public class AppBeanCreator implements Parcelable.Creator<AppBean> {
    @Override
    public AppBean createFromParcel(Parcel in) {
        return new AppBean(in);
    }

    @Override
    public AppBean[] newArray(int size) {
        return new AppBean[size];
    }
}
