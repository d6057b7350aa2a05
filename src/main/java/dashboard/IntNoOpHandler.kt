package dashboard

// Ignores the value it is given.
internal object IntNoOpHandler : (Int) -> Unit {
    /**
     * A single shared instance, so passing it allocates nothing.
     */
    override fun invoke(value: Int) {}
}
