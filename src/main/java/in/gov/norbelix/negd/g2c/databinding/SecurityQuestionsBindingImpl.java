package in.gov.norbelix.negd.g2c.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;

public class SecurityQuestionsBindingImpl extends SecurityQuestionsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_answer_input, 1);
    sViewsWithIds.put(R.id.second_answer_input, 2);
    sViewsWithIds.put(R.id.first_action_button, 3);
    sViewsWithIds.put(R.id.second_action_button, 4);
    sViewsWithIds.put(R.id.first_question_view, 5);
    sViewsWithIds.put(R.id.second_question_view, 6);
    sViewsWithIds.put(R.id.second_question_button, 7);
    sViewsWithIds.put(R.id.q, 8);
    sViewsWithIds.put(R.id.r, 9);
    sViewsWithIds.put(R.id.h, 10);
    sViewsWithIds.put(R.id.i, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public SecurityQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private SecurityQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (EditText) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (View) bindings[5]
        , (View) bindings[6]
        , (Button) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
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
    if (BR.viewModel == variableId) {
      setViewModel(variable);
    }
    else if (BR.onNextClick == variableId) {
      setOnNextClick(variable);
    }
    else if (BR.onBackClick == variableId) {
      setOnBackClick(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable Object ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setOnNextClick(@Nullable Object OnNextClick) {
    this.mOnNextClick = OnNextClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onNextClick);
    super.requestRebind();
  }

  public void setOnBackClick(@Nullable Object OnBackClick) {
    this.mOnBackClick = OnBackClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onBackClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): onNextClick
    flag 2 (0x4L): onBackClick
    flag 3 (0x8L): null
  flag mapping end*/
  //end
}
