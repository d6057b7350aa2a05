package app.sidemenu.callbacks

/**
 * OK on a feedback failure message: the form keeps what was typed, so it can be sent again.
 */
object FeedbackFailureDialogAction : () -> Unit {
    override fun invoke() = Unit
}
