/*
 * State callback that ignores every State passed to it.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State

internal object EmptyStateConsumer : (State) -> Unit {
    override operator fun invoke(state: State): Unit {
    }
}
