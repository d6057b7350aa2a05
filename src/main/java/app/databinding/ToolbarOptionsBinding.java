package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.databinding.on.UnitAction;

/**
 * Toolbar with a title, back, edit and save controls, whose actions are held as variables.
 */
public abstract class ToolbarOptionsBinding extends ViewDataBinding  {

    public String mToolbarTitle;
    public UnitAction mOnBackClick;
    public UnitAction mOnSaveOptionClick;
    public UnitAction mOnEditOptionClick;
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
    }

    /**
     * Every setter here accepts null.
     */
    public abstract void setToolbarTitle(@Nullable String ToolbarTitle);
    public abstract void setOnBackClick(@Nullable UnitAction OnBackClick);
    public abstract void setOptionTitle(@Nullable String OptionTitle);
    public abstract void setOnSaveOptionClick(@Nullable UnitAction OnSaveOptionClick);
    public abstract void setOnEditOptionClick(@Nullable UnitAction OnEditOptionClick);
}
