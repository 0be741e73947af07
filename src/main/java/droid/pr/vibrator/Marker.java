/*
 * Declares an empty final class with no fields or methods.
 */
package droid.pr.vibrator;

public final class Marker {

} // Marker
