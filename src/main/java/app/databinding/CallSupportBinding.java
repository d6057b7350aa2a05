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
 * Binding base for a call support screen. It has the same chip and footer layout as
 * DepartmentSupportBinding, but a call action replaces mail.
 */
public abstract class CallSupportBinding extends ViewDataBinding {
	public final ImageView imageView;

	public final TextView titleText;

	public final Chip chipOne;

	public final ConstraintLayout contentLayout;

	public final Chip chipTwo;

	public final Chip chipThree;

	public final Chip chipFour;

	public final ConstraintLayout footerLayout;

	public ClickAction chooseDepartmentHandler;

	public ClickAction backHandler;

	/**
	 * Item clicks use SuspendFunction2; all other handlers here are ClickAction.
	 */
	public SuspendFunction2 itemHandler;

	/**
	 * Call action handler, set through setOnIwouldLikeToCallClick.
	 */
	public ClickAction callHandler;

	public ClickAction nextDepartmentHandler;

	public ClickAction nextUmangHandler;

	public CallSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView imageView, TextView titleText, CardView chipHolder, Chip chipOne,
			ConstraintLayout contentLayout, TextView actionIwouldLikeToCall, TextView chooseDepart,
			Chip chipTwo, ImageView imageViewLogo, ImageView imageViewLogo2, Chip chipThree,
			Chip chipFour, TextView footerText, TextView title, ConstraintLayout footerLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.titleText = titleText;
		this.chipOne = chipOne;
		this.contentLayout = contentLayout;
		this.chipTwo = chipTwo;
		this.chipThree = chipThree;
		this.chipFour = chipFour;
		this.footerLayout = footerLayout;
	}

	public abstract void setOnChooseDepartmentClick(ClickAction handler);

	public abstract void setOnBackClick(ClickAction handler);

	public abstract void setOnItemClick(SuspendFunction2 handler);

	public abstract void setOnIwouldLikeToCallClick(ClickAction handler);

	public abstract void setOnNextDepartmentSupportClick(ClickAction handler);

	public abstract void setOnNextUmangSupportClick(ClickAction handler);
}
