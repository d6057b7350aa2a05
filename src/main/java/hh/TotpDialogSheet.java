package hh;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import totp.authsheet.TotpAuthenticatorSheetFragment;

/**
 * The TOTP authenticator sheet as the common web view shows it: the app's authenticator sheet
 * (TotpAuthenticatorSheetFragment) opened from a web page, with the page's "use this code" and
 * "closed" callbacks.
 */
public final class TotpDialogSheet {

    public static final Companion Companion = new Companion();

    private final TotpAuthenticatorSheetFragment fragment;

    private TotpDialogSheet(TotpAuthenticatorSheetFragment fragment) {
        this.fragment = fragment;
    }

    public void show(FragmentManager manager, String tag) {
        fragment.show(manager, tag);
    }

    public void dismissAllowingStateLoss() {
        fragment.dismissAllowingStateLoss();
    }

    public static final class Companion {

        private Companion() {
        }

        /** onTotpUse gets the code the user chose to use; onClosed the sheet's period when it closes. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public TotpDialogSheet newInstance(String from, Function1 onTotpUse, Function1 onClosed) {
            return new TotpDialogSheet(TotpAuthenticatorSheetFragment.Companion.getFACTORY()
                    .newInstance(from, (Function1<String, Unit>) onTotpUse, (Function1<Integer, Unit>) onClosed));
        }
    }
}
