package app.core.shared.model;

import java.io.Serializable;

/**
 * One line of the averages screen: a measure (download, upload, latency) with two raw values
 * (the average and the best of the history) in one unit, and their display forms.
 */
public class ResultRecord implements Serializable {
    private final String name;
    private final String firstValue;
    private final String secondValue;
    private final String unit;
    private String firstResult = "";
    private String secondResult = "";

    public ResultRecord(String name, String firstValue, String secondValue, String unit) {
        this.name = name;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.unit = unit;
    }

    public String getName() {
        return name;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public String getUnit() {
        return unit;
    }

    public String getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(String firstResult) {
        this.firstResult = firstResult;
    }

    public String getSecondResult() {
        return secondResult;
    }

    public void setSecondResult(String secondResult) {
        this.secondResult = secondResult;
    }
}
