/*
 * Abstract binding for a list screen with a title and subtitle, a search input, left and right
 * icons, an action button and its row, a progress bar and a RecyclerView. It only holds typed view
 * references. The constructor takes thirteen views after the three base arguments and keeps nine
 * of them. descriptionText, headerLayout, toolbar and emptyText are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding8 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final LinearLayoutCompat actionsLayout;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments are positional and ordered differently from the fields. Several share a type, such
     * as titleText, subtitleText and descriptionText, so a swapped pair still compiles but fills a
     * field with the wrong view.
     */
    public ListScreenBinding8(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              AppCompatTextView titleText,
                              AppCompatButton actionButton,
                              AppCompatTextView subtitleText,
                              AppCompatEditText searchInput,
                              AppCompatTextView descriptionText,
                              AppCompatImageView leftIcon,
                              AppCompatImageView rightIcon,
                              LinearLayoutCompat headerLayout,
                              LinearLayoutCompat actionsLayout,
                              ProgressBar progressBar,
                              RecyclerView recyclerView,
                              Toolbar toolbar,
                              AppCompatTextView emptyText) {
        // Each of the nine final fields is assigned exactly once below, as Java requires for final
        // fields set in a constructor.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.searchInput = searchInput;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionsLayout = actionsLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
