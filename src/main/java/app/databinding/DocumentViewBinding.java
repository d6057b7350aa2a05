/*
 * Abstract data-binding base for a document viewer with a toolbar binding, a ZoomableImageView and
 * a download chip, plus back and download callbacks. Three objects are held under two names each:
 * header and toolbar, pdfImageview and zoomImage, downloadButton and chip. downloading is looked
 * up in the root by id while the binding is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.ZoomableImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class DocumentViewBinding extends ViewDataBinding {
  public final IconTitleBinding5 header;

  public final ZoomableImageView pdfImageview;

  public final Chip downloadButton;

  /** Found by id in the root (@id/downloading). */
  public final View downloading;


    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final IconTitleBinding5 toolbar;
    @NonNull
    public final Chip chip;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ZoomableImageView zoomImage;
    /**
     * Both callbacks are null until the subclass's setters assign them.
     */
    public Function0<Unit> onBackClick;
    public Function0<Unit> onDownloadClick;

    public DocumentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView icon, ConstraintLayout container,
                                  IconTitleBinding5 toolbar, Chip chip,
                                  TextView title, ZoomableImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
    this.header = toolbar;
    this.pdfImageview = image;
    this.downloadButton = chip;
    // findViewById returns null when no view under _root has this id, so downloading can be null.
    this.downloading = _root.findViewById(in.gov.norbelix.negd.g2c.R.id.downloading);
        this.icon = icon;
        this.container = container;
        this.toolbar = toolbar;
        this.chip = chip;
        this.titleText = title;
        this.zoomImage = image;
    }

    public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);

    public abstract void setOnDownloadClick(@Nullable Function0<Unit> onDownloadClick);
}
