/*
 * Abstract MainUI implementation whose getCountText forwards to the interface's compiled default
 * in MainUI.DefaultImpls, passing itself as the receiver. Its constructor ignores its marker
 * argument.
 */
package app.home.cards;

import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.text.SpannableStringBuilder;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MainUiDefaults<T extends ViewDataBinding> implements MainUI<T> {
	public MainUiDefaults(DefaultConstructorMarker marker) {
	}
	
	public SpannableStringBuilder getCountText(Context context, String singularCount, String pluralCount, Integer count) {
		return MainUI.DefaultImpls.getCountText(this, context, singularCount, pluralCount, count);
	}
}
