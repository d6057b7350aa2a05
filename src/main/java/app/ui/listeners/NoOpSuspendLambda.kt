/*
 * Suspend lambda on a CoroutineScope that returns immediately without doing anything.
 */
package app.ui.listeners

import kotlinx.coroutines.CoroutineScope

val noOpSuspend: suspend CoroutineScope.() -> Unit = {}
