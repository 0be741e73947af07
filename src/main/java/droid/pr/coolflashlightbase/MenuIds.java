package droid.pr.coolflashlightbase;

/** Auto-generated resource Id's for Menu's in the project 'CoolFlashlightBase'. */
public final class MenuIds {

	/**
	 * This is a compile-time constant, so every reader holds a copy and must be rebuilt if it
	 * changes.
	 */
	public static final int flashlight_options_menu = 2131623936;
	
}
