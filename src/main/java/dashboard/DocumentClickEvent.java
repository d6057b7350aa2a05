/*
 * Abstract screen event extended by the issued and unissued document click events.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DocumentClickEvent extends ScreenEvent {
    public DocumentClickEvent(DefaultConstructorMarker $constructor_marker) {
        super(null);
    }
}
