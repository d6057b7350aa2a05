/*
 * Draws a fixed row of rounded boxes, one per expected OTP character, over an edit field whose own
 * background is removed, and places each typed character centred in its box, or an asterisk when
 * masking is on. The constructors set defaults in dp, then init scales them to pixels and takes
 * the box count from maxLength. Clicks reach callers through one internal listener installed in
 * init, and a full-length entry is reported once to FilledListener after a draw.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

public final class OtpEditText extends AppCompatEditText {
   /**
    * Set from maxLength only inside init, so a later setMMaxLength call leaves the number of drawn
    * boxes unchanged.
    */
   public float numChars = 6.0F;
   public float spacing;
   public float textOffset;
   public boolean showMask;
   public int maxLength;
   public View.OnClickListener onClickListener;
   public OtpEditText.FilledListener filledListener;
   public float strokeWidth;
   public Paint paint;
   /**
    * Last text passed to onFilled; reset to null whenever the length drops below maxLength, so the
    * same full code is not reported on every redraw.
    */
   private String notifiedText;

   public final float getMNumChars() {
      return this.numChars;
   }

   public final void setMNumChars(float numChars) {
      this.numChars = numChars;
   }

   public final boolean getShowMask() {
      return this.showMask;
   }

   public final void setShowMask(boolean showMask) {
      this.showMask = showMask;
   }

   public final int getMMaxLength() {
      return this.maxLength;
   }

   public final void setMMaxLength(int maxLength) {
      this.maxLength = maxLength;
   }

   public final OtpEditText.FilledListener getFilledListener() {
      return this.filledListener;
   }

   public final void setFilledListener(OtpEditText.FilledListener filledListener) {
      this.filledListener = filledListener;
   }

   /**
    * Scales the dp defaults by screen density, e.g. spacing 10 at density 2.0 becomes 20 px and
    * textOffset 8 becomes 16 px; each constructor calls it once after setting defaults, and a
    * second call would scale again.
    */
   public final void init(Context context, AttributeSet attrs) {
      float density = context.getResources().getDisplayMetrics().density;
      this.strokeWidth *= density;
      this.setBackgroundResource(0);
      this.spacing *= density;
      this.textOffset *= density;
      this.numChars = (float)this.maxLength;
      OtpEditText editText = this;
      // Registered with the platform once; later setOnClickListener calls only replace the stored
      // listener that dispatchClick forwards to.
      super.setOnClickListener((view)->{
         dispatchClick(editText, view);
      });
   }

   public void setCustomSelectionActionModeCallback(ActionMode.Callback callback) {
      throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
   }

   public void setOnClickListener(View.OnClickListener listener) {
      this.onClickListener = listener;
   }

   public void onDraw(Canvas canvas) {
      int availableWidth = this.getWidth() - this.getPaddingRight() - this.getPaddingLeft();
      float boxWidth;
      // With spacing 10 px, 6 boxes and 550 px free, boxes are (550 - 50) / 6 ≈ 83.3 px; with
      // negative spacing the width is split into 11 equal slots of 50 px, so gaps equal the box
      // width.
      if (this.spacing < (float)0) {
         boxWidth = (float)availableWidth / (this.numChars * (float)2 - (float)1);
      } else {
         boxWidth = ((float)availableWidth - this.spacing * (this.numChars - (float)1)) / this.numChars;
      }

      int startX = this.getPaddingLeft();
      int bottom = this.getHeight() - this.getPaddingBottom();
      Editable text = this.getText();
      Intrinsics.checkNotNull(text);
      float[] textWidths = new float[text.length()];
      this.getPaint().getTextWidths(this.getText(), 0, textWidths.length, textWidths);

      for(int i = 0; (float)i < this.numChars; ++i) {
         float left = (float)startX;
         canvas.drawRoundRect(left, (float)0, left + boxWidth, (float)this.getHeight(), (float)20, (float)20, this.paint);
         Editable currentText = this.getText();
         Intrinsics.checkNotNull(currentText);
         if (currentText.length() > i) {
            float middle = left + boxWidth / (float)2;
            CharSequence toDraw;
            if (this.showMask) {
               // The mask has as many asterisks as the text, so index i still picks exactly one
               // character to draw.
               StringBuilder mask = new StringBuilder();
               int length = text.length();
               for (int j = 0; j < length; ++j) {
                  mask.append("*");
               }

               toDraw = mask.toString();
            } else {
               toDraw = text;
            }

            // Centres the glyph by subtracting half its measured width, with the baseline
            // textOffset pixels above the bottom padding edge.
            canvas.drawText(toDraw, i, i + 1, middle - this.getPaint().measureText(toDraw, i, i + 1) / (float)2, (float)bottom - this.textOffset, this.getPaint());
         }

         float step;
         if (this.spacing < (float)0) {
            step = (float)2 * boxWidth;
         } else {
            step = this.spacing + boxWidth;
         }

         startX += (int)step;
      }

      // Notify the listener once all characters have been entered
      if (text.toString().length() == this.maxLength) {
         // Runs on every draw; onFilled fires once per distinct full code and again only after the
         // text changes or is cleared and refilled.
         OtpEditText.FilledListener listener = this.filledListener;
         if (listener != null && !text.toString().equals(this.notifiedText)) {
            this.notifiedText = text.toString();
            listener.onFilled(text.toString());
         }
      } else {
         this.notifiedText = null;
      }

   }

   /**
    * Defaults are six characters, 10 dp spacing, 8 dp text offset and a 2 dp stroke; Paint flag 1
    * is anti-aliasing for the grey box outline.
    */
   public OtpEditText(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.maxLength = 6;
      this.spacing = (float)60 / 6.0F;
      this.textOffset = 8.0F;
      this.strokeWidth = 2.0F;
      Paint paint = new Paint(1);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(this.strokeWidth / 1.5F);
      paint.setColor(Color.parseColor("#BFC1C5"));
      this.paint = paint;
      this.init(context, attrs);
   }

   public OtpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.maxLength = 6;
      this.spacing = (float)60 / 6.0F;
      this.textOffset = 8.0F;
      this.strokeWidth = 2.0F;
      Paint paint = new Paint(1);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(this.strokeWidth / 1.5F);
      paint.setColor(Color.parseColor("#BFC1C5"));
      this.paint = paint;
      this.init(context, attrs);
   }

   // Forwards clicks to the listener set through setOnClickListener
   public static final void dispatchClick(OtpEditText editText, View view) {
      View.OnClickListener listener = editText.onClickListener;
      if (listener != null) {
         Intrinsics.checkNotNull(listener);
         listener.onClick(view);
      }

   }

   public interface FilledListener {
      void onFilled(String otp);
   }
}
