/*
 * Declares a final class with no fields, methods or declared constructor.
 */
package droid.pr.baselib.ad;

public final class AdConstants {
}
