package app.home.cards;

import android.widget.RadioGroup;

import androidx.appcompat.app.m0_2;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListActivity;

import app.databinding.DetailScreenBinding;
import app.databinding.ListScreenBinding4;
import app.databinding.ListScreenBinding7;
import app.model.FinancialCalculatorSheetDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves three radio groups. kind decides how owner and target are cast, so
 * they must match the kind or the casts throw ClassCastException.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
	public RadioCheckListener(int kind, Object owner, Object binding) {
		this.kind = kind;
		this.owner = owner;
		this.target = binding;
	}
	
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (this.kind) {
			case 0: {
				LoadedState state = (LoadedState) this.owner;
				ListScreenBinding7 sheet = (ListScreenBinding7) this.target;
				Intrinsics.checkNotNullParameter(state, "this$0");
				Intrinsics.checkNotNullParameter(sheet, "$binding");
				Intrinsics.checkNotNullParameter(group, "<anonymous parameter 0>");
				String tab;
				// Any id other than the two listed ones maps to "popular", so "popular" is also
				// the fallback tab.
				switch (checkedId) {
					case 2131363418:
						tab = "trending";
						break;
					case 2131363419:
						tab = "upcoming";
						break;
					default:
						tab = "popular";
						break;
				}
				
				// The tab is stored before updateTabState so that the update reads the new value.
				state.currentTab = tab;
				state.updateTabState(sheet);
				break;
			}
			case 1: {
				AllSchemeListActivity activity = (AllSchemeListActivity) this.owner;
				m0_2 sheet = (k9.n_2) this.target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Intrinsics.checkNotNullParameter(sheet, "$dialog");
				Intrinsics.checkNotNullParameter(group, "<anonymous parameter 0>");
				String label;
				// An unknown id keeps the previous sortOption and logs the event with an empty
				// label, giving "Sort -  Button".
				switch (checkedId) {
					case 2131363394:
						activity.sortOption = "schemename-asc";
						label = "A-Z";
						break;
					case 2131363398:
						activity.sortOption = "multiple_sort";
						label = "Relevance";
						break;
					case 2131363400:
						activity.sortOption = "schemename-desc";
						label = "Z-A";
						break;
					default:
						label = "";
						break;
				}
				
				activity.sendAllSchemeEvent("Sort - " + label + " Button");
				((ListScreenBinding4) activity.getViewDataBinding()).filterButton.setVisibility(0);
				activity.sortDialog = null;
				sheet.dismiss();
				((ListScreenBinding4) activity.getViewDataBinding()).footerText.setEnabled(true);
				// The reload runs only after the dialog is dismissed and the footer is re-enabled.
				AllSchemeListActivity.Companion.reloadSchemes(activity, false);
				break;
			}
			default: {
				// In this case owner is the binding and target is the dialog, the reverse of the
				// other two cases.
				DetailScreenBinding binding = (DetailScreenBinding) this.owner;
				FinancialCalculatorSheetDialog dialog = (FinancialCalculatorSheetDialog) this.target;
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				Intrinsics.checkNotNullParameter(group, "<anonymous parameter 0>");
				// The checkbox is unchecked on both paths, so calculate always runs with it
				// cleared. It is visible (0) only for this option and gone (8) otherwise.
				if(checkedId == 2131363414) {
					binding.headerBinding.optionCheckBox.setVisibility(0);
					binding.headerBinding.optionCheckBox.setChecked(false);
				} else {
					binding.headerBinding.optionCheckBox.setVisibility(8);
					binding.headerBinding.optionCheckBox.setChecked(false);
				}
				
				dialog.calculate();
			}
		}
		
	}
	
	public final int kind;
	public final Object owner;
	public final Object target;
}
