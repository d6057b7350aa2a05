/*
 * A singleton screen state whose bind makes the whole root view clickable through a
 * SimpleActionClickListener, and which only another ActionState may replace.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;

import app.databinding.SimpleBaseBinding;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.SimpleActionClickListener;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionState extends DigiPinBaseState<SimpleBaseBinding> {
    public static final ActionState INSTANCE = new ActionState(null);

    @Override
    public void bind(SimpleBaseBinding binding) {
        // The listener is attached to the root, so a tap anywhere in the inflated layout triggers
        // it, and it is set again on every bind.
        binding.getRoot().setOnClickListener(new SimpleActionClickListener(3));
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state) {
        // Any ActionState passes, so the shared INSTANCE and any separately built one are
        // interchangeable.
        return state instanceof ActionState;
    }

    @Override
    public int layoutId() {
        return 2131558769;
    }

    public ActionState(DefaultConstructorMarker marker) {
        super(marker);
    }
}
