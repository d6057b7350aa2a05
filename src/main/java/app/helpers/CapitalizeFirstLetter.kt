/*
 * Title-cases a lowercase first character under the root locale; other and empty strings stay
 * unchanged.
 */
package app.helpers

import java.util.Locale

val CapitalizeFirstLetter: (String) -> CharSequence = { string ->
    if (string.isNotEmpty()) {
        (if (string[0].isLowerCase()) string[0].titlecase(Locale.ROOT) else string[0].toString()) + string.substring(1)
    } else {
        string
    }
}
