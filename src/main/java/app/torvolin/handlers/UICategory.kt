/*
 * Category row data; the icon is optional and the count is held as text.
 */
package app.torvolin.handlers

data class UICategory(
    val id: String, val catId: String, val name: String,
    val icon: String? = null, val count: String
)
