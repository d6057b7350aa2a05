/*
 * Builds TotpAuthenticatorSheetFragment instances. The origin string goes into the fragment's
 * arguments, and the callbacks are assigned directly to the fragment's properties.
 */
package totp.authsheet

import android.os.Bundle

class TotpSheetFactory {
    /**
     * Defaults to the web origin, which makes the fragment show its action button.
     */
    fun newInstance(
        from: String? = "totp_authenticator_dialog_sheet_from_web",
        onTotpUseAction: (String) -> Unit,
        onClosed: (Int) -> Unit
    ): TotpAuthenticatorSheetFragment {
        val fragment = TotpAuthenticatorSheetFragment()
        val args = Bundle()
        // A null origin becomes the home value, and any other string is stored unchanged.
        args.putString("totp_authenticator_dialog_sheet_from", from ?: "totp_authenticator_dialog_sheet_from_home")
        fragment.arguments = args
        fragment.onClosed = onClosed
        fragment.onTotpUseAction = onTotpUseAction
        return fragment
    }
    /**
     * Get the TotpAuthenticatorSheetFragment.
     */
    fun newInstance(
            from: String? = "totp_authenticator_dialog_sheet_from_home",
            onClosed: (Int) -> Unit
    ): TotpAuthenticatorSheetFragment {
        val fragment = TotpAuthenticatorSheetFragment()
        val args = Bundle()
        args.putString("totp_authenticator_dialog_sheet_from", from ?: "totp_authenticator_dialog_sheet_from_home")
        fragment.arguments = args
        // onTotpUseAction is not set here, so it stays StringNoOpCallback.DEFAULT.
        fragment.onClosed = onClosed
        return fragment
    }
}
