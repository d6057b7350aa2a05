/*
 * Reconciles the district shown in the profile form with the view model's district list once a
 * resource with status ordinal 0 arrives. DistrictSelectionWhenMappings maps only ordinal 0 to
 * case 1, so every other status does nothing. The loop sets the view model's selected district
 * index and rewrites the field, and any exception is printed.
 */
package profile;

import androidx.lifecycle.Observer;

import app.api.Resource;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment;

import kotlin.text.StringsKt;

import app.ui.ExceptionUtils;

public final class DistrictSelectionObserver implements Observer {
    public final ProfileGeneralFragment fragment;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object it) {
        Resource resource = (Resource) it;
        try {
            int i = DistrictSelectionWhenMappings.$EnumSwitchMapping$0[resource.getStatus().ordinal()];
            if (i == 1) {
                int size = this.fragment.getViewModel().getDistricts().size();
                for (int index = 0; index < size; index++) {
                    // The match ignores case, and the first match wins. If nothing matches, the
                    // previous selection is kept. The stored profile holds the district's id; its
                    // name is shown once matched.
                    String shown = this.fragment.getViewDataBinding().districtLayout.valueText.getText().toString();
                    // The name is compared ignoring case, but the id only by exact equality: for
                    // example, the shown text "Pune" matches a name "PUNE", while an id must match
                    // character for character.
                    if (StringsKt.equals(shown, this.fragment.getViewModel().getDistricts().get(index).getDnam(), true)
                            || shown.equals(this.fragment.getViewModel().getDistricts().get(index).getDid())) {
                        this.fragment.getViewModel().setSelectedDistrict(index);
                        this.fragment.getViewDataBinding().districtLayout.valueText.setText(this.fragment.getViewModel().getDistricts().get(index).getDnam());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }
    public DistrictSelectionObserver(ProfileGeneralFragment profileGeneralFragment) {
        this.fragment = profileGeneralFragment;
    }
}
