/*
 * Concrete binding that renders five RadioButtons under a LinearLayoutCompat root from a selected
 * index, and turns each tap into a position callback. setSelected and setOnItemClick store a
 * value, mark a dirty bit and request a rebind. executeBindings then checks the button whose
 * 0-based position equals the index. On a full rebind it also attaches five ClickListener objects.
 * Those listeners carry ids 1 to 5, which _internalCallbackOnClick turns into positions 0 to 4.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows five radio buttons for one selected index and reports each click as a 0-based position (0
 * to 4) through mOnItemClick.
 */
public final class RadioChoiceBinding2 extends SelectableListBinding implements ClickCallback {
    /**
     * Nullable. executeBindings reads it through safeUnbox, so null behaves like 0 and checks the
     * first button.
     */
    public Integer selectedIndex;
    /**
     * There is one listener per button, created once in the constructor and reused. Their ids
     * decide which position is reported; the order of these fields does not.
     */
    public final ClickListener clickFifth;
    public final ClickListener clickFirst;
    public final ClickListener clickFourth;
    public final ClickListener clickSecond;
    public final ClickListener clickThird;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets the value to 4.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final RadioButton radioFifth;

    @NonNull
    public final RadioButton radioFirst;

    @NonNull
    public final RadioButton radioFourth;

    @NonNull
    public final RadioButton radioSecond;

    @NonNull
    public final RadioButton radioThird;

    public RadioChoiceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: slot 0 is the root layout and slots 1 to 5 are the radio buttons in order.
        // The two null arguments mean no includes and no id map.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, null));
    }

    private RadioChoiceBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayoutCompat) bindings[0]);
        // Each setTag(null) clears the binding tag that mapBindings used to find that view.
        this.rootLayout.setTag(null);
        this.radioFirst = (RadioButton) bindings[1];
        this.radioFirst.setTag(null);
        this.radioSecond = (RadioButton) bindings[2];
        this.radioSecond.setTag(null);
        this.radioThird = (RadioButton) bindings[3];
        this.radioThird.setTag(null);
        this.radioFourth = (RadioButton) bindings[4];
        this.radioFourth.setTag(null);
        this.radioFifth = (RadioButton) bindings[5];
        this.radioFifth.setTag(null);
        setRootTag(view);
        // Ids match the button number. For example, radioThird gets id 3, which
        // _internalCallbackOnClick reports as position 2.
        this.clickFourth = new ClickListener(this, 4);
        this.clickSecond = new ClickListener(this, 2);
        this.clickFifth = new ClickListener(this, 5);
        this.clickThird = new ClickListener(this, 3);
        this.clickFirst = new ClickListener(this, 1);
        // This runs after the listeners exist. It sets bit 4, so the first executeBindings both
        // checks a button and attaches all five listeners.
        invalidateAll();
    }

    /**
     * mOnItemClick is read when the click happens, so a later setOnItemClick takes effect without
     * attaching the listeners again. A null action drops the click, and any other sourceId does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Example: a tap on radioFifth arrives as sourceId 5 and invokes mOnItemClick with 4.
        // sourceId is always one higher than the position passed on.
        switch (sourceId) {
            case 1: {
                Function1<Integer, Unit> onItemClick = this.mOnItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(0);
                }
                break;
            }
            case 2: {
                Function1<Integer, Unit> onItemClick = this.mOnItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(1);
                }
                break;
            }
            case 3: {
                Function1<Integer, Unit> onItemClick = this.mOnItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(2);
                }
                break;
            }
            case 4: {
                Function1<Integer, Unit> onItemClick = this.mOnItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(3);
                }
                break;
            }
            case 5: {
                Function1<Integer, Unit> onItemClick = this.mOnItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(4);
                    break;
                }
                break;
            }
        }
    }

    // Dirty bits: 1 = mOnItemClick, 2 = selected, 4 = full rebind.
    public void executeBindings() {
        long dirtyFlags;
        int selected;
        boolean thirdChecked;
        boolean firstChecked;
        boolean fifthChecked;
        boolean fourthChecked;
        boolean secondChecked;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, after the flags were taken under the lock. If setSelected lands later, it
        // sets bit 2 again, so another pass applies it.
        Integer selectedIndex = this.selectedIndex;
        // Mask 6 covers selected (2) and full rebind (4). A change to mOnItemClick alone (1) leaves
        // the checked states alone.
        long selectedDirty = dirtyFlags & 6;
        if (selectedDirty != 0) {
            // Worked cases: null or 0 checks radioFirst, and 3 checks radioFourth. An index
            // outside 0 to 4, such as 7 or -1, leaves all five unchecked.
            selected = ViewDataBinding.safeUnbox(selectedIndex);
            if (selected == 2) {
                thirdChecked = true;
            } else {
                thirdChecked = false;
            }
            if (selected == 0) {
                firstChecked = true;
            } else {
                firstChecked = false;
            }
            if (selected == 4) {
                fifthChecked = true;
            } else {
                fifthChecked = false;
            }
            if (selected == 3) {
                fourthChecked = true;
            } else {
                fourthChecked = false;
            }
            if (selected == 1) {
                secondChecked = true;
            } else {
                secondChecked = false;
            }
            if (selectedDirty != 0) {
                if (thirdChecked) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (firstChecked) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (fifthChecked) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (fourthChecked) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (secondChecked) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        } else {
            secondChecked = false;
            fourthChecked = false;
            thirdChecked = false;
            fifthChecked = false;
            firstChecked = false;
        }
        // All five buttons are written each time. Under a LinearLayoutCompat root the buttons do
        // not clear one another, so this write is what unchecks the previous choice.
        if ((dirtyFlags & 6) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioFirst, firstChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioSecond, secondChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioThird, thirdChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioFourth, fourthChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioFifth, fifthChecked);
        }
        // Only bit 4, set by invalidateAll, attaches listeners. A selection change alone leaves
        // them in place.
        if ((dirtyFlags & 4) != 0) {
            this.radioFirst.setOnClickListener(this.clickFirst);
            this.radioSecond.setOnClickListener(this.clickSecond);
            this.radioThird.setOnClickListener(this.clickThird);
            this.radioFourth.setOnClickListener(this.clickFourth);
            this.radioFifth.setOnClickListener(this.clickFifth);
        }
    }

    /**
     * Returns true while any dirty bit remains, including bit 1 from a callback change that alters
     * no view.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets bit 1 and notifies with the same id that setVariable routes here. executeBindings
     * touches no view for this bit alone.
     */
    public void setOnItemClick(@Nullable Function1<Integer, Unit> OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    /**
     * Sets bit 2, which makes the next executeBindings rewrite all five checked states.
     */
    public void setSelected(@Nullable Integer Selected) {
        this.selectedIndex = Selected;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }

    /**
     * Routes the two known ids to their setters and returns false for any other id. A non-Integer
     * passed for the selection id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (155 == variableId) {
            setOnItemClick((Function1<Integer, Unit>) variable);
        } else if (271 != variableId) {
            return false;
        } else {
            setSelected((Integer) variable);
        }
        return true;
    }
}
