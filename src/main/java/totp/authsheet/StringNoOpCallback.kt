package totp.authsheet

// Use-action callback that does nothing, used until a real one is set.
class StringNoOpCallback : (String) -> Unit {
    /**
     * Receives the code text from the submit click and ignores it.
     */
    override fun invoke(totp: String) {}
    companion object {
        /**
         * Stateless, so one shared instance serves every fragment.
         */
        val DEFAULT = StringNoOpCallback()
    }
}
