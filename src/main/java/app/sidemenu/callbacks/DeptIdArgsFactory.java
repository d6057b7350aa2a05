package app.sidemenu.callbacks;

import android.os.Bundle;

import app.util3.CodeUtils;
import reflection.util.h_2;

public final class DeptIdArgsFactory {
    public DeptIdArgsFactory(h_2 marker) {
    }

    /**
     * Rebuilds ChooseServiceDialogArgs from a bundle. "deptId" must be present and non-null. A
     * missing key or a null value throws IllegalArgumentException.
     */
    public final ChooseServiceDialogArgs fromBundle(Bundle bundle) {
        String deptId;
        if (CodeUtils.bundleContainsKey(bundle, "bundle", ChooseServiceDialogArgs.class, "deptId")) {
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
