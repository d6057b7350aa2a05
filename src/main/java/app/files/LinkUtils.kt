package app.files

/**
 * Whether [text] is a web link (http or https) rather than, for example, a picture encoded in the
 * text itself.
 */
fun containsLink(text: String?): Boolean {
    val value = text?.trim() ?: return false
    return value.startsWith("http://", ignoreCase = true) || value.startsWith("https://", ignoreCase = true)
}

/** The same test on this string. */
@JvmName("containsLinkIn")
fun String.containsLink(): Boolean = containsLink(this)
