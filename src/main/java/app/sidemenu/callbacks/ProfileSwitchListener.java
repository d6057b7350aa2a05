/*
 * Callbacks for adding a sub-profile, or for editing or switching one by its id.
 */
package app.sidemenu.callbacks;

public interface ProfileSwitchListener {

   void onAddSubProfileClicked();

   void onEditSubProfileClicked(String profileId);

   void onSwitchProfileClicked(String profileId);
}
