package app.sidemenu.callbacks

/** Account recovery action: the next verified MPIN removes the alternate mobile number. */
object DeleteAlternateNumberOption : ActionBase(null)
