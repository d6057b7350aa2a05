/*
 * Shared no-argument action that does nothing when invoked.
 */
package app.ui.listeners

val emptyAction: () -> Unit = {}
