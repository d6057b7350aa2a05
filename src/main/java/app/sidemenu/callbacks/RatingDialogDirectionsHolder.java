/*
 * Holds one shared RatingDialogDirections instance created at class initialization.
 */
package app.sidemenu.callbacks;

public abstract class RatingDialogDirectionsHolder {
  public static final RatingDialogDirections INSTANCE = new RatingDialogDirections(null);
}
