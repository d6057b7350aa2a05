/*
 * Returns the intent key constant of the issuer-documents activity. The constructor ignores its
 * Kotlin default-constructor marker, and nothing is stored.
 */
package app.torvolin.handlers;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentByIssuerActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntentValues {

    public final String getINTENT_VALUE() {
        return DocumentByIssuerActivity.INTENT_VALUE_KEY;
    }

    public IntentValues(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
