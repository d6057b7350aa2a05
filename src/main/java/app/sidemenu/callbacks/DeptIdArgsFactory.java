/*
 * Rebuilds the choose-service dialog's arguments from a Bundle and fails at once unless it holds a
 * non-null deptId string.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import app.util3.CodeUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeptIdArgsFactory {
    public DeptIdArgsFactory(DefaultConstructorMarker marker) {
    }

    public final ChooseServiceDialogArgs fromBundle(Bundle bundle) {
        String deptId;
        // A missing key and a key that maps to null are separate failures, and each throws
        // IllegalArgumentException with its own message; no default value is used.
        if (CodeUtilsKt.bundleContainsKey(bundle, "bundle", ChooseServiceDialogArgs.class, "deptId")) {
            deptId = bundle.getString("deptId");
            if (deptId == null) {
                throw new IllegalArgumentException("Argument \"deptId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"deptId\" is missing and does not have an android:defaultValue");
        }
        return new ChooseServiceDialogArgs(deptId);
    }
}
