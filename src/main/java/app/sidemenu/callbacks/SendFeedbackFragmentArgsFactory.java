package app.sidemenu.callbacks;

import android.os.Bundle;

import app.util3.CodeUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Builds SendFeedbackFragmentArgs from a Bundle.
 */
public final class SendFeedbackFragmentArgsFactory {
    public SendFeedbackFragmentArgsFactory(DefaultConstructorMarker marker) {}

    /**
     * Both "mobile" and "from" must be present and non-null. The checks run in that order, and the
     * first broken rule throws IllegalArgumentException.
     */
    public final SendFeedbackFragmentArgs fromBundle(Bundle bundle) {
        if (!CodeUtilsKt.bundleContainsKey(bundle, "bundle", SendFeedbackFragmentArgs.class, "mobile")) {
            throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
        }
        String mobile = bundle.getString("mobile");
        if (mobile == null) {
            throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
        } else if (!bundle.containsKey("from")) {
            throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
        } else {
            String from = bundle.getString("from");
            if (from != null) {
                return new SendFeedbackFragmentArgs(mobile, from);
            }
            throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
        }
    }
}
