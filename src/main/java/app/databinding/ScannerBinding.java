/*
 * Abstract binding for a camera scanner screen, with a CameraX PreviewView, a ScannerOverlay, back
 * and flash buttons, and two nullable click callbacks. Subclasses implement setOnBackClick and
 * setOnFlashClick to supply the callbacks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.utils.ScannerOverlay;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ScannerBinding extends ViewDataBinding {

  /**
   * Kotlin no-argument callbacks whose Unit return type means they return nothing. Either may be
   * null.
   */
  @Nullable
  public Function0<Unit> mBackClickListener;
  @Nullable
  public Function0<Unit> mFlashClickListener;

  public final ImageView backButton;
  public final ImageView flashButton;
  /**
   * The CameraX view the camera preview is drawn into.
   */
  public final PreviewView previewView;
  public final ScannerOverlay scannerOverlay;

  public ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ImageView backButton,
       ImageView flashButton,
       PreviewView previewView,
       ScannerOverlay scannerOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.flashButton = flashButton;
    this.previewView = previewView;
    this.scannerOverlay = scannerOverlay;
  }

  public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);

  public abstract void setOnFlashClick(@Nullable Function0<Unit> onFlashClick);
}
