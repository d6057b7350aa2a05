package com.ixnebex.myspeed.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnebex.myspeed.model.Script;

/**
 * Parcel creator of Script.
 */
public class ScriptCreator implements Parcelable.Creator<Script> {
    @Override
    public Script createFromParcel(Parcel in) {
        return new Script(in);
    }

    @Override
    public Script[] newArray(int size) {
        return new Script[size];
    }
}
