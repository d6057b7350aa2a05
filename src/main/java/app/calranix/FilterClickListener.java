/*
 * One click listener class is shared by several adapters; the integer type picks the action
 * onClick runs, and owner, item and position carry what that action needs. Types 0 to 4 drive the
 * scheme filter lists: removing a chosen entry, toggling a facet entry, selecting a facet,
 * reporting a child entry tap and opening a facet. Types 5 to 7 and the default forward taps from
 * service, device, bookmarked-service and transaction lists to those adapters' click listeners.
 * The casts in each case must match what the creator passed, or onClick throws ClassCastException.
 */
package app.calranix;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextDetailBase;
import app.home.services.ServiceListAdapter;
import app.rentevik.DeviceItemClickHandler;
import app.rentevik.DeviceListAdapter;
import app.scheme.filter.FacetEntryClickListener;
import app.scheme.filter.FacetIdentifierClickListener;
import app.scheme.filter.CalraNixBottomSheet;
import app.scheme.filter.CalraNixBottomSheetFactory;
import services.ServiceAdapter;
import app.transactions3.TransactionAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.rentevik.DeviceListPd;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.model.SchemeFacet;

import java.util.Objects;

public final class FilterClickListener implements View.OnClickListener {
  public final int type;
  public final Object owner;
  public final int position;
  public final Object item;

  /**
   * Here the owner is the adapter and the item is the row's data or view holder, as types 0, 2 and
   * 3 are created.
   */
  public FilterClickListener(final RecyclerView.Adapter<?> owner, final int position, final Object item, int type) {
    this.type = type;
    this.owner = owner;
    this.position = position;
    this.item = item;
  }

  /**
   * This constructor swaps the roles: type 1 passes a SchemeEntryViewHolder as owner with its
   * SchemeFacetEntryAdapter as item, and type 4 reads owner as a SchemeFacet and item as a
   * FacetAdapter.
   */
  public FilterClickListener(final Object owner, final RecyclerView.Adapter<?> item, final int position, int type) {
    this.type = type;
    this.owner = owner;
    this.item = item;
    this.position = position;
  }

  @Override
  public final void onClick(final View it) {
    // Any type other than 0 to 7 falls to the default, which treats the owner as a
    // TransactionAdapter.
    switch (type) {
      case 0: {
        // The adapter's listener is cast to SelectedEntryRemover, which runs before the
        // notifications, so the removal is done by the time rows rebind.
        SelectedFilterAdapter adapter = (SelectedFilterAdapter) owner;
        Object item = (SchemeFacet.Entry) this.item;
        ((SelectedEntryRemover) adapter.listener).onClickItem(position, ((SchemeFacet.Entry) item).getLabel(), (SchemeFacet.Entry) item);
        adapter.notifyItemRemoved(position);
        adapter.notifyDataSetChanged();
        return;
      }

      case 1: {
        SchemeEntryViewHolder holder = (SchemeEntryViewHolder) owner;
        SchemeFacetEntryAdapter adapter = (SchemeFacetEntryAdapter) this.item;
        try {
          ImageTextDetailBase binding = holder.binding;
          // The logo is flipped to the inverse of the entry's stored flag for immediate feedback,
          // and the content description is rebuilt from that new state and the row's current
          // texts.
          binding.logoImage.setSelected(!((SchemeFacetResponse.SchemeFacetEntry) adapter.schemeFacetEntries.get(position)).isSelected());
          binding.containerLayout.setContentDescription(binding.getRoot().getContext().getString(2132019521, binding.logoImage.isSelected() ? binding.getRoot().getContext().getString(2132019277) : binding.getRoot().getContext().getString(2132018787), binding.departmentText.getText().toString(), binding.nameText.getText().toString()));
          FacetEntryClickListener listener = (FacetEntryClickListener) adapter.listener;
          listener.onFacetEntryClick(position, adapter.getSchemeFacetPosition(), (SchemeFacetResponse.SchemeFacetEntry) adapter.schemeFacetEntries.get(position));
          // The rebind then sets every row from the model's flags, so the flip made above lasts
          // only if the listener updated the entry.
          adapter.notifyDataSetChanged();
        } catch (Exception e) {
          // errors while toggling the entry are ignored
        }
        return;
      }

      case 2: {
        SchemeFacetAdapter adapter = (SchemeFacetAdapter) owner;
        FacetViewHolder holder = (FacetViewHolder) this.item;
        // The tapped index is stored before the listener runs, so the listener can read it back
        // from the adapter.
        adapter.setLastSelectedPosition(position);
        holder.binding.rootLayout.setSelected(!((SchemeFacetResponse) adapter.schemeFacets.get(position)).isSelected());
        FacetIdentifierClickListener listener = (FacetIdentifierClickListener) adapter.listener;
        listener.onFacetIdentifierClick(position, (SchemeFacetResponse) adapter.schemeFacets.get(position));
        // The rebind sets each row from facet.isSelected(), so the toggle made above lasts only if
        // the listener changed the facet.
        adapter.notifyDataSetChanged();
        return;
      }

      case 3: {
        ChildEntryAdapter adapter = (ChildEntryAdapter) owner;
        SchemeFacet.Entry entry = (SchemeFacet.Entry) this.item;
        // Only the label is reported with the row and parent facet indices; the checkbox keeps the
        // state its own click gave it.
        adapter.listener.onClickItemChild(position, adapter.parentPosition, entry.getLabel());
        return;
      }

      case 4: {
        SchemeFacet facet = (SchemeFacet) owner;
        FacetAdapter adapter = (FacetAdapter) this.item;
        // combo box facets pick their entries in a bottom sheet
        if (Objects.equals(facet.getDisplay(), "ComboBoxFacet")) {
          // A ComboBoxFacet with no entries does nothing on tap; otherwise the sheet gets the
          // position and the facet's entries and selected entries, and its result returns through
          // FacetSelectionCallback wrapping the adapter.
          if (!facet.getEntries().isEmpty()) {
            CalraNixBottomSheet bottomSheet = new CalraNixBottomSheetFactory(null).newInstance(position, facet.getEntries(), facet.getSelectedEntries());
            bottomSheet.setOnBottomSheetFilterItemListener(new FacetSelectionCallback(adapter));
            bottomSheet.show(adapter.activity.getSupportFragmentManager(), null);
          }
        } else {
          // Every other display type reports the position and the facet identifier to the
          // adapter's item listener.
          adapter.itemClickListener.onClickItem(position, facet.getIdentifier());
        }
        return;
      }

      case 5: {
        ServiceAdapter adapter = (ServiceAdapter) owner;
        Object service = this.item;
        // The stored item is passed on as a plain Object.
        adapter.getClickListener().onBookmarkClick(position, service);
        return;
      }

      case 6: {
        DeviceListAdapter adapter = (DeviceListAdapter) owner;
        DeviceListPd.DeviceData item = (DeviceListPd.DeviceData) this.item;
        ((DeviceItemClickHandler) adapter.getClickListener()).onItemClick(position, item);
        return;
      }

      case 7: {
        ServiceListAdapter adapter = (ServiceListAdapter) owner;
        BookmarkedServiceData item = (BookmarkedServiceData) this.item;
        // The bookmark icon callback gets the row position and its bookmarked service.
        adapter.getOnServiceBookmarkIconClick().invoke(position, item);
        adapter.getClickListener();
        return;
      }

      default: {
        TransactionAdapter adapter = (app.transactions3.TransactionAdapter) owner;
        TransactionHistoryData item = (TransactionHistoryData) this.item;
        adapter.getClickListener().onItemClick(position, item);
        return;
      }
    }
  }
}
