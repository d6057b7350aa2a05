/*
 * Handles a checked radio button in the scheme list's sort sheet. The chosen button sets the
 * activity's sort option and an analytics label, then the sheet is closed and the scheme list
 * reloaded. The owner and target are held as plain Objects and cast by kind when a change arrives.
 */
package app.home.cards;

import android.view.View;
import android.widget.RadioGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListActivity;

import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * The sort sheet's radio group of AllSchemeListActivity (kind 1, the only kind built); the other
 * screens now handle their radio groups in Kotlin.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
	public RadioCheckListener(int kind, Object owner, Object binding) {
		this.kind = kind;
		this.owner = owner;
		this.target = binding;
	}
	
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any kind other than 1 falls through and does nothing.
		switch (this.kind) {
			case 1: {
				AllSchemeListActivity activity = (AllSchemeListActivity) this.owner;
				BottomSheetDialog sheet = (BottomSheetDialog) this.target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Intrinsics.checkNotNullParameter(sheet, "$dialog");
				Intrinsics.checkNotNullParameter(group, "<anonymous parameter 0>");
				String label;
				// For example, checking radio_sort_name_desc sets schemename-desc and logs "Sort -
				// Z-A Button". An unknown id leaves the sort option unchanged, logs with an empty
				// label and still reloads.
				switch (checkedId) {
					case R.id.radio_sort_name_asc:
						activity.setSortOption("schemename-asc");
						label = "A-Z";
						break;
					case R.id.radio_sort_relevancy:
						activity.setSortOption("multiple_sort");
						label = "Relevance";
						break;
					case R.id.radio_sort_name_desc:
						activity.setSortOption("schemename-desc");
						label = "Z-A";
						break;
					default:
						label = "";
						break;
				}
				
				activity.logSchemeEvent("Sort - " + label + " Button");
				activity.getViewDataBinding().filterButton.setVisibility(View.VISIBLE);
				activity.setSortDialog(null);
				sheet.dismiss();
				activity.getViewDataBinding().footerText.setEnabled(true);
				AllSchemeListActivity.Companion.reloadSchemes(activity, false);
				break;
			}
		}
		
	}
	
	public final int kind;
	public final Object owner;
	public final Object target;
}
