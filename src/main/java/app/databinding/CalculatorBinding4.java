package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CalculatorBinding4 extends FormActionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, new String[] {"layout_progress_and_error_webview"}, new int[] {14}, new int[] {R.layout.layout_progress_and_error_webview});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_form, 1);
    sViewsWithIds.put(R.id.container2, 2);
    sViewsWithIds.put(R.id.empty_forms, 3);
    sViewsWithIds.put(R.id.header2, 4);
    sViewsWithIds.put(R.id.error_code, 5);
    sViewsWithIds.put(R.id.fetch_another2, 6);
    sViewsWithIds.put(R.id.icon_view2, 7);
    sViewsWithIds.put(R.id.error_page2, 8);
    sViewsWithIds.put(R.id.forms2, 9);
    sViewsWithIds.put(R.id.info2, 10);
    sViewsWithIds.put(R.id.title2, 11);
    sViewsWithIds.put(R.id.header_title2, 12);
    sViewsWithIds.put(R.id.no_data2, 13);
  }

  public CalculatorBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private CalculatorBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (RelativeLayout) bindings[4]
        , (CardView) bindings[5]
        , (ProgressCardBinding) bindings[14]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[8]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        );
    // The add button and the header's back arrow run the actions the screen sets (onAddClick, onBackClick).
    this.actionButton.setOnClickListener(v -> { if (mOnAddClick != null) mOnAddClick.invoke(); });
    this.fetchAnother.setOnClickListener(v -> { if (mOnBackClick != null) mOnBackClick.invoke(); });
    setContainedBinding(this.errorLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.onAddClick == variableId) {
      setOnAddClick((Function0<Unit>) variable);
    }
    else if (BR.onBackClick == variableId) {
      setOnBackClick((Function0<Unit>) variable);
    }
    else if (BR.onSaveClick == variableId) {
      setOnSaveClick((Function0<Unit>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnAddClick(@Nullable Function0<Unit> onAddClick) {
    this.mOnAddClick = onAddClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onAddClick);
    super.requestRebind();
  }

  public void setOnBackClick(@Nullable Function0<Unit> onBackClick) {
    this.mOnBackClick = onBackClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onBackClick);
    super.requestRebind();
  }

  public void setOnSaveClick(@Nullable Function0<Unit> onSaveClick) {
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onSaveClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
