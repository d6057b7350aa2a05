/*
 * Carries a command type and its list of Param inputs as a Parcelable. writeToParcel writes the
 * type and then the list, and the Parcel constructor reads them back in that same order through
 * readFromParcel. CREATOR is a CommandCreator used to rebuild instances.
 */
package com.ixnebex.myspeed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnebex.myspeed.support.CommandCreator;

import java.util.ArrayList;

public class Command implements Parcelable {
    public ArrayList<Param> inputParams;
    public int type;

    public static final Creator<Command> CREATOR = new CommandCreator();


    /**
     * Starting with an empty list means getInputParam returns a list until setInputParam replaces
     * it.
     */
    public Command() {
        inputParams = new ArrayList<>();
    }

    public ArrayList<Param> getInputParam() {
        return inputParams;
    }

    public int getType() {
        return type;
    }

    public void setInputParam(ArrayList<Param> input_params) {
        this.inputParams = input_params;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeList(inputParams);
    }

    private void readFromParcel(Parcel in) {
        // Read in the same order as writeToParcel writes.
        type = in.readInt();
        // A fresh list is created before reading, so no earlier contents survive.
        inputParams = new ArrayList<Param>();
        // The class loader passed here is used to load the list's elements.
        in.readList(inputParams, Command.class.getClassLoader());
    }

    public Command(Parcel in) {
        readFromParcel(in);
    }



}
