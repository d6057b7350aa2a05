/*
 * Formats and masks strings for display. Amount helpers render numbers with the en-IN locale, or
 * as Cr/Lakh/K short forms. Other helpers mask e-mail addresses and phone numbers, change letter
 * case, pull a 10-digit mobile number out of text, and remove non-ASCII characters. Each function
 * is a standalone extension or top-level function with no shared state.
 */
package app.helpers

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun String.formatIndianAmount(): String {
    val indianLocale = Locale("en", "IN")
    val formatter = NumberFormat.getInstance(indianLocale)
    // toLong throws NumberFormatException for text that is not a whole number, such as "12.5" or
    // "".
    return formatter.format(this.toLong())
}

fun Double.formatIndianAmount(): String {
    val indianLocale = Locale("en", "IN")
    val formatter = NumberFormat.getInstance(indianLocale) as DecimalFormat
    formatter.applyPattern("#,##,##,##,##,##,##0.00")
    // DOWN truncates toward zero instead of rounding, so 12.349 gives "12.34" and not "12.35".
    formatter.roundingMode = RoundingMode.DOWN
    return formatter.format(this)
}

fun String.asMaskedEmail(maskChar: String = "*"): String {
    val count = this.indexOf('@')
    val stringBuilder = StringBuilder()
    for (i in 0 until count - 1) {
        stringBuilder.append("*")
    }
    stringBuilder.toString()
    val parts = this.split("@")

    // Any input without exactly one '@' throws.
    if (parts.size != 2) {
        throw IllegalArgumentException("Invalid email address")
    }
    val localPart = parts[0]
    val domainPart = parts[1]

    if (localPart.length < 3) {
        throw IllegalArgumentException("Local part of email is too short to mask")
    }

    // Mask the local part: first character, five mask characters, last character
    val firstChar = localPart.first()  // First character of the local part
    val lastChar = localPart.last()    // Last character of the local part
    val maskedLocal = "$firstChar${maskChar.repeat(5)}$lastChar"

    return "$maskedLocal@$domainPart"
}

fun String.asMaskedPhone(maskChar: Char = '*'): String {
    val maskedPart = maskChar.toString().repeat(4)
    // Keeps two leading characters and everything from index 8, with four mask characters between:
    // "9876543210" gives "98****10". Input under 8 characters throws.
    return "${this.substring(0, 2)}$maskedPart${this.substring(8)}"
}


fun String.capitalizeAllFirstChar(): String =
    this.split(" ").joinToString(" ") { it.replaceFirstChar { c -> c.uppercase() } }

fun String.capitalizeFirstChar(): String {
    var updatedString = this
    if (isNotEmpty()) {
        // The rest is lower-cased, so "hELLO" gives "Hello". Locale.ROOT keeps the result the same
        // whatever the device language.
        updatedString = substring(0, 1).uppercase(Locale.ROOT) + substring(1).lowercase(Locale.ROOT)
    }
    return updatedString
}

fun String.extractMobileNumber(): String {
    return try {
        val mobileNumberRegex = Regex("(?:\\+91|0)?([6-9]\\d{9})")
        val mobileNumberWithSpaceRegex = Regex("(?:\\+91|0)?\\s*([6-9]\\d{2}\\s*\\d{3}\\s*\\d{4})")
        val regex = Regex("(?:\\+91|0)?\\s*([6-9]\\d{9})")
        val regexWithSpaces = Regex("(?:\\+91\\s?|0)?\\s*([6-9]\\d{2}\\s?\\d{3}\\s?\\d{4})")
        // Removing surrounding whitespace and all spaces
        val cleanedString = this.trim().replace(" ", "")
        // Searching for the mobile number
        val matchResult = regex.find(cleanedString)

        // Returns group 1, the ten digits without a +91 or 0 prefix. "+91 98765 43210" is cleaned
        // to "+919876543210" and gives "9876543210". When nothing matches, the original untrimmed
        // string is returned.
        matchResult?.groups?.get(1)?.value ?: this
    } catch (e: Exception) {
        this
    }
}

fun formatAmountToIndianMoney(amount: Float): String {
    // Checked from largest to smallest, so each amount takes the biggest unit it reaches. 250000
    // gives "2.50 Lakh" and 1500 gives "1.50 K".
    return when {
        amount >= 1_00_00_000 -> {
            val crore = amount / 1_00_00_000
            "%.2f Cr".format(crore)
        }
        amount >= 1_00_000 -> {
            val lakh = amount / 1_00_000
            "%.2f Lakh".format(lakh)
        }
        amount >= 1_000 -> {
            val thousand = amount / 1_000
            "%.2f K".format(thousand)
        }
        else -> {
            "%.2f".format(amount)
        }
    }
}

fun String.removeUnicode(): String {
    // Removes every character above 0x7F, so "café" becomes "caf".
    val regex = "[^\\u0000-\\u007F]".toRegex()
    return this.replace(regex, "")
}

fun String.toCrore(): String {
    // Divides by ten million, so "25000000" gives "2.50 Cr". Non-integer text makes toLong throw.
    val value = (this.toLong()) / 10000000.0
    return "%.2f Cr".format(value)
}
