/*
 * Checked exception built from a message or a wrapped cause, thrown by LED drivers.
 */
package droid.pr.baselib.hardware.camera;

public class CameraException extends Exception {
  public CameraException(final String detailMessage) {
    super(detailMessage);
  }

  public CameraException(final Throwable throwable) {
    super(throwable);
  }
}
