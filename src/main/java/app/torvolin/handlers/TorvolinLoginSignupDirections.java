/*
 * Navigation helper whose one action returns argument-free directions for a fixed generated action
 * id; the constructor ignores its marker.
 */
package app.torvolin.handlers;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TorvolinLoginSignupDirections {
    public TorvolinLoginSignupDirections(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final NavDirections actionTorvolinLoginSignupFragmentToTorvoLinFragment2() {
        return new ActionOnlyNavDirections(2131361924);
    }
}
