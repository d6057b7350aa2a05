package dashboard

/**
 * Close callback of the TOTP sheet opened from the quick services; the dashboard has nothing to
 * redraw when it closes.
 */
object TotpSheetCallback : (Int) -> Unit {
    override fun invoke(resultCode: Int) {}
}
