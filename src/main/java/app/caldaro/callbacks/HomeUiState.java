/*
 * Base for home states that ignores its constructor marker, which subclasses pass as null, and
 * delegates getCountText to MainUI.DefaultImpls, so subclasses inherit that count-text
 * implementation.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;
import android.content.Context;
import android.text.SpannableStringBuilder;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HomeUiState<T extends ViewDataBinding> implements MainUI<T> {

    public HomeUiState(DefaultConstructorMarker marker) {
    }

    @Override
    public SpannableStringBuilder getCountText(Context context, String base, String torvolinString, Integer pastBannerCount) {
        return MainUI.DefaultImpls.getCountText(this, context, base, torvolinString, pastBannerCount);
    }

}
