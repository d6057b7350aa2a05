/*
 * Abstract binding base for a card showing one income tax input through a title view and a value
 * view; the @Bindable taxInput model is set through setTaxInput in a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

public abstract class IncomeTaxInputBinding extends ViewDataBinding {
   @Bindable
   public IncomeTaxModel.IncomeTaxInput taxInput;
   @NonNull
   public final CardView cardView;
   @NonNull
   public final AppCompatTextView titleView;
   @NonNull
   public final TextView valueView;

   /**
    * Views are stored once in final fields, so a binding always refers to the views it was
    * inflated with.
    */
   public IncomeTaxInputBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ConstraintLayout container, AppCompatTextView titleView, TextView valueView) {
      super(bindingComponent, root, localFieldCount);
      this.cardView = cardView;
      this.titleView = titleView;
      this.valueView = valueView;
   }

   public abstract void setTaxInput(IncomeTaxModel.IncomeTaxInput taxInput);
}
