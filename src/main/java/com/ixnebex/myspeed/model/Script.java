/*
 * Parcelable wrapper around an ordered list of Command objects, letting a whole command sequence
 * travel as one value. Only the list is written. The Parcel constructor rebuilds it through
 * readFromParcel, and ScriptCreator provides the CREATOR.
 */
package com.ixnebex.myspeed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnebex.myspeed.support.ScriptCreator;

import java.util.ArrayList;

public class Script implements Parcelable {
    public static final Creator<Script> CREATOR = new ScriptCreator();
    public ArrayList<Command> commands;

    public Script() {
        commands = new ArrayList<>();
    }


    public ArrayList<Command> getCommands() {
        return commands;
    }

    public void setCommand(ArrayList<Command> commands) {
        this.commands = commands;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is the only state written, so readFromParcel reads nothing else back.
        dest.writeList(commands);
    }

    private void readFromParcel(Parcel in) {
        // A new list is created before reading, so the result does not depend on any previous
        // list.
        commands = new ArrayList<Command>();
        in.readList(commands, Command.class.getClassLoader());
    }

    public Script(Parcel in) {
        readFromParcel(in);
    }

}
