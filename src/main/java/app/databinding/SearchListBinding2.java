/*
 * Abstract binding for a screen with a text input, three icons, two RecyclerViews and an included
 * ThreeTextIconBinding, storing eight views in fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout searchRoot;

    @NonNull
    public final ThreeTextIconBinding searchField;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView micIcon;

    @NonNull
    public final ImageView filterIcon;

    /**
     * resultsList and suggestionsList share a type, so only their argument positions, tenth and
     * eleventh, tell them apart; swapping those arguments swaps the lists without a compile error.
     */
    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final RecyclerView suggestionsList;

    /**
     * Five parameters are ImageView, so a misplaced icon argument still compiles and lands in the
     * wrong field.
     */
    public SearchListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout searchRoot, ThreeTextIconBinding searchField,
            ConstraintLayout headerLayout, EditText searchInput, ImageView clearIcon,
            ImageView micIcon, ImageView filterIcon, ImageView dismissIcon, ImageView applyIcon,
            RecyclerView resultsList, RecyclerView suggestionsList, TextView statusStub,
            TextView captionTitle, View dividerShell, View bottomSheetShell, View dimOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchRoot = searchRoot;
        this.searchField = searchField;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.micIcon = micIcon;
        this.filterIcon = filterIcon;
        this.resultsList = resultsList;
        this.suggestionsList = suggestionsList;
    }
}
