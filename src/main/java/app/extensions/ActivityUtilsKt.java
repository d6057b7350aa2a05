/*
 * Reports whether a Context is an Activity that is in the middle of finishing.
 */
package app.extensions;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityUtilsKt {
    public static final boolean isFinishing(Context $this$isFinishing) {
        Intrinsics.checkNotNullParameter($this$isFinishing, "$this$isFinishing");
        // Any context that is not an Activity, such as an application context, gives false instead
        // of failing on the cast.
        return ($this$isFinishing instanceof Activity) && ((Activity) $this$isFinishing).isFinishing();
    }
}
