/*
 * Shows an error response's message as a toast on the trending services fragment. It skips null
 * responses and null or empty messages, so a response posted without a message produces no toast.
 * Any exception while showing it is logged.
 */
package app.trending;

import androidx.lifecycle.Observer;

import app.files.CommonUiExtensionsKt;

import app.ui.ExceptionUtils;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;

public final class ErrorToastObserver implements Observer<ErrorApiResponse> {
    public final TrendingServicesFragment fragment;

    public ErrorToastObserver(TrendingServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ErrorApiResponse errorApiResponse) {
        try {
            if (errorApiResponse != null) {
                CharSequence errorMessage = errorApiResponse.getErrorMessage();
                if (!(errorMessage == null || errorMessage.length() == 0)) {
                    CommonUiExtensionsKt.showToast(this.fragment, errorApiResponse.getErrorMessage());
                }
            }
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }
}
