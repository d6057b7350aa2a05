package app.caldaro.callbacks;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the quick-services section's states (its shimmer and its loaded grid), which replace
 * each other in one slot. getCountText is forwarded to the interface's default implementation.
 */
public abstract class QuickServicesUiState<T extends ViewDataBinding> implements MainUI<T> {
    public QuickServicesUiState(DefaultConstructorMarker marker) {}

    @Override
    public SpannableStringBuilder getCountText(Context context, String text, String label, Integer count) {
        return MainUI.DefaultImpls.getCountText(this, context, text, label, count);
    }
}
