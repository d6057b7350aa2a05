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

	public Function0<Unit> chooseDepartmentHandler;

	public Function0<Unit> backHandler;

	/**
	 * Item clicks use SuspendFunction2 rather than ClickAction, so setOnItemClick needs that type.
	 */
	public Function2<View, Boolean, Unit> itemHandler;

	/**
	 * Mail action handler. This is where this base differs from CallSupportBinding, which has a
	 * call handler instead.
	 */
	public Function0<Unit> mailHandler;

	public Function0<Unit> nextDepartmentHandler;

	public Function0<Unit> nextUmangHandler;

    // The same views under the names the screens use.
    public final Chip nextButtonUmangSupport;
    public final ConstraintLayout chooseDepartmentButton;
    public final Chip nextButtonDepartmentSupport;
    public final TextView emailNotAvailable;
    public final TextView departmentName;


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
        // As the subclass's clicks name them (its setters store under other names): chipOne mails UMANG support,
        // footerLayout chooses the department, chipThree mails it; footerText tells that it has no address.
        this.nextButtonUmangSupport = chipOne;
        this.chooseDepartmentButton = footerLayout;
        this.nextButtonDepartmentSupport = chipThree;
        this.emailNotAvailable = footerText;
        this.departmentName = titleText;
	}

	public abstract void setOnChooseDepartmentClick(Function0<Unit> handler);

	public abstract void setOnBackClick(Function0<Unit> handler);

	public abstract void setOnItemClick(Function2<View, Boolean, Unit> handler);

	public abstract void setOnIwouldLikeToMailClick(Function0<Unit> handler);

	public abstract void setOnNextDepartmentSupportClick(Function0<Unit> handler);

	public abstract void setOnNextUmangSupportClick(Function0<Unit> handler);
}
