/*
 * Base for list rows that each report a string id and a layout resource id.
 */
package app.torvolin.handlers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MainUIItem {
    public abstract String getId();

    public abstract int getLayoutId();

    public MainUIItem(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
