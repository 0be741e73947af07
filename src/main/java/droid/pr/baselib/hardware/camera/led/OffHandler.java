package droid.pr.baselib.hardware.camera.led;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// Handler that switches the flash mode to off when it receives a message

class OffHandler extends Handler
{

	final AndroidLedController controller;



	OffHandler(AndroidLedController controller, Looper looper)
	{
		super(looper);
		this.controller = controller;
	}



	/**
	 * Any message, whatever its code, sets flash mode off without changing the controller's
	 * cameraState.
	 */
	@Override
	public void handleMessage(Message m)
	{
		controller.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
	}
}
