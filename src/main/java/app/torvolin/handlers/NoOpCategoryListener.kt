/*
 * Category callback that does nothing with the category it receives.
 */
package app.torvolin.handlers

val NoOpCategoryListener = { _: UICategory -> }
