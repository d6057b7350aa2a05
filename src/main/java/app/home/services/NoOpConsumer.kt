package app.home.services

// Default item click handler that ignores the clicked item.
object NoOpConsumer : (Any) -> Unit {
    /**
     * The body is empty, so clicking any item does nothing.
     */
    override fun invoke(item: Any) {}
}
