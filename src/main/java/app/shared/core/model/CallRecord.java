package app.shared.core.model;

/**
 * A call the TRAI call-quality feature recorded (DatabaseHelper calls table): who, which way, how
 * long, and the user's feedback on it (star rating, where the call was made, the problems heard,
 * a comment, and whether the feedback was sent: status "s").
 */
public class CallRecord {
    private String callId = "";
    private String name = "";
    private String number = "";
    private String callType = "";
    private String duration = "";
    private String startTime = "";
    private String endTime = "";
    private String rating = "";
    private String location = "";
    private String info = "";
    private String comment = "";
    private String status = "";
    private String networkOption = "";

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNetworkOption() {
        return networkOption;
    }

    public void setNetworkOption(String networkOption) {
        this.networkOption = networkOption;
    }
}
