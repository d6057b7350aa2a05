/*
 * Adapts a menu list whose rows use the library's item layout with a title and an icon view. It
 * reuses a recycled row when given one and inflates a new one otherwise, and it extends selection
 * handling so the list can be redrawn.
 */
package app.powermenu2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.skydoves.powermenu.R;
import com.skydoves.powermenu.databinding.ItemPowerMenuLibrarySkydovesBinding;
import app.util.StringHelpers;

public final class IconTitleAdapter extends PowerMenuAdapter {

    /**
     * Set to true by the only constructor and never changed, so setSelectedPosition always takes
     * the notify branch.
     */
    public final boolean notifyOnSelect;

    public IconTitleAdapter(ListView listView) {
        super(listView);
        notifyOnSelect = true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        // A recycled row is reused as it is; only a null convertView leads to inflating, with
        // attachToParent false because the ListView adds the row itself.
        if (convertView == null) {
            ItemPowerMenuLibrarySkydovesBinding itemPowerMenuBinding =
                    ItemPowerMenuLibrarySkydovesBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = itemPowerMenuBinding.getRoot();
        }

        StringHelpers.throwIfNotNull(getItem(position));
        convertView.findViewById(R.id.item_power_menu_layout);
        TextView itemPowerMenuTitle =
                (TextView) convertView.findViewById(R.id.item_power_menu_title);
        ImageView itemPowerMenuIcon =
                (ImageView) convertView.findViewById(R.id.item_power_menu_icon);

        throw null;
    }

    /**
     * Set the selected position of the power menu.
     *
     * @param selectedPosition menu selected position.
     */

    @Override
    public void setSelectedPosition(int selectedPosition) {
        // The base call runs first; with an empty item list the method goes straight to
        // notifyDataSetChanged so the list redraws.
        super.setSelectedPosition(selectedPosition);
        if (notifyOnSelect) {
            if (getItemList().size() > 0) {
                StringHelpers.throwIfNotNull(getItem(0));
                throw null;
            }
            notifyDataSetChanged();
        }
    }
}
