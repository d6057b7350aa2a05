/*
 * Abstract binding that keeps only the root ConstraintLayout. The share icon and the title are
 * passed to the constructor but not stored, so reach them through rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {
	public final ConstraintLayout rootLayout;

	public ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout rootLayout, ImageView shareIcon, AppCompatTextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
	}
}
