/*
 * Immutable menu entry with an icon resource id, a required title and an optional text color,
 * compared and hashed on all three fields. The two-argument constructor and the masked one both
 * end in the full constructor.
 */
package app.login;

import app.util.StringHelpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IconPowerMenuItem {
   public final int iconID;
   public final String title;
   public final Integer textColor;

   public IconPowerMenuItem(int iconID, String title) {
      this(iconID, title, null);
   }

   public IconPowerMenuItem(int iconID, String title, Integer textColor) {
      // A null title throws, so title is never null; textColor may be null.
      Intrinsics.checkNotNullParameter(title, "title");
      this.iconID = iconID;
      this.title = title;
      this.textColor = textColor;
   }

   /**
    * Bit 4 of mask means textColor was not given. Mask 4 yields null whatever textColor holds,
    * while mask 0 keeps the passed value.
    */
   public IconPowerMenuItem(int iconID, String title, Integer textColor, int mask, DefaultConstructorMarker marker) {
      this(iconID, title, (mask & 4) != 0 ? null : textColor);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IconPowerMenuItem)) {
         return false;
      } else {
         IconPowerMenuItem item = (IconPowerMenuItem)other;
         if (this.iconID != item.iconID) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.textColor, item.textColor);
         }
      }
   }

   public final int getIconID() {
      return this.iconID;
   }

   public final Integer getTextColor() {
      return this.textColor;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public int hashCode() {
      // The icon hash times 31 is combined with the title, then the text color's hash, or 0 when
      // it is null, is added.
      int result = StringHelpers.combineHash(Integer.hashCode(this.iconID) * 31, 31, this.title);
      Integer textColor = this.textColor;
      return result + (textColor == null ? 0 : textColor.hashCode());
   }

   @Override
   public String toString() {
      return "IconPowerMenuItem(iconID=" + this.iconID + ", title=" + this.title + ", textColor=" + this.textColor + ")";
   }
}
