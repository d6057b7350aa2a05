/*
 * Base for main-screen states that ignores its constructor marker and sends getCountText to
 * MainUI.DefaultImpls, so subclasses get the interface's shared count text unless they override
 * it.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;
import android.content.Context;
import android.text.SpannableStringBuilder;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseMainUiState<T extends ViewDataBinding> implements MainUI<T> {

    public BaseMainUiState(DefaultConstructorMarker marker) {
    }

    @Override
    public SpannableStringBuilder getCountText(Context context, String base, String torvolinString, Integer pastBannerCount) {
        return MainUI.DefaultImpls.getCountText(this, context, base, torvolinString, pastBannerCount);
    }
}
