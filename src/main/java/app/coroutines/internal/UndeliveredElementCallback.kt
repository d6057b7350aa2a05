/*
 * Binds a value and a context to an undelivered-element handler, so invoking it with any cause
 * calls callUndeliveredElement with those three and ignores the cause.
 */
package app.coroutines.internal

import continuations.ExecutionContext
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.OnItemClickListener

internal class UndeliveredElementCallback(
    private val onUndelivered: OnItemClickListener,
    private val value: Any?,
    private val context: ExecutionContext
) : OnItemClickListener {
    override fun invoke(cause: Throwable) {
        callUndeliveredElement(onUndelivered, value, context)
    }
}
