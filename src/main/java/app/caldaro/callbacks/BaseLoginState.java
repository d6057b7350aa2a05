/*
 * Abstract base for login-section states: getCountText forwards to the interface's default
 * implementation with this as receiver, leaving layout, binding and replacement rules to
 * subclasses.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;
import android.content.Context;
import android.text.SpannableStringBuilder;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseLoginState<T extends ViewDataBinding> implements MainUI<T> {

	/**
	 * The marker argument is ignored; subclasses pass null through.
	 */
	public BaseLoginState(DefaultConstructorMarker marker) {
	}

	@Override
	public SpannableStringBuilder getCountText(Context context, String serviceHeading, String errorMsg, Integer noDocDrawable) {
		return MainUI.DefaultImpls.getCountText(this, context, serviceHeading, errorMsg, noDocDrawable);
	}
}
