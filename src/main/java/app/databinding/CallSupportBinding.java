/*
 * Abstract binding for a call-support screen. It keeps the screen's image, title, four chips and
 * two layouts as final fields. It declares setters through which a subclass receives the click
 * actions as Kotlin lambdas. The constructor also stores several views a second time under
 * screen-facing names, so one view can be reached through two fields. Callers wire the screen by
 * passing lambdas to the setOn...Click methods rather than touching the handler fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class CallSupportBinding extends ViewDataBinding {
	public final ImageView imageView;

	public final TextView titleText;

	public final Chip chipOne;

	public final ConstraintLayout contentLayout;

	public final Chip chipTwo;

	public final Chip chipThree;

	public final Chip chipFour;

	public final ConstraintLayout footerLayout;

	/**
	 * The handler fields start as null. Each has the same lambda type as one of the setters below,
	 * for example chooseDepartmentHandler and setOnChooseDepartmentClick.
	 */
	public Function0<Unit> chooseDepartmentHandler;

	public Function0<Unit> backHandler;

	/**
	 * The item handler receives the tapped View and a Boolean, the same shape that setOnItemClick
	 * accepts.
	 */
	public Function2<View, Boolean, Unit> itemHandler;

	public Function0<Unit> callHandler;

	public Function0<Unit> nextDepartmentHandler;

	public Function0<Unit> nextUmangHandler;

    // The same views under the names the screens use.
    public final TextView nextButtonUmangSupport;
    public final ConstraintLayout chooseDepartmentButton;
    public final Chip nextButtonDepartmentSupport;
    public final Chip callNotAvailable;
    public final TextView departmentName;


	/**
	 * The arguments chipHolder, actionIwouldLikeToCall, imageViewLogo, imageViewLogo2, footerText
	 * and title are stored in no field, so code that needs them must find them through the root.
	 */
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
        // As the subclass's clicks name them (its setters store under other names): chooseDepart calls UMANG
        // support, footerLayout chooses the department, chipOne calls it; chipTwo tells that it has no line.
        this.nextButtonUmangSupport = chooseDepart;
        this.chooseDepartmentButton = footerLayout;
        this.nextButtonDepartmentSupport = chipOne;
        this.callNotAvailable = chipTwo;
        // departmentName and titleText hold the same TextView, so text set through either name is
        // what the other one shows.
        this.departmentName = titleText;
	}

	public abstract void setOnChooseDepartmentClick(Function0<Unit> handler);

	public abstract void setOnBackClick(Function0<Unit> handler);

	public abstract void setOnItemClick(Function2<View, Boolean, Unit> handler);

	/**
	 * This setter takes the call action, and callHandler is the field with the matching type.
	 */
	public abstract void setOnIwouldLikeToCallClick(Function0<Unit> handler);

	public abstract void setOnNextDepartmentSupportClick(Function0<Unit> handler);

	public abstract void setOnNextUmangSupportClick(Function0<Unit> handler);
}
