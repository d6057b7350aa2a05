package zn

import kotlin.jvm.internal.Lambda

/**
 * A finder of string delimiters.
 *
 * Returns a pair, where the first component is the position where the delimiter was found,
 * and the second component is the length of the delimiter at that position, or null when none is found.
 *
 * @param strings the strings used as delimiters.
 * @param ignoreCase whether the delimiters should be case-insensitive.
 */
class StringListFinder(val strings: List<String>, val ignoreCase: Boolean) : (CharSequence, Int) -> Pair<Int, Int>?, Lambda<Pair<Int, Int>?>(2) {

    override fun invoke(input: CharSequence, startIndex: Int): Pair<Int, Int>? {
        // At each position, the first string in the list that matches wins. For example, "a::b"
        // with ["::", ":"] from 0 gives 1 to 2.
        return input.findAnyOf(strings, startIndex, ignoreCase)?.let { (index, string) -> index to string.length }
    }
}
