package app.login

/**
 * The update check's answer when only "is there a forced update" is known: the user is not
 * blocked.
 */
fun StartupListener.onForceAppUpdateAvailable(isForceUpdate: Boolean) {
    onForceAppUpdateAvailable(isForceUpdate, false)
}
