/*
 * Shared radio-group listener for four screens, chosen by kind. Kind 0 sets the relation on
 * AddSubProfileFragment, kind 1 sets the gender on EditAndViewSubProfileFragment, kind 2 switches
 * AllServicesFragment between central and all services, and any other value switches the tab on
 * SchemeDashboardFragment. Each branch casts owner to its own screen's type, so an owner that does
 * not match the kind throws ClassCastException. Each branch ends by asking its fragment to
 * refresh.
 */
package app.sidemenu.callbacks;

import android.view.View;
import android.widget.RadioGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.allservices.AllServicesFragment;
import app.databinding.SearchListBinding2;
import app.login.BaseFragment;
import app.scheme.dashboard.SchemeDashboardFragment;
import app.scheme.dashboard.SchemeDashboardFragmentFactory;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddSubProfileFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EditAndViewSubProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final
class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

    /** Selects which branch {@code onCheckedChanged} runs: 0, 1, 2, or any other value for the scheme dashboard. */
    public final int kind;

    /** The captured outer instance. Type depends on {@link #kind}; cast accordingly in {@code onCheckedChanged}. */
    public final BaseFragment owner;

    /**
     * Nothing here ties kind to the owner's type; a mismatch shows up only on the first checked
     * change.
     */
    public RadioCheckedListener(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        String genderValue;
        // Defaults shared by the branches: type is "state" unless a filter path replaces it, and
        // value stays empty when no button matches in case 0.
        String type = "state";
        String value = "";
        switch (kind) {
            default: {
                SchemeDashboardFragment fragment = (SchemeDashboardFragment) owner;
                SchemeDashboardFragment.Companion companion = SchemeDashboardFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(radioGroup, "<anonymous parameter 0>");
                // The ministries id maps to "ministries" and tvSearch maps to "state". Every other
                // id, including -1 when the group is cleared, maps to "categories".
                fragment.setSelectedTab(checkedId == R.id.ministries ? "ministries" : (checkedId == R.id.tvSearch ? type : "categories"));
                fragment.updateExploreSchemes(false);
                return;
            }
            case 2: {
                AllServicesFragment fragment = (AllServicesFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(radioGroup, "<anonymous parameter 0>");
                // tvAll loads central services. Any id other than tvAll or tvCsc resets the search
                // and loads all services. tvCsc runs neither path.
                if (checkedId != R.id.tvAll) {
                    if (checkedId != R.id.tvCsc) {
                        fragment.resetSearch(true);
                        fragment.getViewModel().getAllServices();
                        // The filter sheet may not exist yet, so it is dismissed only when it is
                        // non-null.
                        BottomSheetDialog dialog = fragment.filterBottomSheet;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        type = "all";
                    }
                }
                else {
                    fragment.resetSearch(true);
                    ((SearchListBinding2) fragment.getViewDataBinding()).filterIcon.setVisibility(View.VISIBLE);
                    // Only this path makes the filter icon visible; the all-services path leaves
                    // the icon's visibility unchanged.
                    fragment.getViewModel().getCentralServices();
                    BottomSheetDialog dialog = fragment.filterBottomSheet;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    type = "central";
                }
                // Every path of this case writes filterType: "central" for tvAll, "all" for the
                // reload path, and "state" for tvCsc.
                fragment.filterType = type;
                return;
            }
            case 1: {
                EditAndViewSubProfileFragment fragment = (EditAndViewSubProfileFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(radioGroup, "<anonymous parameter 0>");
                // The stored gender is the localized label from string resources, so its text
                // depends on the current locale. Any unmatched id, such as -1 after clearing,
                // stores an empty string.
                if (checkedId != R.id.rbFemale) {
                    if (checkedId != R.id.rbMale) {
                        if (checkedId != R.id.rbOther) {
                            genderValue = "";
                        }
                        else {
                            genderValue = fragment.getString(R.string.label_gender_other);
                            Intrinsics.checkNotNullExpressionValue(genderValue, "{\n                    ge\u2026gender)\n                }");
                        }
                    }
                    else {
                        genderValue = fragment.getString(R.string.label_gender_male);
                        Intrinsics.checkNotNullExpressionValue(genderValue, "{\n                    ge\u2026r_male)\n                }");
                    }
                }
                else {
                    genderValue = fragment.getString(R.string.label_gender_female);
                    Intrinsics.checkNotNullExpressionValue(genderValue, "{\n                    ge\u2026female)\n                }");
                }
                // The field is set before updateSubmitButton runs, so the button state reflects
                // the new gender.
                fragment.gender = genderValue;
                fragment.updateSubmitButton();
                return;
            }
            case 0: {
                AddSubProfileFragment fragment = (AddSubProfileFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(radioGroup, "<anonymous parameter 0>");
                // Uses the same button mapping as case 1, but leaves value empty when no button
                // matches and stores the result in relation instead of gender.
                if (checkedId != R.id.rbFemale) {
                    if (checkedId != R.id.rbMale) {
                        if (checkedId == R.id.rbOther) {
                            value = fragment.getString(R.string.label_gender_other);
                            Intrinsics.checkNotNullExpressionValue(value, "{\n                      \u2026er)\n                    }");
                        }
                    }
                    else {
                        value = fragment.getString(R.string.label_gender_male);
                        Intrinsics.checkNotNullExpressionValue(value, "{\n                      \u2026le)\n                    }");
                    }
                }
                else {
                    value = fragment.getString(R.string.label_gender_female);
                    Intrinsics.checkNotNullExpressionValue(value, "{\n                      \u2026le)\n                    }");
                }
                fragment.relation = value;
                // No return is needed because this is the last case of the switch.
                fragment.updateSubmitButtonState();
            }
        }
    }
}
