package com.ixnebex.myspeed.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One input parameter of a script command, for example {"name":"Thread count", "value":"6"}.
 */
public class Param implements Parcelable {
    public String name;
    public String value;
    public String unit;

    public static final Creator<Param> CREATOR = new Creator<Param>() {
        @Override
        public Param createFromParcel(Parcel in) {
            Param param = new Param();
            param.name = in.readString();
            param.value = in.readString();
            param.unit = in.readString();
            return param;
        }

        @Override
        public Param[] newArray(int size) {
            return new Param[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        dest.writeString(unit);
    }
}
