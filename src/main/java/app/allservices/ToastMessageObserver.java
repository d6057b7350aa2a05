/*
 * Forwards each non-null message string from LiveData to the fragment's toast helper. A null
 * message is skipped, and any exception thrown while showing it is printed rather than propagated.
 */
package app.allservices;

import androidx.lifecycle.Observer;

import app.files.CommonUiExtensionsKt;

/**
 * Shows a toast for each message received from the ViewModel.
 */
public final class ToastMessageObserver implements Observer<String> {

    public final AllServicesFragment fragment;

    public ToastMessageObserver(AllServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String message) {
        if (message != null) {
            try {
                CommonUiExtensionsKt.showToast(fragment, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
