/*
 * Abstract binding base holding one RecyclerView from its constructor's last argument; the
 * component, root view and local field count go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;

   public RecyclerContentBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView contentContainer) {
      super(bindingComponent, view, localFieldCount);
      this.recyclerView = contentContainer;
   }
}
