package com.ixnebex.myspeed.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnebex.myspeed.model.Command;

/**
 * Parcel creator of Command.
 */
public class CommandCreator implements Parcelable.Creator<Command> {
    @Override
    public Command createFromParcel(Parcel in) {
        return new Command(in);
    }

    @Override
    public Command[] newArray(int size) {
        return new Command[size];
    }
}
