package app.sidemenu.callbacks;

public abstract class OtpFragmentDirectionsHolder {
	
	/**
	 * One shared instance, created when this class is first loaded.
	 */
	public static final FragmentDirections INSTANCE = new FragmentDirections(null);
}
