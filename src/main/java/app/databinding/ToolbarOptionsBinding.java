/*
 * Abstract binding for a toolbar with a title, a back button, and edit and save options. The
 * constructor keeps each view in an m-prefixed field, then points editButton, saveButton, toolbar
 * and title at the same objects, so either name reaches one view. The bound values, a title, three
 * callbacks and edit visibility, are public fields whose setters subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class ToolbarOptionsBinding extends ViewDataBinding  {

    public String mToolbarTitle;
    public Function0<Unit> mOnBackClick;
    public Function0<Unit> mOnSaveOptionClick;
    public Function0<Unit> mOnEditOptionClick;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean mEditVisible;

    @NonNull
    public final AppCompatTextView mToolbarTitleView;
    @NonNull
    public final AppCompatImageView mBackButton;
    @NonNull
    public final AppCompatImageView mEditButton;
    @NonNull
    public final Toolbar mToolbar;
    @NonNull
    public final AppCompatTextView mOptionTitleView;
    @NonNull
    public final AppCompatTextView mSaveTextView;

    // The same views under the names the screens use.
    public final AppCompatTextView editButton;
    public final AppCompatTextView saveButton;
    public final Toolbar toolbar;
    // The same title under the name the application screens read.
    public final AppCompatTextView title;



    public ToolbarOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView title, AppCompatImageView back
             , AppCompatImageView edit, Toolbar toolbar
            , AppCompatTextView optionTitle, AppCompatTextView save) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mToolbarTitleView = title;
        this.mBackButton = back;
        this.mEditButton = edit;
        this.mToolbar = toolbar;
        this.mOptionTitleView = optionTitle;
        this.mSaveTextView = save;
        // edit is the option title, whose click runs the edit option (mEditButton is only its icon)
        this.editButton = mOptionTitleView;
        this.saveButton = mSaveTextView;
        this.toolbar = mToolbar;
        this.title = mToolbarTitleView;
    }

    /**
     * Subclasses implement the setters for the title, the option title and the three callbacks.
     */
    public abstract void setToolbarTitle(@Nullable String ToolbarTitle);
    public abstract void setOnBackClick(@Nullable Function0<Unit> OnBackClick);
    public abstract void setOptionTitle(@Nullable String OptionTitle);
    public abstract void setOnSaveOptionClick(@Nullable Function0<Unit> OnSaveOptionClick);
    public abstract void setOnEditOptionClick(@Nullable Function0<Unit> OnEditOptionClick);
}
