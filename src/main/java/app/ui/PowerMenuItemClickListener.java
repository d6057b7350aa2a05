/*
 * Adapts a three-argument callback to the power-menu click listener. On each click it passes the
 * position, the clicked item and the owning menu to that callback. The classId set at construction
 * selects a switch branch, but every branch performs the same null checks and invocation.
 */
package app.ui;

import com.skydoves.powermenu.CustomPowerMenu;

import app.powermenu.PowerMenuItem;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PowerMenuItemClickListener implements com.skydoves.powermenu.OnMenuItemClickListener<PowerMenuItem> {
    public final int classId;
    public final CustomPowerMenu customPowerMenu;
    public final Function3 itemClickListener;

    /**
     * Arguments are stored without checks, so a null callback or menu fails only later, when an
     * item is clicked.
     */
    public PowerMenuItemClickListener(Function3 itemClickListener, CustomPowerMenu customPowerMenu, int classId) {
        this.classId = classId;
        this.itemClickListener = itemClickListener;
        this.customPowerMenu = customPowerMenu;
    }

    @Override
    public final void onItemClick(int i, PowerMenuItem obj) {
        switch (this.classId) {
            case 0:
                Function3 itemClickListener = this.itemClickListener;
                // Throws before the cast or invocation if the callback is null.
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                // obj must be a PowerMenuItem or the cast throws. A null item fails the check
                // below before the listener is called.
                PowerMenuItem powerMenuItem = (PowerMenuItem) obj;
                Intrinsics.checkNotNullExpressionValue(powerMenuItem, "item");
                CustomPowerMenu customPowerMenu = this.customPowerMenu;
                Intrinsics.checkNotNullExpressionValue(customPowerMenu, "customPowerMenu");
                // The position is boxed to Integer because Function3 takes object arguments.
                itemClickListener.invoke(Integer.valueOf(i), powerMenuItem, customPowerMenu);
                return;
            // Any classId other than 0 lands here, with identical behavior.
            default:
                Function3 itemClickListener2 = this.itemClickListener;
                Intrinsics.checkNotNullParameter(itemClickListener2, "$itemClickListener");
                PowerMenuItem powerMenuItem2 = (PowerMenuItem) obj;
                Intrinsics.checkNotNullExpressionValue(powerMenuItem2, "item");
                CustomPowerMenu customPowerMenu2 = this.customPowerMenu;
                Intrinsics.checkNotNullExpressionValue(customPowerMenu2, "customPowerMenu");
                itemClickListener2.invoke(Integer.valueOf(i), powerMenuItem2, customPowerMenu2);
                return;
        }
    }
}
