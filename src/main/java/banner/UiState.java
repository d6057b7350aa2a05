/*
 * Abstract base for the banner UI states. It implements MainUI and forwards getCountText to the
 * interface's default implementation in MainUI.DefaultImpls, so subclasses need not write it.
 */
package banner;

import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.text.SpannableStringBuilder;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiState<T extends ViewDataBinding> implements MainUI<T> {
    public UiState(DefaultConstructorMarker $constructor_marker) {
    }

    @Override
    public SpannableStringBuilder getCountText(Context context, String prefix, String defaultCountText, Integer i) {
        return MainUI.DefaultImpls.getCountText(this, context, prefix, defaultCountText, i);
    }


}
