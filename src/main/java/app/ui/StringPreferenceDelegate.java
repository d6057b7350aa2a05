/*
 * A read-write property delegate that keeps one string in memory and trims surrounding whitespace
 * from every value assigned through it.
 */
package app.ui;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class StringPreferenceDelegate implements ReadWriteProperty<Object, String> {

    public String value;

    public StringPreferenceDelegate(String value, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of i marks the value as omitted, so i = 1 starts with an empty string. The initial
        // value is stored untrimmed.
        this((i & 1) != 0 ? "" : value);
    }

    public StringPreferenceDelegate(String value) {
        Intrinsics.checkNotNullParameter(value, "trimmedValue");
        this.value = value;
    }

    @Override
    public String getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, String value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        // For example, assigning "  42 " stores "42".
        this.value = StringsKt.trim(value).toString();
    }
}
