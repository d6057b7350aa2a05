/*
 * Creates a DeleteAccountDialogFragment whose argument Bundle holds the given mobile under the key
 * "mobile".
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.DeleteAccountDialogFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountDialogFactory {

   public DeleteAccountDialogFactory(DefaultConstructorMarker marker) {}

   /**
    * A null mobile throws before the fragment is created, and each call returns a new, separate
    * instance.
    */
   public final DeleteAccountDialogFragment getInstance(String mobile) {
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      Bundle args = new Bundle();
      args.putString("mobile", mobile);
      DeleteAccountDialogFragment fragment = new DeleteAccountDialogFragment();
      fragment.setArguments(args);
      return fragment;
   }
}
