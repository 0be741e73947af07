/*
 * Declares an empty final class with no members or behaviour.
 */
package droid.pr.coolflashlightbase;

public final class FlashlightUtil {
}
