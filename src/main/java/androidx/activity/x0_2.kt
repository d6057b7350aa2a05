/*
 * Maps a view to its parent when that parent is itself a View, and to null otherwise. a is a
 * shared instance of arity 1.
 */
package androidx.activity

import android.view.View
import kotlin.jvm.internal.Lambda

public class x0_2(i: Int) : Lambda<View?>(i), (View) -> View? {

    public override operator fun invoke(view: View): View? {
        val parent = view.parent
        return if (parent is View) parent else null
    }

    public companion object {
        @JvmField
        public val a: x0_2 = x0_2(1)
    }
}
