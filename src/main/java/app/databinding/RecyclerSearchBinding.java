/*
 * Declares the view handles for a search screen with a text field, clear and search icons and a
 * results list, plus one back-click callback. A concrete subclass supplies setOnBackClick.
 * getOnBackClick returns whatever is in mOnBackClick, which is null until something stores a
 * callback there.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class RecyclerSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final ImageView searchImage;

    @NonNull
    public final RecyclerView resultsList;

    @Bindable
    public Function0<Unit> mOnBackClick;

    public RecyclerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backImage, CardView cardSearch, ConstraintLayout rootLayout, EditText searchEdit,
        TextView titleText, ImageView clearImage, ImageView searchImage, RecyclerView resultsList,
        ConstraintLayout backConstraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view passed as backImage is exposed under the name searchIcon, so code using
        // searchIcon gets that view.
        this.searchIcon = backImage;
        this.rootLayout = rootLayout;
        this.searchEdit = searchEdit;
        this.titleText = titleText;
        this.clearImage = clearImage;
        this.searchImage = searchImage;
        this.resultsList = resultsList;
    }

    /**
     * getOnBackClick below reads mOnBackClick directly, so it sees only what has been stored in
     * that field.
     */
    public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);
  public Function0<Unit> getOnBackClick() {
    return mOnBackClick;
  }
}
