/*
 * Declares an empty final class with no fields or methods.
 */
package droid.pr.baselib.hardware.camera;

public final class CameraUtils {
}
