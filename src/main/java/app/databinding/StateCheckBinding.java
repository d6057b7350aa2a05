package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.just.agentweb.R;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;

public final class StateCheckBinding extends StateItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public StateCheckBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    // The mapped views are needed for the super call, so they are passed through this constructor.
    private StateCheckBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (AppCompatCheckBox) bindings[3], (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[4], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.checkBox.setTag(null);
        this.nameText.setTag(null);
        this.itemLayout.setTag(null);
        this.stateSubtitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        boolean selected = false;
        int subtitleTextViewColor;
        int nameTextColor;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str;
        String stateName;
        State state = this.state;
        Boolean isSelected = this.selected;
        Drawable drawable = null;
        if ((5 & mDirtyFlags) != 0) {
            if (state != null) {
                stateName = state.getStateName();
            } else {
                stateName = null;
            }
            // First letter of the state name.
            str = String.valueOf(stateName != null && !stateName.isEmpty() ? stateName.charAt(0) : '\u0000');
        } else {
            stateName = null;
            str = null;
        }
        long selectionDirty = 6 & mDirtyFlags;
        if (selectionDirty != 0) {
            selected = ViewDataBinding.safeUnbox(isSelected);
            if (selectionDirty != 0) {
                mDirtyFlags |= selected ? 336 : 168;
            }
            subtitleTextViewColor = ViewDataBinding.getColorFromResource(this.stateSubtitle, selected ? 2131100810 : 2131100053);
            nameTextColor = ViewDataBinding.getColorFromResource(this.nameText, selected ? R.color.white : 2131099785);
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nameText.getContext(), selected ? 2131231879 : 2131231880);
        } else {
            nameTextColor = 0;
            subtitleTextViewColor = 0;
        }
        if ((6 & mDirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
            this.nameText.setTextColor(nameTextColor);
            ViewBindingAdapter.setBackground(this.nameText, drawable);
            this.stateSubtitle.setTextColor(subtitleTextViewColor);
        }
        if ((mDirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.nameText, str);
            TextViewBindingAdapter.setText(this.stateSubtitle, stateName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean handled = true;
        if (281 == variableId) {
            setState((State) obj);
        } else if (271 == variableId) {
            setSelected((Boolean) obj);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setState(State state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }

    static {
        sViewsWithIds.put(2131364073, 4);
    }
}
