package app.powermenu2;

import android.view.View;
import android.widget.AdapterView;

import com.skydoves.powermenu.AbstractPowerMenu;

public final class MenuItemClickListener implements AdapterView.OnItemClickListener {

  public final AbstractPowerMenu menu;

  public MenuItemClickListener(AbstractPowerMenu menu) {
    this.menu = menu;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    if (menu.M0) {
      menu.dismiss();
    }
    // List positions count header rows, so they are subtracted to get the item index. For example,
    // position 3 with one header becomes 2.
    position = position - menu.B.getHeaderViewsCount();
    menu.I.onItemClick(position, menu.B.getItemAtPosition(position + menu.B.getHeaderViewsCount()));
  }
}
