/*
 * Abstract base for MainUI implementations that answers getCountText by delegating to the
 * interface's default implementation in MainUI.DefaultImpls, passing itself as the receiver.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;
import android.content.Context;
import android.text.SpannableStringBuilder;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractCountTextMainUi<T extends ViewDataBinding> implements MainUI<T> {
    /**
     * The marker argument is ignored; subclasses pass null.
     */
    public AbstractCountTextMainUi(DefaultConstructorMarker defaultConstructorMarker) {
    }

    @Override
    public SpannableStringBuilder getCountText(Context ctx, String rawCount, String countPrefix, Integer rawCountColorOverride) {
        return MainUI.DefaultImpls.getCountText(this, ctx, rawCount, countPrefix, rawCountColorOverride);
    }
}
