package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.just.agentweb.R;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two click targets. logoImage sends callback id 1, which runs backHandler. nextText sends id 2,
 * which runs nextHandler.
 */
public final class NextInputBinding extends SupportInputBinding implements ClickCallback {
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mboundView2Callback74;
    public final ClickListener mboundView3Callback73;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362215, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131362587, 5);
        sViewsWithIds.put(2131362472, 6);
        sViewsWithIds.put(2131362575, 7);
        sViewsWithIds.put(2131362552, 8);
    }

    public NextInputBinding(DataBindingComponent dataBindingComponent, View view) {
        // Nine slots, one more than the highest mapped slot, which is 8.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private NextInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (CardView) objArr[3], (ConstraintLayout) objArr[0], (TextView) objArr[6], (EditText) objArr[8], (TextView) objArr[7], (TextView) objArr[5], (Chip) objArr[2], (TextView) objArr[4]);
        this.mDirtyFlags = -1;
        this.logoImage.setTag(null);
        this.rootLayout.setTag(null);
        this.chip.setTag(null);
        setRootTag(view);
        this.mboundView2Callback74 = new ClickListener(this, 1);
        this.mboundView3Callback73 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means rebind everything and is the only bit executeBindings reads. Bits 1 and
            // 2 only mark that a handler was set.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable 183 sets the next handler and 97 sets the back handler. Any other id returns
        // false.
        if (183 == i) {
            setOnNextClick((Function1<String, Unit>) obj);
            return true;
        } else if (97 != i) {
            return false;
        } else {
            setOnBackClick((Function0<Unit>) obj);
            return true;
        }
    }

    @Override
    public void setOnNextClick(Function1<String, Unit> IntAction) {
        this.nextHandler = IntAction;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public void setOnBackClick(Function0<Unit> UnitAction) {
        this.backHandler = UnitAction;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // i is the id passed to ClickListener in the constructor.
        if (i == 1) {
            Function0<Unit> UnitAction = this.backHandler;
            if (UnitAction != null) {
                UnitAction.invoke();
            }
        } else if (i == 2) {
            Function1<String, Unit> IntAction = this.nextHandler;
            if (IntAction != null) {
                // The next handler receives the current emailInput text as a String, or "" when
                // the field is empty. Nothing is sent if the handler, the field or its text is
                // null.
                EditText editText = this.emailInput;
                if (editText != null) {
                    editText.getText();
                    if (editText.getText() != null) {
                        editText.getText().toString();
                        IntAction.invoke(editText.getText().toString());
                    }
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. Handlers are looked up when the click
        // happens.
        if ((j & 4) != 0) {
            this.logoImage.setOnClickListener(this.mboundView2Callback74);
            this.chip.setOnClickListener(this.mboundView3Callback73);
        }
    }
}
