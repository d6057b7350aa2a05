/*
 * Abstract binding for a search layout: an input field with a clear icon, a hint text, a submit
 * button, and a suggestions RecyclerView with an icon. It only holds typed view references, filled
 * once by the constructor from positional arguments. rootLayout and subtitleText are accepted but
 * not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding4 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final RecyclerView suggestionsList;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final ImageView suggestionIcon;

    /**
     * Argument order differs from field order, with submitButton first. hintText and subtitleText
     * share a type, and so do container and rootLayout. A subclass that swaps either pair still
     * compiles but keeps the wrong view.
     */
    public SearchBinding4(Object bindingComponent,
                          View root,
                          int localFieldCount,
                          AppCompatButton submitButton,
                          ConstraintLayout container,
                          ConstraintLayout rootLayout,
                          EditText inputField,
                          AppCompatImageView clearIcon,
                          ImageView suggestionIcon,
                          RecyclerView suggestionsList,
                          AppCompatTextView hintText,
                          AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.container = container;
        this.inputField = inputField;
        this.clearIcon = clearIcon;
        this.suggestionIcon = suggestionIcon;
        this.suggestionsList = suggestionsList;
        this.hintText = hintText;
    }
}
