/*
 * A single shared observer of ErrorApiResponse values whose onChanged ignores every value,
 * including null.
 */
package app.bookmarks;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;

public final class ErrorResponseObserver implements Observer<ErrorApiResponse> {
    public static final ErrorResponseObserver INSTANCE = new ErrorResponseObserver();

    @Override
    public final void onChanged(ErrorApiResponse errorApiResponse) {
    }
}
