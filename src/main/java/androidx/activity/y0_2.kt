/*
 * Returns the OnBackPressedDispatcherOwner stored in the view's
 * view_tree_on_back_pressed_dispatcher_owner tag. It returns null when the tag is absent or of
 * another type, and a is a shared instance.
 */
package androidx.activity

import android.view.View
import kotlin.jvm.internal.Lambda

public class y0_2(i: Int) : Lambda<OnBackPressedDispatcherOwner?>(i), (View) -> OnBackPressedDispatcherOwner? {

    public override operator fun invoke(view: View): OnBackPressedDispatcherOwner? {
        val tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
        return if (tag is OnBackPressedDispatcherOwner) tag else null
    }

    public companion object {
        @JvmField
        public val a: y0_2 = y0_2(1)
    }
}
