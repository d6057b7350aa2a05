/*
 * Abstract binding for a stat item with a title, a subtitle and an icon. The data arrives through
 * setStat and mStat is the field for it. Static inflate methods build the binding from its layout.
 * The three-argument form fetches the default binding component from DataBindingUtil and delegates
 * to the deprecated four-argument form, which calls inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.jointhemovement.JoinTheMovementStatWithRes;

public abstract class JoinMovementStatBinding extends ViewDataBinding {
	/**
	 * mStat starts as null until a stat is supplied.
	 */
	public JoinTheMovementStatWithRes mStat;

	public final TextView titleText;

	public final TextView subtitleText;

	public final ImageView iconImage;

	public JoinMovementStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView titleText, TextView subtitleText, ImageView iconImage) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.iconImage = iconImage;
	}

	public abstract void setStat(JoinTheMovementStatWithRes stat);

	/**
	 * With attachToRoot true the inflated view is added to root. With false, root is only used for
	 * layout parameters.
	 */
	public static JoinMovementStatBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static JoinMovementStatBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// inflateInternal receives the layout id, the parent, the attach flag and the component,
		// and returns the binding typed as this class.
		return ViewDataBinding.<JoinMovementStatBinding>inflateInternal(inflater, 2131558526,
		root, attachToRoot, bindingComponent);
	}
}
