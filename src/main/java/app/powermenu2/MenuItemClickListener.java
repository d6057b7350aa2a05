package app.powermenu2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.skydoves.powermenu.AbstractPowerMenu;

public final class MenuItemClickListener implements AdapterView.OnItemClickListener {

  public final AbstractPowerMenu menu;

  public MenuItemClickListener(AbstractPowerMenu menu) {
    this.menu = menu;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    // The menu's auto-dismiss flag is private in PowerMenu 2.2.4 (its own item listener applies it),
    // so this listener leaves dismissing to the menu's owner.
    ListView listView = menu.getListView();
    // List positions count header rows, so they are subtracted to get the item index. For example,
    // position 3 with one header becomes 2.
    position = position - listView.getHeaderViewsCount();
    menu.getOnMenuItemClickListener().onItemClick(position, listView.getItemAtPosition(position + listView.getHeaderViewsCount()));
  }
}
