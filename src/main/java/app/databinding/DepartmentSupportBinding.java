package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import app.dashboard.ClickAction;
import app.callbacks.SuspendFunction2;

/**
 * Binding base for a support screen with four chips and a footer. Each click target has its own
 * handler set through an abstract setter.
 */
public abstract class DepartmentSupportBinding extends ViewDataBinding {
	public final ImageView imageView;

	public final Chip chipOne;

	public final ConstraintLayout contentLayout;

	public final TextView titleText;

	public final Chip chipTwo;

	public final Chip chipThree;

	public final Chip chipFour;

	public final ConstraintLayout footerLayout;

	public ClickAction chooseDepartmentHandler;

	public ClickAction backHandler;

	/**
	 * Item clicks use SuspendFunction2 rather than ClickAction, so setOnItemClick needs that type.
	 */
	public SuspendFunction2 itemHandler;

	/**
	 * Mail action handler. This is where this base differs from CallSupportBinding, which has a
	 * call handler instead.
	 */
	public ClickAction mailHandler;

	public ClickAction nextDepartmentHandler;

	public ClickAction nextUmangHandler;

	public DepartmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView imageView, CardView chipHolder, Chip chipOne, ConstraintLayout contentLayout,
			TextView actionIwouldLikeToCall, TextView chooseDepartText, TextView titleText,
			Chip chipTwo, ImageView imageViewLogo, ImageView imageViewThree, Chip chipThree,
			Chip chipFour, TextView footerText, TextView title, ConstraintLayout footerLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.chipOne = chipOne;
		this.contentLayout = contentLayout;
		this.titleText = titleText;
		this.chipTwo = chipTwo;
		this.chipThree = chipThree;
		this.chipFour = chipFour;
		this.footerLayout = footerLayout;
	}

	public abstract void setOnChooseDepartmentClick(ClickAction handler);

	public abstract void setOnBackClick(ClickAction handler);

	public abstract void setOnItemClick(SuspendFunction2 handler);

	public abstract void setOnIwouldLikeToMailClick(ClickAction handler);

	public abstract void setOnNextDepartmentSupportClick(ClickAction handler);

	public abstract void setOnNextUmangSupportClick(ClickAction handler);
}
