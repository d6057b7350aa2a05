/*
 * Turns each posted ErrorApiResponse into a call to the fragment's updateStateViews with the error
 * code and the best available message. It uses the message text if non-empty, otherwise the string
 * resource it names, otherwise an empty string.
 */
package app.schemes.applied;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;

public final class ErrorObserver implements Observer {
    public final AppliedSchemesListFragment fragment;

    public ErrorObserver(AppliedSchemesListFragment appliedSchemesListFragment) {
        this.fragment = appliedSchemesListFragment;
    }

    @Override
    public void onChanged(Object o) {
        onChanged((ErrorApiResponse) o);
    }

    public final void onChanged(ErrorApiResponse errorApiResponse) {
        // A null value is ignored entirely, and no state views are touched.
        if (errorApiResponse != null) {
            try {
                if (errorApiResponse.getErrorMessage().length() > 0) {
                    this.fragment.updateStateViews(true, errorApiResponse.getErrorCode(), errorApiResponse.getErrorMessage());
                } else if (errorApiResponse.getErrorStringId() != 0) {
                    this.fragment.updateStateViews(true, errorApiResponse.getErrorCode(), this.fragment.getString(errorApiResponse.getErrorStringId()));
                } else {
                    this.fragment.updateStateViews(true, errorApiResponse.getErrorCode(), "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
