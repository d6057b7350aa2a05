package totp.authsheet

// Close callback that does nothing, used until a real one is set.
class IntNoOpCallback : (Int) -> Unit {
    /**
     * Receives the period the fragment passes to onClosed and ignores it.
     */
    override fun invoke(period: Int) {}
    companion object {
        /**
         * Stateless, so one shared instance serves every fragment.
         */
        val DEFAULT = IntNoOpCallback()
    }
}
