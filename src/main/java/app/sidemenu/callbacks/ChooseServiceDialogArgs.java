/*
 * Holds the required deptId argument for the choose-service dialog. fromBundle hands the Bundle to
 * the DeptIdArgsFactory companion, and equality, hash and toString depend on deptId alone.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseServiceDialogArgs
implements NavArgs {
    public static final DeptIdArgsFactory Companion = new DeptIdArgsFactory(null);
    public final String deptId;

    public static final ChooseServiceDialogArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChooseServiceDialogArgs)) {
            return false;
        }
        ChooseServiceDialogArgs chooseServiceDialogArgs = (ChooseServiceDialogArgs) object;
        return Intrinsics.areEqual(this.deptId, chooseServiceDialogArgs.deptId);
    }

    public final String getDeptId() {
        return this.deptId;
    }

    @Override
    public int hashCode() {
        return this.deptId.hashCode();
    }

    @Override
    public String toString() {
        return "ChooseServiceDialogArgs(deptId=" + this.deptId + ')';
    }

    /**
     * deptId cannot be null past this check, so hashCode dereferences it directly. Any non-null
     * string, including an empty one, is accepted.
     */
    public ChooseServiceDialogArgs(String deptId) {
        Intrinsics.checkNotNullParameter(deptId, "deptId");
        this.deptId = deptId;
    }
}
