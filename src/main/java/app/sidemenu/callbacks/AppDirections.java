/*
 * Exposes one shared SendFeedbackFragmentDirections instance through a static field.
 */
package app.sidemenu.callbacks;

import androidx.annotation.NonNull;

public abstract class AppDirections {
    @NonNull
    public static final SendFeedbackFragmentDirections sendFeedbackDirections = new SendFeedbackFragmentDirections(null);
}
