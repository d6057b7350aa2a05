/*
 * Shows a toast with the message of each posted ErrorApiResponse on the fragment. Null responses
 * and null or empty messages produce no toast, and exceptions are logged.
 */
package app.services.upcoming;

import androidx.lifecycle.Observer;

import app.files.CommonUiExtensionsKt;

import app.ui.ExceptionUtils;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;

public final class ErrorObserver implements Observer<ErrorApiResponse> {
    public final UpcomingServicesFragment fragment;

    public ErrorObserver(UpcomingServicesFragment upcomingServicesFragment) {
        this.fragment = upcomingServicesFragment;
    }

    public final void onChanged(ErrorApiResponse errorApiResponse) {
        try {
            if (errorApiResponse != null) {
                CharSequence errorMessage = errorApiResponse.getErrorMessage();
                // The length check keeps blank errors, such as the empty-message ones posted on
                // failure, from showing an empty toast.
                if (errorMessage != null && errorMessage.length() != 0) {
                    CommonUiExtensionsKt.showToast(this.fragment, errorApiResponse.getErrorMessage());
                }
            }
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }
}
