/*
 * Binds the MPIN app-lock layout. It maps 21 views, including an included header binding, into the
 * MpinLoginBinding fields and sends clicks on three views to Kotlin function variables. Each
 * setter stores its callback, sets a dirty bit and requests a rebind. executeBindings then takes
 * and clears the bits under the object lock; on a full rebind it attaches the three ClickListener
 * instances and writes the required-field label. _internalCallbackOnClick reads the current
 * callback field when the click happens, so replacing a callback needs no new listener. The header
 * binding is invalidated and rebound together with this one and gets the same lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpEditText;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implements ClickCallback so this object can be handed to each ClickListener below as the
 * receiver of its clicks.
 */
public final class AppLockMpinBindingImpl extends MpinLoginBinding implements ClickCallback {
    /**
     * Same view as bindings[20], which the superclass also receives; held here so executeBindings
     * can set its text.
     */
    public final AppCompatTextView textView9;

    /**
     * Describes the one included layout: under the view in slot 1, item_app_lock_header fills
     * binding slot 6, which the constructor casts to IconPairBinding and passes on as the header.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"item_app_lock_header"},
            new int[] {6},
            new int[] {2131558759});
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array, slots 7 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364231, 7);
        sViewsWithIds.put(2131362988, 8);
        sViewsWithIds.put(2131363079, 9);
        sViewsWithIds.put(2131363466, 10);
        sViewsWithIds.put(2131363465, 11);
        sViewsWithIds.put(2131362883, 12);
        sViewsWithIds.put(2131363080, 13);
        sViewsWithIds.put(2131364156, 14);
        sViewsWithIds.put(2131363082, 15);
        sViewsWithIds.put(2131362321, 16);
        sViewsWithIds.put(2131363342, 17);
        sViewsWithIds.put(2131362386, 18);
        sViewsWithIds.put(2131362040, 19);
        sViewsWithIds.put(2131363942, 20);
    }
    
    // dirty bits: 0x1 headerInclude, 0x2 onAuthenticateClick, 0x4 onForgotMpinClick,
    // 0x8 onMpinVisibilityIconClick, 0x10 full rebind
    public long mDirtyFlags = -1L;
    /**
     * mCallback7 (id 1) goes on backIcon, mCallback8 (id 2) on mpinTitle and mCallback9 (id 3) on
     * authenticateButton; each id matches a case in _internalCallbackOnClick.
     */
    public final ClickListener mCallback9;
    public final ClickListener mCallback7;
    public final ClickListener mCallback8;
    
    public AppLockMpinBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 21-slot array laid out by sIncludes and
        // sViewsWithIds; the constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AppLockMpinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is headerInclude, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[19]
            , (IconPairBinding) bindings[6]
            , (MaterialButton) bindings[5]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[18]
            , (TextView) bindings[4]
            , (View) bindings[12]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[8]
            , (FrameLayout) bindings[9]
            , (AppCompatImageView) bindings[13]
            , (TextView) bindings[15]
            , (OtpEditText) bindings[17]
            , (View) bindings[11]
            , (View) bindings[10]
            , (AppCompatTextView) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (VideoView) bindings[7]
            );
        this.textView9 = (AppCompatTextView) bindings[20];
        // Links the header binding to this one as its container.
        setContainedBinding(this.headerInclude);
        // Clears the binding tags mapBindings used to find these views.
        this.authenticateButton.setTag(null);
        this.mpinTitle.setTag(null);
        this.backIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.textView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The listeners must exist before invalidateAll, so the first executeBindings has them to
        // attach.
        mCallback9 = new ClickListener(this, 3);
        mCallback7 = new ClickListener(this, 1);
        mCallback8 = new ClickListener(this, 2);
        // Sets the full-rebind bit so the first pass attaches listeners and the label even though
        // no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are covered by the
                // full-rebind bit 0x10.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated too, because its pending state is kept apart from mDirtyFlags.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work for this binding.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 96, 147 and 181 go to the three setters; any other id returns false so the
        // caller knows the variable was not taken.
        if (96 == variableId) {
            setOnAuthenticateClick((Function0<Unit>) variable);
        }
        else if (147 == variableId) {
            setOnForgotMpinClick((Function0<Unit>) variable);
        }
        else if (181 == variableId) {
            setOnMpinVisibilityIconClick((Function1<View, Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnAuthenticateClick(Function0<Unit> OnAuthenticateClick) {
        this.onAuthenticateClick = OnAuthenticateClick;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings only tests 0x10; the click path reads
            // onAuthenticateClick directly, so the new value applies from the next click.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding react to the change by its id, 96.
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setOnMpinVisibilityIconClick(Function1<View, Unit> OnMpinVisibilityIconClick) {
        this.onMpinVisibilityIconClick = OnMpinVisibilityIconClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setOnForgotMpinClick(Function0<Unit> OnForgotMpinClick) {
        this.onForgotMpinClick = OnForgotMpinClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the header follows the same lifecycle.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInclude((IconPairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInclude(IconPairBinding HeaderInclude, int fieldId) {
        // Only fieldId 0 marks the header dirty; returning true reports that a rebind is wanted.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on authenticateButton arrives here with sourceId 3 through mCallback9.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean onMpinVisibilityIconClickJavaLangObjectNull = false;
                // The field is copied once, so a concurrent setter cannot null it between the
                // check and the call; with no callback set, the click does nothing.
                Function1<View, Unit> onMpinVisibilityIconClick = this.onMpinVisibilityIconClick;
                onMpinVisibilityIconClickJavaLangObjectNull = (onMpinVisibilityIconClick) == (null);
                if (onMpinVisibilityIconClickJavaLangObjectNull) {
                    return;
                }
                // Passes backIcon, the view mCallback7 is attached to, rather than callbackArg_0.
                onMpinVisibilityIconClick.invoke(this.backIcon);
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean onForgotMpinClickJavaLangObjectNull = false;
                Function0<Unit> onForgotMpinClick = this.onForgotMpinClick;
                onForgotMpinClickJavaLangObjectNull = (onForgotMpinClick) == (null);
                if (onForgotMpinClickJavaLangObjectNull) {
                    return;
                }
                onForgotMpinClick.invoke();
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean onAuthenticateClickJavaLangObjectNull = false;
                Function0<Unit> onAuthenticateClick = this.onAuthenticateClick;
                onAuthenticateClickJavaLangObjectNull = (onAuthenticateClick) == (null);
                if (onAuthenticateClickJavaLangObjectNull) {
                    return;
                }
                onAuthenticateClick.invoke();
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs during
            // binding sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.res.Resources textView9Resources = null;
        java.lang.String textView9Label = null;

        // Listeners and the label are set only on a full rebind; callback changes need no rebind
        // because clicks read the fields directly.
        if ((dirtyFlags & 0x10L) != 0) {
            this.authenticateButton.setOnClickListener(mCallback9);
            this.mpinTitle.setOnClickListener(mCallback8);
            this.backIcon.setOnClickListener(mCallback7);
            textView9Resources = this.textView9.getResources();
            // The label is read from textView9's own resources, and an asterisk is appended below.
            textView9Label = textView9Resources.getString(2132018607);
            // label marked as required
            TextViewBindingAdapter.setText(this.textView9, ((textView9Label) + ("*")));
        }
        // The header is executed on every pass, whatever bits are set, so a header change that set
        // bit 0x1 is still applied.
        executeBindingsOn(headerInclude);
    }
}
