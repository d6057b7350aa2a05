package app.sidemenu.callbacks

/**
 * OK on the "feedback submitted" message: nothing more to do, the form is already reset.
 */
object FeedbackSubmittedDialogAction : () -> Unit {
    override fun invoke() = Unit
}
