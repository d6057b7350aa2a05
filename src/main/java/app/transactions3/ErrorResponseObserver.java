/*
 * A single shared observer whose onChanged does nothing with each error response it receives.
 */
package app.transactions3;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;

public final class ErrorResponseObserver implements Observer<ErrorApiResponse> {
   public static final ErrorResponseObserver instance = new ErrorResponseObserver();

   public final void onChanged(ErrorApiResponse response) {
   }
}
