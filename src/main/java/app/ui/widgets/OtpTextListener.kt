package app.ui.widgets

/**
 * Listener type that CustomPinEditTextView.setTextListener accepts.
 */
interface OtpTextListener
