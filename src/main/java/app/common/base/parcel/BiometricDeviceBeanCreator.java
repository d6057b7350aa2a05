package app.common.base.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import in.soldenex.umang.beans.BiometricDeviceBean;

/**
 * Parcel creator of BiometricDeviceBean.
 */
public class BiometricDeviceBeanCreator implements Parcelable.Creator<BiometricDeviceBean> {
    @Override
    public BiometricDeviceBean createFromParcel(Parcel in) {
        return new BiometricDeviceBean(in);
    }

    @Override
    public BiometricDeviceBean[] newArray(int size) {
        return new BiometricDeviceBean[size];
    }
}
