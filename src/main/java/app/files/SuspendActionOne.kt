/*
 * Runs the given suspending block directly, with this scope as its receiver.
 */
package app.files

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.suspendActionOne(action: suspend CoroutineScope.() -> Unit) = action()
