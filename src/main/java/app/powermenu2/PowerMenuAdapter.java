/*
 * Keeps menu items in a list and serves them to a ListView, leaving row views to subclasses. When
 * a ListView with an item click listener is set, each row passed through getView gets a click
 * dispatcher that forwards clicks to that listener.
 */
package app.powermenu2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/** The basic adapter for PowerMenu. */
public class PowerMenuAdapter extends BaseAdapter {

  public final ArrayList<Object> items;
  public ListView listView;

  public PowerMenuAdapter() {
    items = new ArrayList<>();
  }

  public PowerMenuAdapter(ListView listView) {
    items = new ArrayList<>();
    this.listView = listView;
  }

  public List<Object> getItemList() {
    return this.items;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are the positions themselves, so an item's id changes when items before it are added or
    // moved.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Inflates nothing and returns the given view; the dispatcher is attached only when the row,
    // the ListView and its listener all exist, so a click is never forwarded to a missing
    // listener.
    if (convertView != null && listView != null && listView.getOnItemClickListener() != null) {
        convertView.setOnClickListener(new ItemClickDispatcher(this, position, 0));
    }

    return convertView;
  }

  public void setSelectedPosition(int selectedPosition) {
    PowerMenuPreferences.getInstance();
  }

  public void addItemList(List<Object> itemList) {
    // Appends after the existing items, keeping duplicates, then notifies so the ListView redraws.
    items.addAll(itemList);
    notifyDataSetChanged();
  }

  public void setListView(ListView listView) {
    this.listView = listView;
  }

  public ListView getListView() {
    return listView;
  }
}
