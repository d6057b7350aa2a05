/*
 * One checked-change listener class serves three different switches, with kind choosing the branch
 * and target and extra holding different objects for each. Kind 0 forwards the event to a wrapped
 * listener only while the IosSwitch's toggling flag is set. Kind 1 stores the haptic preference
 * through the fragment's view model and plays success feedback on the binding's switch. Any other
 * kind shows or hides an included layout and then recalculates the financial calculator dialog.
 */
package in.gov.norbelix.negd.g2c.compose.ui.components;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.databinding.DetailScreenBinding;
import app.databinding.SettingsBinding2;
import app.helpers.HapticFeedbackHelperKt;
import app.model.FinancialCalculatorSheetDialog;
import app.model.FinancialCalculatorSheetDialogCompanion;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.settings.accessibility.AccessibilitySettingsFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel;

import kotlin.NoWhenBranchMatchedException;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 0 and 1 select their own branches; every other value falls to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ToggleCheckedListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        final Object p = this.extra;
        final Object t = this.target;
        switch (kind) {
            case 0: // IosSwitch
                int i = IosSwitch.DEFAULT_STYLE;

                // For kind 0, target must be an IosSwitch and extra a listener, or these casts
                // throw ClassCastException.
                IosSwitch iosSwitch = (IosSwitch) t;
                CompoundButton.OnCheckedChangeListener listener = (CompoundButton.OnCheckedChangeListener) p;

                // When toggling is false the event is dropped without reaching the wrapped
                // listener.
                if (iosSwitch.toggling) {
                    // Forward to the wrapped listener
                    listener.onCheckedChanged(button, checked);
                    return;
                }
                return;

            case 1: // Haptic feedback preference switch
                AccessibilitySettingsFragment fragment = (AccessibilitySettingsFragment) t;
                SettingsBinding2 binding = (SettingsBinding2) p;

                SideMenuViewModel viewModel = (SideMenuViewModel) fragment.getViewModel();
                // The checked state is stored as the text "true" or "false", not as a boolean.
                viewModel.setStringSharedPref("pref_accessibility_haptic_enabled", String.valueOf(checked));
                SwitchCompat switchHaptic = binding.mSwitch2;

                HapticFeedbackHelperKt.performFeedbackSuccess(switchHaptic, fragment.getViewModel());
                return;

            default: // Shows or hides the section, then recalculates
                FinancialCalculatorSheetDialog dialog = (FinancialCalculatorSheetDialog) p;
                // For the default branch, target must be a DetailScreenBinding and extra the
                // dialog, or the casts throw.
                DetailScreenBinding screenBinding = (DetailScreenBinding) t;

                FinancialCalculatorSheetDialogCompanion companion = FinancialCalculatorSheetDialog.companion;

                View rootLayout = screenBinding.headerBinding.includedLayout.getRoot();
                int visibilityValue;
                // Checked maps to View.VISIBLE (0) and unchecked to View.GONE (8), so a hidden
                // section takes no layout space.
                if (checked) {
                    visibilityValue = 0;
                } else if (!checked) {
                    visibilityValue = 8;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                rootLayout.setVisibility(visibilityValue);
                // Recalculation runs on every toggle in either direction.
                dialog.calculate();
                return;
        }
    }
}
