/*
 * Declares the binding for a feedback form with three send paths: by department, by app and other.
 * Each path has its own typed callback, and each callback has a setter and a getter. The
 * constructor stores the form's views and then points a second set of fields at some of the same
 * view objects, so both names reach one widget. Subclasses implement the setters, and the getters
 * return whatever was last set, or null before that. getContainer exposes the root for work that
 * needs a parent layout.
 */
package app.databinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The alias fields below the view block are assigned from the constructor's arguments and not from
 * separate views.
 */
public abstract class FeedbackFormBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ConstraintLayout bottomContainer;
    @NonNull
    public final EditText departmentInput;
    @NonNull
    public final Chip departmentChip;
    @NonNull
    public final ConstraintLayout departmentContainer;
    @NonNull
    public final TextView departmentLabel;
    @NonNull
    public final EditText serviceInput;
    @NonNull
    public final Chip serviceChip;
    @NonNull
    public final ConstraintLayout serviceContainer;
    @NonNull
    public final TextView serviceLabel;
    @NonNull
    public final EditText feedbackInput;
    @NonNull
    public final Chip feedbackChip;
    @NonNull
    public final Chip otherChip;
    @NonNull
    public final Chip umangChip;
    @NonNull
    public final ConstraintLayout submitContainer;
    @NonNull
    public final AppCompatTextView titleView;
    // The form's views under the names the feedback screen uses: the note shown after a rating,
    // the app, department and other sections with their text, choices and send buttons.
    @NonNull
    public final AppCompatTextView message;
    public final TextView messageUmangApp;
    @NonNull
    public final EditText messageUmangAppEditext;
    @NonNull
    public final Chip nextButtonApp;
    @NonNull
    public final Chip messageDeptartmentContainer;
    @NonNull
    public final Chip messageServiceContainer;
    @NonNull
    public final EditText messageDepartmentEditext;
    public final TextView nextButtonDepartment;
    public final TextView messageOther;
    @NonNull
    public final EditText messageOtherEditext;
    @NonNull
    public final Chip nextButtonOther;
    /**
     * Setters implemented in subclasses fill these callback fields. Each one stays null until its
     * setter runs, and its getter then returns that value.
     */
    @Bindable
    public Function0<Unit> mOnBackClick;
    /**
     * Receives the tapped view, so one callback can serve several items.
     */
    @Bindable
    public Function1<View, Unit> mOnItemClick;
    @Bindable
    public Function0<Unit> mOnChooseDepartmentClick;
    @Bindable
    public Function0<Unit> mOnChooseServiceClick;
    /**
     * Takes three strings, so the department path passes three values at once where the app and
     * other paths below pass one.
     */
    @Bindable
    public Function3<String, String, String, Unit> mOnSendFeedbackDepartmentClick;
    @Bindable
    public Function1<String, Unit> mOnSendFeedbackUmangAppClick;
    @Bindable
    public Function1<String, Unit> mOnSendFeedbackOtherClick;

    /**
     * The card, info, reload and share views are accepted but kept in no field. Every other view
     * argument is stored once under its own name, and some are stored again under an alias.
     */
    public FeedbackFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon
        , CardView card
        , ConstraintLayout departmentContainer
        , ConstraintLayout serviceContainer
        , ImageView infoIcon
        , ImageView reloadIcon
        , ImageView shareIcon
        , AppCompatTextView titleView
        , EditText departmentInput
        , Chip departmentChip
        , TextView departmentLabel
        , EditText serviceInput
        , Chip serviceChip
        , TextView serviceLabel
        , EditText feedbackInput
        , Chip feedbackChip
        , Chip otherChip
        , Chip umangChip
        , ConstraintLayout submitContainer
        , TextView sendByDepartment
        , TextView sendByOther
        , TextView sendByUmang
        , ConstraintLayout bottomContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.bottomContainer = bottomContainer;
        this.departmentInput = departmentInput;
        this.departmentChip = departmentChip;
        this.departmentContainer = departmentContainer;
        this.departmentLabel = departmentLabel;
        this.serviceInput = serviceInput;
        this.serviceChip = serviceChip;
        this.serviceContainer = serviceContainer;
        this.serviceLabel = serviceLabel;
        this.feedbackInput = feedbackInput;
        this.feedbackChip = feedbackChip;
        this.otherChip = otherChip;
        this.umangChip = umangChip;
        this.submitContainer = submitContainer;
        this.titleView = titleView;
        // From here each alias holds the same object as a field assigned above. For example,
        // message and titleView are one AppCompatTextView, so text set through either shows in
        // both. Likewise nextButtonApp is umangChip and messageOtherEditext is feedbackInput.
        this.message = titleView;
        this.messageUmangApp = sendByUmang;
        this.messageUmangAppEditext = serviceInput;
        this.nextButtonApp = umangChip;
        this.messageDeptartmentContainer = departmentChip;
        this.messageServiceContainer = serviceChip;
        this.messageDepartmentEditext = departmentInput;
        this.nextButtonDepartment = sendByDepartment;
        this.messageOther = sendByOther;
        this.messageOtherEditext = feedbackInput;
        this.nextButtonOther = feedbackChip;
    }
    public abstract void setOnBackClick(@Nullable Function0<Unit> OnBackClick);
    public abstract void setOnItemClick(@Nullable Function1<View, Unit> OnItemClick);
    public abstract void setOnChooseDepartmentClick(@Nullable Function0<Unit> OnChooseDepartmentClick);
    public abstract void setOnChooseServiceClick(@Nullable Function0<Unit> OnChooseServiceClick);
    public abstract void setOnSendFeedbackDepartmentClick(@Nullable Function3<String, String, String, Unit> OnSendFeedbackDepartmentClick);
    public abstract void setOnSendFeedbackUmangAppClick(@Nullable Function1<String, Unit> OnSendFeedbackUmangAppClick);
    public abstract void setOnSendFeedbackOtherClick(@Nullable Function1<String, Unit> OnSendFeedbackOtherClick);


    /**
     * Each getter returns the field as it stands, with no copy and no default.
     */
    public Function0<Unit> getOnBackClick() {
        return mOnBackClick;
    }

    public Function1<View, Unit> getOnItemClick() {
        return mOnItemClick;
    }

    public Function0<Unit> getOnChooseDepartmentClick() {
        return mOnChooseDepartmentClick;
    }

    public Function0<Unit> getOnChooseServiceClick() {
        return mOnChooseServiceClick;
    }

    public Function3<String, String, String, Unit> getOnSendFeedbackDepartmentClick() {
        return mOnSendFeedbackDepartmentClick;
    }

    public Function1<String, Unit> getOnSendFeedbackUmangAppClick() {
        return mOnSendFeedbackUmangAppClick;
    }

    public Function1<String, Unit> getOnSendFeedbackOtherClick() {
        return mOnSendFeedbackOtherClick;
    }

    /** The form, which carries the loader while feedback is sent. */
    public android.view.ViewGroup getContainer() {
        // The cast throws ClassCastException if the layout's root is a plain View rather than a
        // ViewGroup.
        return (android.view.ViewGroup) getRoot();
    }
}
