/*
 * Empty final class whose constructor ignores its DefaultConstructorMarker argument.
 */
package ui.imagepicker;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhotoPickerDefaults {
    public PhotoPickerDefaults(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
