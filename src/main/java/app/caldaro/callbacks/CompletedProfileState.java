/*
 * A singleton profile state for a finished profile; bind does nothing, so the layout is shown
 * exactly as inflated.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;

import app.databinding.ProgressBinding3;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CompletedProfileState extends BaseProfileState<ProgressBinding3> {
    public static final CompletedProfileState INSTANCE = new CompletedProfileState(null);

    @Override
    public void bind(ProgressBinding3 binding) {
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state) {
        // Matches the rule in CompleteProfile, so either profile state may take the other's place.
        return state instanceof CompleteProfile || state instanceof CompletedProfileState;
    }

    @Override
    public int layoutId() {
        return 2131558834;
    }

    public CompletedProfileState(DefaultConstructorMarker marker) {
        super(marker);
    }
}
