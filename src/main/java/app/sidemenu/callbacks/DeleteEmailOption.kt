package app.sidemenu.callbacks

/** Account recovery action: the next verified MPIN removes the recovery email. */
object DeleteEmailOption : ActionBase(null)
