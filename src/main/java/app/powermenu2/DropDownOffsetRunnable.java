/*
 * Shows a menu's popup below an anchor view, shifted by amounts worked out from the anchor's
 * measured size, the menu's content width and the caller's offsets. As a Runnable it can be posted
 * to run after the anchor is measured; before that getMeasuredWidth and getMeasuredHeight return
 * 0.
 */
package app.powermenu2;

import android.view.View;
import android.widget.PopupWindow;

import com.skydoves.powermenu.AbstractPowerMenu;

/** util functional interface for drop down offset with runnable. */
public final class DropDownOffsetRunnable implements Runnable {

  public final AbstractPowerMenu menu;

  public final View anchorView;
  public final int xOffset;
  public final int yOffset;

  public DropDownOffsetRunnable(AbstractPowerMenu menu, View anchorView, int xOffset, int yOffset) {
    this.menu = menu;
    this.anchorView = anchorView;
    this.xOffset = xOffset;
    this.yOffset = yOffset;
  }

  @Override
  public void run() {
    PopupWindow popupWindow = menu.x;
    View view = anchorView;
    int measuredWidth = view.getMeasuredWidth() / 2;
    // x is half the anchor width plus xOffset plus half the content width, and y subtracts the
    // anchor height so the popup starts at the anchor's top; with anchor 200 by 48, content width
    // 300, xOffset 10 and yOffset 0 it shows at (260, -48).
    popupWindow.showAsDropDown(
        view, measuredWidth + xOffset + (menu.getContentViewWidth() / 2), yOffset - view.getMeasuredHeight());
  }
}
