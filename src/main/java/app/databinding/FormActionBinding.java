/*
 * Abstract binding base for a list screen with a RelativeLayout header, a title, a RecyclerView of
 * forms, an add button, an ImageView and an included ProgressCardBinding error layout. Add, back
 * and save callbacks are supplied through three abstract no-argument setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class FormActionBinding extends ViewDataBinding {
    /**
     * The add and back callbacks start null. Only subclass code can set them, because the setters
     * are abstract.
     */
    public Function0<Unit> mOnAddClick;
    public Function0<Unit> mOnBackClick;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ProgressCardBinding errorLayout;
    @NonNull
    public final ImageView fetchAnother;
    @NonNull
    public final RecyclerView forms;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final TextView title;

    /**
     * addForm is stored as actionButton. errorLayout2 is the included progress card binding. The
     * header is a RelativeLayout while the container is a ConstraintLayout, so those two arguments
     * are not interchangeable.
     */
    public FormActionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton addForm, ConstraintLayout container2, ConstraintLayout emptyForms, RelativeLayout header2, CardView errorCode, ProgressCardBinding errorLayout2, ImageView fetchAnother2, ImageView iconView2, LinearLayout errorPage2, RecyclerView forms2, TextView info2, TextView title2, TextView headerTitle2, TextView noData2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = addForm;
        this.container = container2;
        this.header = header2;
        this.errorLayout = errorLayout2;
        this.fetchAnother = fetchAnother2;
        this.forms = forms2;
        this.title = title2;
    }

    /**
     * Each setter takes a nullable Function0, so null is allowed by the contract. The concrete
     * subclass decides what a null callback does.
     */
    public abstract void setOnAddClick(@Nullable Function0<Unit> onAddClick);

    public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);

    public abstract void setOnSaveClick(@Nullable Function0<Unit> onSaveClick);
}
