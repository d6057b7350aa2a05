package app.ui;

import com.skydoves.powermenu.CustomPowerMenu;

import app.powermenu.MenuItemModel;

/**
 * Adapts a menu item click into the three-argument listener call.
 */
public final class PowerMenuItemClickListener implements qe.l_2 {
    public final int classId;
    public final CustomPowerMenu customPowerMenu;
    public final on.o_2 itemClickListener;

    public PowerMenuItemClickListener(on.o_2 itemClickListener, CustomPowerMenu customPowerMenu, int classId) {
        this.classId = classId;
        this.itemClickListener = itemClickListener;
        this.customPowerMenu = customPowerMenu;
    }

    @Override
    public final void onItemClick(int i, Object obj) {
        // Both branches forward the same arguments in the order position, item, menu; classId only
        // chooses which branch runs.
        switch (this.classId) {
            case 0:
                on.o_2 itemClickListener = this.itemClickListener;
                pn.o_2.checkNotNullParameter(itemClickListener, "$itemClickListener");
                // obj must be a MenuItemModel or the cast throws. A null item fails the check
                // below before the listener is called.
                MenuItemModel powerMenuItem = (MenuItemModel) obj;
                pn.o_2.checkNotNullExpressionValue(powerMenuItem, "item");
                CustomPowerMenu customPowerMenu = this.customPowerMenu;
                pn.o_2.checkNotNullExpressionValue(customPowerMenu, "customPowerMenu");
                itemClickListener.invoke(Integer.valueOf(i), powerMenuItem, customPowerMenu);
                return;
            default:
                on.o_2 itemClickListener2 = this.itemClickListener;
                pn.o_2.checkNotNullParameter(itemClickListener2, "$itemClickListener");
                MenuItemModel powerMenuItem2 = (MenuItemModel) obj;
                pn.o_2.checkNotNullExpressionValue(powerMenuItem2, "item");
                CustomPowerMenu customPowerMenu2 = this.customPowerMenu;
                pn.o_2.checkNotNullExpressionValue(customPowerMenu2, "customPowerMenu");
                itemClickListener2.invoke(Integer.valueOf(i), powerMenuItem2, customPowerMenu2);
                return;
        }
    }
}
