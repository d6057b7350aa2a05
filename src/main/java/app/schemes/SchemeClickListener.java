/*
 * Routes a tap on a scheme row to the adapter's SchemeItemListener. Each instance is built at bind
 * time for one clicked view and carries the row position and item. Mode 0 sends the nodal ministry
 * callback, and any other mode sends the item-click callback with a slug and a name.
 */
package app.schemes;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SchemeClickListener
  implements View.OnClickListener
{
  // 0: nodal ministry label was clicked, anything else: the whole scheme item
  public final int mode;
  public final SchemeAdapter adapter;
  public final int position;
  public final SchemeHitsItem item;
  
  public SchemeClickListener(SchemeAdapter adapter, int position, SchemeHitsItem item, int mode)
  {
    this.mode = mode;
    this.adapter = adapter;
    this.position = position;
    this.item = item;
  }
  
  @Override
  public final void onClick(final View view) {
	switch (mode) {
		case 0 : {
    Intrinsics.checkNotNullParameter((SchemeAdapter)adapter, (String) "this$0");
	Intrinsics.checkNotNullParameter((SchemeHitsItem)item, (String) "$item");
    SchemeItemListener schemeItemListener = adapter.getClickListener();
	String nodalMinistryName = item.getFields().getNodalMinistryName();
	String schemeName = "";
    String check = item.getFields().getNodalMinistryName();
	// Without a nodal ministry, the first beneficiary state is passed instead
	if (check != null && check.length() != 0) {
		// When a ministry name is present, the third argument passed on is null rather than a
		// state.
		schemeName = null;
	} else {
		List<String> beneficiaryState = item.getFields().getBeneficiaryState();
		if (beneficiaryState != null && !beneficiaryState.isEmpty()) {
			// Only the first state is used. A null or empty list or a null first element leaves
			// the argument empty.
			String state = beneficiaryState.get(0);
			if (state != null) {
				schemeName = state;
			}
		}
	}
	// The third argument fills the beneficiaryState parameter of onMinistryNodalClick.
	schemeItemListener.onMinistryNodalClick(position, nodalMinistryName, schemeName);
	break;
		}
	
		default : {
    Intrinsics.checkNotNullParameter((SchemeAdapter)adapter, (String) "this$0");
	Intrinsics.checkNotNullParameter((SchemeHitsItem)item, (String) "$item");
    SchemeItemListener schemeItemListener = adapter.getClickListener();
    String slugValue = item.getFields().getSlug();
	// A null slug or scheme name becomes an empty string, so onItemClick never gets null for
	// either. For example, a hit with slug null and name "X" yields (position, "", "X", item).
	String slug = (slugValue != null) ? slugValue : "";
	String schemeNameValue = item.getFields().getSchemeName();
	String schemeName = (schemeNameValue != null) ? schemeNameValue : "";
	schemeItemListener.onItemClick(position, slug, schemeName, item);
	break;
		}
	}
  }

}
