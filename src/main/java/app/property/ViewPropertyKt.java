/*
 * Creates an InvalidatingProperty for a view, with a ViewInvalidator built around that view as its
 * invalidator.
 */
package app.property;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewPropertyKt {
    public static final InvalidatingProperty viewProperty(View invalidate, Object initialValue) {
        Intrinsics.checkNotNullParameter(invalidate, "<this>");
        return new InvalidatingProperty(initialValue, new ViewInvalidator(invalidate));
    }
}
