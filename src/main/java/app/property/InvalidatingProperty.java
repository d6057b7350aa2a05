/*
 * Property delegate that holds one value and calls its invalidator whenever a set changes that
 * value.
 */
package app.property;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class InvalidatingProperty implements ReadWriteProperty {

  public final Function0 invalidator;
  /**
   * thisRef is ignored in both accessors, so every object reading through this instance sees this
   * one value.
   */
  public Object value;

  public InvalidatingProperty(Object value, Function0 invalidator) {

    Intrinsics.checkNotNullParameter(invalidator, "invalidator");
    this.invalidator = invalidator;
    this.value = value;
  }

  @Override
  public Object getValue(Object thisRef, KProperty property) {

    Intrinsics.checkNotNullParameter(property, "property");
    return this.value;
  }

  public void setValue(Object thisRef, KProperty property, Object value) {

    Intrinsics.checkNotNullParameter(property, "property");
    // Null-safe equality check: setting an equal value, null included, skips the invalidator.
    if (!Intrinsics.areEqual(this.value, value)) {
      this.value = value;
      this.invalidator.invoke();
    }
  }
}
