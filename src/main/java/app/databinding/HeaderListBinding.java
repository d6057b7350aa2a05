/*
 * Abstract binding base for a list section: a RecyclerView, a title view and a count view fixed at
 * construction, plus a @Bindable header string that subclasses set through setHeader.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderListBinding extends ViewDataBinding {
   @Bindable
   public String header;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final AppCompatTextView titleView;
   @NonNull
   public final AppCompatTextView countView;

   public HeaderListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, AppCompatTextView titleView, AppCompatTextView countView) {
      super(bindingComponent, root, localFieldCount);
      this.recyclerView = recyclerView;
      this.titleView = titleView;
      this.countView = countView;
   }

   public abstract void setHeader(String header);
}
