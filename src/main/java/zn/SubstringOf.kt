/*
 * Function object returning the part of sequence covered by a range.
 */
package zn

import kotlin.jvm.internal.Lambda

class SubstringOf(val sequence: CharSequence) : (IntRange) -> String, Lambda<String>(1) {

        override fun invoke(it: IntRange): String = sequence.substring(it)
    }
