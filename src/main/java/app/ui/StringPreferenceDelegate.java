package app.ui;

import sn.c_2;

import wn.n_2;

import reflection.util.h_2;
import reflection.util.o_2;

import zn.g0_2;

/**
 * Property delegate that trims values on assignment.
 */
public final class StringPreferenceDelegate implements c_2 {

    public String value;

    public StringPreferenceDelegate(String value, int i, h_2 defaultConstructorMarker) {
        // Bit 0 of the mask selects the default, an empty string, in place of value.
        this((i & 1) != 0 ? "" : value);
    }

    public StringPreferenceDelegate(String value) {
        o_2.checkNotNullParameter(value, "trimmedValue");
        // The initial value is stored untrimmed; only setValue trims.
        this.value = value;
    }

    @Override
    public String getValue(Object thisRef, n_2 property) {
        o_2.checkNotNullParameter(property, "property");
        return this.value;
    }

    public void setValue(Object thisRef, n_2 property, String value) {
        o_2.checkNotNullParameter(property, "property");
        o_2.checkNotNullParameter(value, "value");
        // For example, "  1234 " is stored as "1234".
        this.value = g0_2.trim(value).toString();
    }
}
