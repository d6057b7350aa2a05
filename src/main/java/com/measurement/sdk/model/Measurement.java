package com.measurement.sdk.model;

import java.io.Serializable;

/**
 * One named value of a test status row, with its unit (for example "Speed", "1534.8", "Kbps").
 */
public class Measurement implements Serializable {
    private final String name;
    private final String value;
    private final String unit;

    public Measurement(String name, String value, String unit) {
        this.name = name;
        this.value = value;
        this.unit = unit;
    }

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
    public String toString() {
        return name + "=" + value + (unit == null ? "" : " " + unit);
    }
}
