/*
 * A zero-argument function object that builds, on each call, a new map from each
 * CharDirectionality's numeric value to its entry; INSTANCE is a shared instance.
 */
package zn

import kotlin.jvm.internal.Lambda
import kotlin.text.CharDirectionality

class CharDirectionalityMap(arity: Int) : () -> Map<Int, CharDirectionality>, Lambda<Map<Int, CharDirectionality>>(arity) {

    override fun invoke(): Map<Int, CharDirectionality> {
        val directionalities = CharDirectionality.entries
        // Maps each directionality's numeric value to the entry
        return directionalities.associateBy { it.value }
    }

    companion object {
        @JvmField
        val INSTANCE = CharDirectionalityMap(0)
    }
}
