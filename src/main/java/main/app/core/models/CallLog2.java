package main.app.core.models;

/** A call of the TRAI call-log list: number, time (epoch ms), duration (s) and type. */
public class CallLog2 {
    private String number = "";
    private String time = "";
    private String duration = "";
    private String callType = "";

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }
}
