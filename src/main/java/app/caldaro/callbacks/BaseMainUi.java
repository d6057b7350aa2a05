/*
 * Base for general screen states; it only forwards getCountText to the MainUI default
 * implementation, so subclasses supply bind, layout and replacement rules.
 */
package app.caldaro.callbacks;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseMainUi<T extends ViewDataBinding> implements MainUI<T> {
    public BaseMainUi(DefaultConstructorMarker marker) {}

    @Override
    public SpannableStringBuilder getCountText(Context context, String text, String label, Integer count) {
        return MainUI.DefaultImpls.getCountText(this, context, text, label, count);
    }
}
