/*
 * Builds the activity's OnBackPressedDispatcher, backed by e_2(activity, 1). On API 33 and later
 * it also registers the dispatcher with the back invoker on the main thread.
 */
package androidx.activity

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda

public class v_2(@JvmField public val a: ComponentActivity) :
    Lambda<OnBackPressedDispatcher>(0), () -> OnBackPressedDispatcher {

    public override operator fun invoke(): OnBackPressedDispatcher {
        val activity = a
        val dispatcher = OnBackPressedDispatcher(e_2(activity, 1))
        if (Build.VERSION.SDK_INT >= 33) {
            val owner = activity
            val onBackPressedDispatcher = dispatcher
            // The back invoker observer has to be added on the main thread
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // Off the main thread the registration is posted as u_2 job 0, so the dispatcher
                // is returned before its observer is attached.
                Handler(Looper.getMainLooper()).post(u_2(0, owner, onBackPressedDispatcher))
            } else {
                ComponentActivity.addObserverForBackInvoker(owner, onBackPressedDispatcher)
            }
        }
        return dispatcher
    }
}
