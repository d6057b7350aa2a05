/*
 * Shows a menu's popup relative to an anchor view, choosing one of three placements by the mode
 * passed in.
 */
package app.powermenu2;

import android.view.View;
import android.widget.PopupWindow;

import com.skydoves.powermenu.AbstractPowerMenu;

public final class DropDownPositionRunnable implements Runnable {

  public final int mode;
  public final AbstractPowerMenu menu;
  public final View anchorView;

  public DropDownPositionRunnable(AbstractPowerMenu menu, View anchorView, int mode) {
    this.mode = mode;
    this.menu = menu;
    this.anchorView = anchorView;
  }

  @Override
  public void run() {
    final PopupWindow x = menu.x;
    final View anchorView = this.anchorView;

    // Mode 0 shifts right by half the anchor width plus half the content width and up by the
    // anchor height; mode 1 uses the same shift but moves up only by the content padding; any
    // other mode keeps x at 0 and moves up by the anchor height. With anchor width 200 and content
    // width 300, modes 0 and 1 shift x by 250.
    switch (mode) {
      case 0:
        x.showAsDropDown(
            anchorView,
            (anchorView.getMeasuredWidth() / 2) + (menu.getContentViewWidth() / 2),
            -anchorView.getMeasuredHeight());
        break;
      case 1:
        x.showAsDropDown(
            anchorView,
            (anchorView.getMeasuredWidth() / 2) + (menu.getContentViewWidth() / 2),
            -menu.getContentViewPadding());
        break;
      default:
        x.showAsDropDown(anchorView, 0, -anchorView.getMeasuredHeight());
        break;
    }
  }
}
