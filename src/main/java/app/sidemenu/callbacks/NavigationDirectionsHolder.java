package app.sidemenu.callbacks;

public abstract class NavigationDirectionsHolder {
    /**
     * One shared instance, created when this class loads and never reassigned.
     */
    public static final NavigationDirections actions = new NavigationDirections(null);
}
