/*
 * Greeting row shown to a guest. It fills a toggle layout with a fixed name, an empty state and
 * the intelligence flag, and it wires the switch to a SwitchToggleListener that receives both the
 * binding and this state. Another GuestGreeting or a PdLoadedState may take its place.
 */
package app.caldaro.callbacks;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ToggleItemBinding;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import kotlin.jvm.functions.Function1;

public final class GuestGreeting extends BaseGuestState<ToggleItemBinding> {
    public final boolean isIntelligent;
    /**
     * Exposed through getOnToggle; bind itself never invokes it.
     */
    public final Function1 onToggle;

    @Override
    public void bind(ToggleItemBinding binding) {
        binding.setName("Guest");
        binding.setState("");
        binding.setIntelligent(this.isIntelligent);
        binding.setOnToggle(new SwitchToggleListener(binding, this));
        View stateLabel = binding.text;
        // Both views are forced visible here rather than relying on the layout, and each gets its
        // own spoken description.
        stateLabel.setVisibility(View.VISIBLE);
        stateLabel.setContentDescription("Hey, Guest");
        View toggleSwitch = binding.switchView;
        toggleSwitch.setVisibility(View.VISIBLE);
        toggleSwitch.setContentDescription("Switch to UMANG Intelligence");
        // Applies the variables set above at once rather than on the next frame, so the row is
        // correct before it is drawn.
        binding.executePendingBindings();
    }

    public GuestGreeting(boolean isIntelligent, Function1 onToggle) {
        super(null);
        this.isIntelligent = isIntelligent;
        this.onToggle = onToggle;
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state) {
        return state instanceof GuestGreeting || state instanceof PdLoadedState;
    }

    public final Function1 getOnToggle() {
        return onToggle;
    }

    @Override
    public int layoutId() {
        return R.layout.toggle_item;
    }
}
