/*
 * Binds one scheme hit row. It fills the data-bound fields, picks the ministry-or-state label,
 * shows or hides a visit count and sets the bookmark icon, then attaches click listeners for that
 * position. All list data is read from the owning adapter on each bind, so a holder reused for
 * another position picks up the current state.
 */
package app.schemes;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.files.ChoiceClickListener;

import app.databinding.SchemeHitBinding;

import app.ui.AppUtils;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SchemeViewHolder
  extends RecyclerView.ViewHolder
{
  public final SchemeHitBinding binding;
  public final SchemeAdapter adapter;
  
  public SchemeViewHolder(SchemeAdapter adapter, SchemeHitBinding binding)
  {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(binding, "binding");

    this.adapter = adapter;
    this.binding = binding;
  }
  
  public final void onBind(int position)
  {
    SchemeAdapter adapter =  this.adapter;
    // Throws if position is outside allSchemeList, so it relies on getItemCount matching that
    // list's size.
    Object allSchemeList = adapter.getAllSchemeList().get(position);
    Intrinsics.checkNotNullExpressionValue(allSchemeList, "allSchemeList[position]");
    SchemeHitsItem item = (SchemeHitsItem)allSchemeList;
    binding.setSchemeHitField(item.getFields());
    // Applies the data-bound fields immediately instead of waiting for the next frame.
    binding.executePendingBindings();
    String nodalMinistryName = item.getFields().getNodalMinistryName();
    if (nodalMinistryName != null && nodalMinistryName.length() != 0) {
        binding.amountText.setText(item.getFields().getNodalMinistryName());
    } else {
        // Without a nodal ministry, the first beneficiary state is shown
        List<String> beneficiaryState = item.getFields().getBeneficiaryState();
        String state;
        // A null or empty state list, or a null first element, shows empty text.
        if (beneficiaryState == null || beneficiaryState.isEmpty() || (state = beneficiaryState.get(0)) == null) {
            state = "";
        }
        binding.amountText.setText(state);
    }

    // Looked up by slug. For example, with viewCounts {"abc": "12"}, a row with slug "abc" shows
    // the formatted line with 12, while any other slug, or an empty count, hides it.
    String viewCount = adapter.viewCounts.get(item.getFields().getSlug());
	if (viewCount == null || viewCount.length() == 0) {
		binding.statusText.setVisibility(View.GONE);
	} else {
		binding.statusText.setVisibility(View.VISIBLE);
		TextView statusText = binding.statusText;
		Intrinsics.checkNotNullExpressionValue(statusText, "binding.tvTotalVisits");
		String visitsText = binding.getRoot().getResources().getString(2132019755, viewCount);
		Intrinsics.checkNotNullExpressionValue(visitsText, "binding.root.resources.g\u202630_days, schemeViewCount)");
		AppUtils.setHtmlText(statusText, visitsText);
	}
	
	boolean isBookmarked;
	// A non-empty bookmark list overrides the item's own flag. A slug absent from that list
	// therefore marks the row as not bookmarked.
	if (adapter.getBookmarkedSchemeList() != null && !adapter.getBookmarkedSchemeList().isEmpty()) {
		Object match = null;
		for (SchemeHitsItem element : adapter.getBookmarkedSchemeList()) {
			if (Intrinsics.areEqual(element.getFields().getSlug(), item.getFields().getSlug())) {
				match = element;
				break;
			}
		}
		isBookmarked = match != null;
	} else {
		isBookmarked = item.isBookmark();
	}
    // The computed state is written back to the item, so later binds with an empty bookmark list
    // keep it.
    item.setBookmark(isBookmarked);
	if (isBookmarked) {
		 binding.iconImage.setImageResource(2131231820);
		 binding.iconImage.setContentDescription(binding.getRoot().getContext().getString(2132017552));
	} else {
		binding.iconImage.setImageResource(2131231959);
		binding.iconImage.setContentDescription(binding.getRoot().getContext().getString(2132019650));
	}		
	// Each bind replaces all three listeners, tying them to this position and item.
	binding.iconImage.setOnClickListener(new ChoiceClickListener(adapter,  item, isBookmarked));
	binding.amountText.setOnClickListener(new SchemeClickListener( adapter,  position,  item, 0));
	binding.rootLayout.setOnClickListener(new SchemeClickListener( adapter,  position,  item, 1));
}
}
