/*
 * Binding holder for two option bindings around a chip, plus two texts. The left and right options
 * are each stored under two names, firstDoc and mLeftButton, secondDoc and mRightButton, so either
 * name reaches the same nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class DualOptionBinding extends ViewDataBinding  {
  public final DownloadItemBinding firstDoc;

  public final DownloadItemBinding secondDoc;

  public final TextView viewAll;


    @NonNull
    public final DownloadItemBinding mLeftButton;
    @NonNull
    public final Chip mChip;
    @NonNull
    public final DownloadItemBinding mRightButton;
    @NonNull
    public final TextView mMessage;

    public DualOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DownloadItemBinding leftOption, Chip middleOption, DownloadItemBinding rightOption
            , TextView linesText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
    this.firstDoc = leftOption;
    this.secondDoc = rightOption;
    // viewAll is the view passed as linesText, a different view from mMessage, which holds
    // messageText.
    this.viewAll = linesText;
        this.mLeftButton = leftOption;
        this.mChip = middleOption;
        this.mRightButton = rightOption;
        this.mMessage = messageText;
    }

}
