package app.sidemenu.callbacks;

import android.os.Bundle;

import app.util3.CodeUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Builds EditAndViewSubProfileFragmentArgs from a Bundle.
 */
public final class EditAndViewSubProfileFragmentArgsFactory {
    public EditAndViewSubProfileFragmentArgsFactory(DefaultConstructorMarker marker) {}

    /**
     * Both "spuid" and "type" must be present and non-null. The checks run in that order, and the
     * first broken rule throws IllegalArgumentException.
     */
    public final EditAndViewSubProfileFragmentArgs fromBundle(Bundle bundle) {
        if (!CodeUtilsKt.bundleContainsKey(bundle, "bundle", EditAndViewSubProfileFragmentArgs.class, "spuid")) {
            throw new IllegalArgumentException("Required argument \"spuid\" is missing and does not have an android:defaultValue");
        }
        String spuid = bundle.getString("spuid");
        if (spuid == null) {
            throw new IllegalArgumentException("Argument \"spuid\" is marked as non-null but was passed a null value.");
        } else if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        } else {
            String type = bundle.getString("type");
            if (type != null) {
                return new EditAndViewSubProfileFragmentArgs(spuid, type);
            }
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
    }
}
