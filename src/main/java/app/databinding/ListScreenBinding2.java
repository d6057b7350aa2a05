/*
 * Abstract binding that holds the views of a list screen with a search input, a progress bar and
 * an included progress-card binding. The constructor keeps a subset of its view arguments. It
 * stores some views twice under a second name, so code reading either name gets the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProgressCardBinding3 toolbarBinding;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ProgressBar progressBar;
    // The same view under the name the trending scheme list reads.
    public final TextView tvNumber;
    // And under the names the scheme list observers read.
    public final RecyclerView schemeRecycler;
    public final ProgressBar loadingView;
    public final ProgressCardBinding3 loaderLayout;
    public final RelativeLayout resultsLayout;

    /**
     * Fields are taken from arguments by position: inputEditText is faceLabelEtText, logoImage is
     * icon, titleText is textView10 and tvNumber is numLabelEtText. The remaining fields keep the
     * argument of the same name.
     */
    public ListScreenBinding2(@NonNull final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final ConstraintLayout containerLayout, @NonNull final ConstraintLayout constraintLayout, @NonNull final EditText faceLabelEtText, @NonNull final View faceLabelLine, @NonNull final ImageView icon, @NonNull final ProgressCardBinding3 toolbarBinding, @NonNull final ImageView imageView10, @NonNull final ImageView imageView9, @NonNull final ImageView iconImage, @NonNull final ImageView labelImageTv, @NonNull final ProgressBar progressBar, @NonNull final RecyclerView recyclerView, @NonNull final RelativeLayout relativeLayout, @NonNull final TextView numLabelEtText, @NonNull final TextView textView10, @NonNull final TextView titleText, @NonNull final View maskView, @NonNull final View numLabelLine) {
        // localFieldCount is passed through to ViewDataBinding and fixes how many observable
        // fields a subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.inputEditText = faceLabelEtText;
        this.logoImage = icon;
        this.toolbarBinding = toolbarBinding;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.titleText = textView10;
        this.tvNumber = numLabelEtText;
        // The alias fields point to objects already stored above: schemeRecycler is recyclerView,
        // loadingView is progressBar, loaderLayout is toolbarBinding and resultsLayout is
        // relativeLayout.
        this.schemeRecycler = recyclerView;
        this.loadingView = progressBar;
        this.loaderLayout = toolbarBinding;
        this.resultsLayout = relativeLayout;
    }
}
