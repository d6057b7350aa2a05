package in.gov.norbelix.negd.g2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public abstract class PdfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View downloading;

  @NonNull
  public final ImageView pdfImageview;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final IncludeDocumentToolbarBinding toolbar;

  @Bindable
  protected Object mOnDownloadClick;

  @Bindable
  protected Object mOnBackClick;

  protected PdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      View downloading,
      ImageView pdfImageview,
      Button downloadButton,
      IncludeDocumentToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.downloading = downloading;
    this.pdfImageview = pdfImageview;
    this.downloadButton = downloadButton;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  public abstract void setOnDownloadClick(@Nullable Object onDownloadClick);

  @Nullable
  public Object getOnDownloadClick() {
    return mOnDownloadClick;
  }

  public abstract void setOnBackClick(@Nullable Object onBackClick);

  @Nullable
  public Object getOnBackClick() {
    return mOnBackClick;
  }

  @NonNull
  public static PdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pdf_screen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfBinding>inflateInternal(inflater, R.layout.pdf_screen, root, attachToRoot, component);
  }

  @NonNull
  public static PdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pdf_screen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PdfBinding>inflateInternal(inflater, R.layout.pdf_screen, null, false, component);
  }

  public static PdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdfBinding)bind(component, view, R.layout.pdf_screen);
  }
}
