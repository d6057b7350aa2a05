package app.datastore

class StateChangeDetector(private val storage: AccountRecoveryDialogCallback) :
    suspend (AccountRecoveryDialogCallback) -> Boolean {
    /**
     * True only if storage is neither event type and is previousValue itself.
     */
    override suspend fun invoke(previousValue: AccountRecoveryDialogCallback) =
        storage !is LoginErrorEvent
                && storage !is LoginSuccessEvent
                // This must be an identity check, not an equality check.
                && previousValue === storage
}
