/*
 * String helpers that build initials from a name and check addresses and search text against
 * regular expressions. The checks return early on empty input.
 */
package app.ui

/**
 * Text validation and formatting helpers.
 */

fun String.getNameTitle(): String {
    var strintitlName = ""
    if (isEmpty()) {
        return this
    }
    // Trimming, splitting on single spaces and skipping empty pieces gives one character per word:
    // "ab  cd " yields "ac". Case is kept as typed, and a blank string yields "".
    val splittedName = trim().split(" ")
    try {
        splittedName.forEach {
            strintitlName += if (it.isNotEmpty()) {
                it[0]
            } else {
                ""
            }
        }
    } catch (e: Exception) {
        logCrashMessage("String error in getNameTitle() for name: $this")
        printException(e)
    }
    return strintitlName
}

fun isAddressValid(address: String?): Boolean {
    if (address.isNullOrEmpty())
        return true
    // Null or empty input passes. Otherwise the whole string must not start with whitespace and
    // may use only letters, digits, / ( ) , . - and spaces, so "12, Main Rd." passes while " 12"
    // and "a#1" fail.
    return address.matches("^(?![\\s])[a-zA-Z0-9/(),.\\- ]+$".toRegex())
}

fun String.isSearchDoesNotContainsEmoji(): Boolean {
    if (isEmpty()) {
        return true
    }
    val pattern =
        "(?:[\uD83C\uDFFD-\uD83D\uDFFF]|[\uD83E\uDD00-\uD83E\uDDFF]|[\uD83D\uDE00-\uD83D" +
                "\uDE4F]|[\uD83D\uDE80-\uD83D\uDEFF]|[\u2600-\u26FF]\uFE0F?|[\u2700-\u27BF]\uFE0F?|\u24C2\uFE0F?|" +
                "[\uD83C\uDDE6-\uD83C\uDDFF]{1,2}|[\uD83C\uDD70\uD83C\uDD71\uD83C\uDD7E\uD83C\uDD7F\uD83C\uDD8E\uD83C\uDD91-" +
                "\uD83C\uDD9A]\uFE0F?|[#*0-9]\uFE0F?\u20E3|[\u2194-\u2199\u21A9-\u21AA]\uFE0F?|[\u2B05-\u2B07\u2B1B\u2B1C" +
                "\u2B50\u2B55]\uFE0F?|[\u2934\u2935]\uFE0F?|[\u3030\u303D]\uFE0F?|[\u3297\u3299]\uFE0F?|[\uD83C\uDE01\uD83C\uDE02" +
                "\uD83C\uDE1A\uD83C\uDE2F\uD83C\uDE32-\uD83C\uDE3A\uD83C\uDE50\uD83C\uDE51]\uFE0F?|[\u203C\u2049]\uFE0F?|[\u25AA" +
                "\u25AB\u25B6\u25C0\u25FB-\u25FE]\uFE0F?|[\u00A9\u00AE]\uFE0F?|[\u2122\u2139]\uFE0F?|\uD83C\uDC04\uFE0F?|" +
                "\uD83C\uDCCF\uFE0F?|[\u231A\u231B\u2328\u23CF\u23E9-\u23F3\u23F8-\u23FA]\uFE0F?)+"
    // A single match anywhere makes the result false.
    val matcher = pattern.toRegex().containsMatchIn(this)
    return !matcher
}
