package zn

import kotlin.jvm.internal.Lambda

/**
 * A finder of delimiter characters.
 *
 * Returns a pair, where the first component is the position where the delimiter was found, and the second component
 * is always 1 because single [Char] delimiters are the only ones that this finder is capable of handling,
 * or null when none is found.
 *
 * @param chars the characters used as delimiters.
 * @param ignoreCase whether the delimiters should be case-insensitive.
 */
class CharArrayFinder(val chars: CharArray, val ignoreCase: Boolean) : (CharSequence, Int) -> Pair<Int, Int>?, Lambda<Pair<Int, Int>?>(2) {

    override fun invoke(input: CharSequence, startIndex: Int): Pair<Int, Int>? {
        // indexOfAny returns -1 when no char matches at or after startIndex. For example, "a,b"
        // with ',' from 0 gives 1 to 1.
        val index = input.indexOfAny(chars, startIndex, ignoreCase)
        return if (index < 0) {
            null
        } else {
            index to 1
        }
    }
}
