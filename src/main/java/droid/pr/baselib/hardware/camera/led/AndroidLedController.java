/*
 * Switches the camera flash LED on and off by setting the flash mode through the Android Camera
 * API. turnOn and turnOff go through setFlashLight, which opens the camera lazily in ensureCamera
 * and, on most devices, prepares a preview surface first in ensureSurface. It then picks a
 * device-specific or supported mode in chooseOnMode or chooseOffMode, applies it with setFlashMode
 * and records the outcome in cameraState. The supported-mode list lives in a static field shared
 * by every instance; isSupported or the first mode lookup fills it. release closes the camera,
 * detaches the surface callback and finishes LedSurfaceActivity, so a later turnOn rebuilds
 * everything.
 */
package droid.pr.baselib.hardware.camera.led;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.LinearLayout;

import droid.pr.baselib.hardware.camera.CameraException;
import droid.pr.baselib.hardware.camera.CameraResources;
import droid.pr.baselib.intent.ActivityIntents;
import droid.pr.baselib.util.Logger;
import droid.pr.baselib.util.BuildInfo.Sdk;
import droid.pr.baselib.view.ResourcesHelper;

import java.io.IOException;
import java.util.List;

import junit.framework.Assert;

/**
 * Drives the flash LED through the Android camera API.
 */
@TargetApi(5)
public class AndroidLedController implements Camera.AutoFocusCallback, SurfaceHolder.Callback, LedDriver
{

	/**
	 * Flash modes reported by the camera. The field is static, so every instance shares one cache.
	 * Null means it is not yet loaded or the camera reported no flash modes; isSupported
	 * overwrites it on each call.
	 */
	private static List supportedFlashModes;
	private final Context context;
	/**
	 * -1 means unknown and makes isOn read the mode from the camera. 0 means off and 1 means on.
	 * Opening or releasing the camera resets it to 0.
	 */
	private int cameraState = -1;
	private Camera camera;
	/**
	 * Preview surface, either found in the calling Activity's layout or created as a 1x1 view
	 * hosted by LedSurfaceActivity. The holder below is assigned when the surface is attached and
	 * again in surfaceCreated.
	 */
	private SurfaceView surfaceView;
	private SurfaceHolder surfaceHolder;
	/**
	 * Created lazily on the main looper and used for one device family only. OffHandler sets the
	 * flash mode to off when its message arrives, 500 ms after a successful switch on.
	 */
	private Handler offHandler;

	/**
	 * Create a {@link AndroidLedController}
	 * @param context the context
	 */
	public AndroidLedController(Context context)
	{
		// A null context fails here with an AssertionFailedError, because every error message is
		// later read from it.
		Assert.assertNotNull(context);
		this.context = context;
	}

	private boolean isFlashModeSupported(String mode)
	{
		// The list is loaded only while a camera is open. Before that, or on cameras that report
		// no modes, every mode counts as unsupported.
		loadFlashModes();
		return supportedFlashModes != null && supportedFlashModes.contains(mode);
	}

	private boolean setFlashLight(boolean on) throws CameraException
	{
		Logger.debug("LedViaAndroid", "setFlashLight");
		boolean success = false;
		// A state that already matches is a success without touching the camera. With no camera
		// open isOn returns false, so a request to turn off succeeds immediately.
		if (isOn() == on)
		{
			success = true;
		}
		else
		{
			success = false;
			// Opens the camera if needed. A failure while opening or configuring arrives here as
			// CameraException and propagates.
			ensureCamera();
			if (camera == null)
			{
				this.cameraState = 0;
				success = false;
			}
			else
			{
				// Success is judged on the mode string setFlashMode returns, which is null when no
				// camera is open. Example: if chooseOnMode returns auto, isOnMode accepts it and
				// cameraState becomes 1.
				String appliedMode = setFlashMode(on ? chooseOnMode() : chooseOffMode());
				if (on && isOnMode(appliedMode))
				{
					success = true;
					// For this family a message is posted to turn the flash mode back to off after
					// 500 ms. cameraState still becomes 1 on the next line.
					if (DeviceModels.isGalaxyAceFamily())
					{
						if (offHandler == null)
						{
							offHandler = new OffHandler(this, Looper.getMainLooper());
						}
						offHandler.sendEmptyMessageDelayed(0, 500);
					}
					cameraState = 1;
				}
				else if (!on && isOffMode(appliedMode))
				{
					success = true;
					cameraState = 0;
				}
			}
		}
		return success;
	}

	/**
	 * Package-private so OffHandler can call it. It returns null and changes nothing when no
	 * camera is open or flashMode is null. Otherwise it applies the mode and returns the flash
	 * mode held in the same Parameters object; it does not read the camera again.
	 */
	final String setFlashMode(String flashMode)
	{
		String resultMode = null;
		if (camera != null && flashMode != null)
		{
			Camera.Parameters parameters = camera.getParameters();
			parameters.setFlashMode(flashMode);
			camera.setParameters(parameters);
			resultMode = parameters.getFlashMode();
		}

		return resultMode;
	}

	/**
	 * Torch, on and auto count as lit. isOffMode also accepts auto, so a camera left in auto
	 * passes both checks.
	 */
	private boolean isOnMode(String mode)
	{
		if (mode != null)
		{
			if (mode.equals(Camera.Parameters.FLASH_MODE_TORCH) || mode.equals(Camera.Parameters.FLASH_MODE_ON) || mode.equals(Camera.Parameters.FLASH_MODE_AUTO))
			{
				return true;
			}
		}
		return false;
	}

	private boolean isOffMode(String mode)
	{
		if (mode != null)
		{
			if (mode.equals(Camera.Parameters.FLASH_MODE_OFF) || mode.equals(Camera.Parameters.FLASH_MODE_AUTO))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Runs only while no holder exists. It first looks for a view named surfaceView in the calling
	 * Activity, treating an id of 0 as not found. Otherwise it creates a 1x1 SurfaceView, hands it
	 * to LedSurfaceActivity and starts that activity so the view can get a surface.
	 */
	private void ensureSurface()
	{
		if (surfaceHolder == null)
		{
			if (surfaceView == null && context instanceof Activity)
			{
				int id = ResourcesHelper.getViewId(context, "surfaceView");
				if (id != 0)
				{
					surfaceView = (SurfaceView) ((Activity) context).findViewById(id);
				}
			}

			if (surfaceView == null)
			{
				surfaceView = new SurfaceView(context);
				surfaceView.setLayoutParams(new LinearLayout.LayoutParams(1, 1));
				LedSurfaceActivity.setSurfaceView(surfaceView);
				Intent intent = ActivityIntents.newTaskClearIntent(context, LedSurfaceActivity.class);
				context.startActivity(intent);
			}

			if (surfaceView != null)
			{
				// Registering this object as callback lets surfaceCreated bind the preview once
				// the surface exists, which can be after the camera has already started.
				surfaceHolder = surfaceView.getHolder();
				surfaceHolder.addCallback(this);
				surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			}
		}
	}

	/**
	 * Stops the preview and, on the families that started autofocus, cancels it. Each autofocus
	 * call is logged and ignored on failure, so the camera is still released. It can also be
	 * called with no camera open, and then it only resets the state to off.
	 */
	private void releaseCamera()
	{
		Logger.debug("LedViaAndroid", "releaseCamera");

		if (camera != null)
		{
			camera.stopPreview();
			if (needsAutoFocus())
			{
				try
				{
					camera.cancelAutoFocus();
				}
				catch (Exception ex)
				{
					Logger.logException("LedViaAndroid", ex);
				}

				try
				{
					camera.autoFocus(null);
				}
				catch (Exception ex)
				{
					Logger.logException("LedViaAndroid", ex);
				}
			}

			camera.release();

		}
		camera = null;
		cameraState = 0;
	}

	/**
	 * This fill the private variable "camera" with a valid Camera object.
	 */
	private void ensureCamera() throws CameraException
	{
		Logger.debug("LedViaAndroid", "ensureCamera");
		if (camera == null)
		{
			try
			{
				// The surface is prepared before Camera.open so that bindPreview has a holder. Two
				// device families skip this step and bind a null holder.
				if (needsSurfaceFallback())
				{
					ensureSurface();
				}

				camera = Camera.open();

				// One family gets the flash mode set to on right after opening, before the preview
				// starts.
				if (needsOnPreset())
				{
					setFlashMode(Camera.Parameters.FLASH_MODE_ON);
				}

				if (needsOffPreset())
				{
					setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				}

				// The preview starts before the display is bound. If the surface is not created
				// yet, surfaceCreated binds it later, and an IOException from setPreviewDisplay is
				// only logged.
				camera.startPreview();
				bindPreview();

				if (needsAutoFocus())
				{
					camera.autoFocus(this);
				}

				// A freshly opened camera is recorded as off, whatever preset was applied above.
				cameraState = 0;

			}
			catch (Exception ex)
			{
				// Any failure closes the partly opened camera and clears the field before
				// rethrowing, so the next call starts from scratch.
				Logger.logException("LedViaAndroid", ex);
				releaseCamera();
				throw new CameraException(ex);
			}
		}
	}

	private void bindPreview()
	{
		if (camera != null)
		{
			try
			{
				camera.setPreviewDisplay(surfaceHolder);
			}
			catch (IOException ex)
			{
				Logger.logException("LedViaAndroid", ex);
			}
		}
	}

	private void loadFlashModes()
	{
		// Queries the camera at most once per process through this path. Once the static list is
		// non-null, only isSupported replaces it.
		if (supportedFlashModes == null && camera != null)
		{
			Camera.Parameters parameters = camera.getParameters();
			supportedFlashModes = parameters.getSupportedFlashModes();
		}
	}

	/**
	 * Per-device switches read by ensureCamera and releaseCamera: whether to prepare a surface,
	 * whether to preset the mode to on or off, and whether to run autofocus.
	 */
	private boolean needsSurfaceFallback()
	{
		return !DeviceModels.isGalaxyTabP1000Family() && !DeviceModels.isGalaxyAceFamily();
	}

	private boolean needsOnPreset()
	{
		return DeviceModels.isGalaxyAceFamily();
	}

	private boolean needsOffPreset()
	{
		return false;
	}

	private boolean needsAutoFocus()
	{
		return DeviceModels.isGalaxyTabP1000Family() || DeviceModels.isGalaxyAceFamily();
	}

	/**
	 * Known device families get a fixed mode without asking the camera. Other devices take the
	 * first supported of torch, on and auto; for example, a camera reporting only [off, auto] gets
	 * auto. With none of these supported, CameraException is thrown.
	 */
	private String chooseOnMode() throws CameraException
	{
		String resultMode;
		if (DeviceModels.isGalaxyTabP1000Family() || DeviceModels.isGalaxyAceFamily() || DeviceModels.isT01cOrIs04())
		{
			resultMode = Camera.Parameters.FLASH_MODE_ON;
		}
		else if (DeviceModels.isPassion() || DeviceModels.isBravo() || DeviceModels.isNoLedDevice() || DeviceModels.isSphD700Family() || DeviceModels.isGalaxyS2Family() || DeviceModels.isGalaxyTab7Model() || DeviceModels.isCrespo() || DeviceModels.isGtI8150Model() || DeviceModels.isMaguroOrToro() || DeviceModels.isTf201())
		{
			resultMode = Camera.Parameters.FLASH_MODE_TORCH;
		}
		else if (isFlashModeSupported(Camera.Parameters.FLASH_MODE_TORCH))
		{
			resultMode = Camera.Parameters.FLASH_MODE_TORCH;
		}
		else if (isFlashModeSupported(Camera.Parameters.FLASH_MODE_ON))
		{
			resultMode = Camera.Parameters.FLASH_MODE_ON;
		}
		else if (isFlashModeSupported(Camera.Parameters.FLASH_MODE_AUTO))
		{
			resultMode = Camera.Parameters.FLASH_MODE_AUTO;
		}
		else
		{
			// no LED possible... exception
			throw new CameraException(context.getString(CameraResources.led_flashlight_not_supported));
		}
		return resultMode;
	}

	/**
	 * Works like chooseOnMode: a fixed off or auto for known families, otherwise off if supported,
	 * then auto. Auto is acceptable here because isOffMode counts it as off.
	 */
	private String chooseOffMode() throws CameraException
	{
		String resultMode;
		if (DeviceModels.isNoLedDevice() || DeviceModels.isBravo() || DeviceModels.isGalaxyS2Family() || DeviceModels.isCrespo() || DeviceModels.isMaguroOrToro() || DeviceModels.isTf201() || DeviceModels.isPassion() || DeviceModels.isT01cOrIs04())
		{
			resultMode = Camera.Parameters.FLASH_MODE_OFF;
		}
		else if (DeviceModels.isSphD700Family() || DeviceModels.isGalaxyTab7Model())
		{
			resultMode = Camera.Parameters.FLASH_MODE_AUTO;
		}
		else if (isFlashModeSupported(Camera.Parameters.FLASH_MODE_OFF))
		{
			resultMode = Camera.Parameters.FLASH_MODE_OFF;
		}
		else if (isFlashModeSupported(Camera.Parameters.FLASH_MODE_AUTO))
		{
			resultMode = Camera.Parameters.FLASH_MODE_AUTO;
		}
		else
		{
			// no LED possible... exception
			throw new CameraException(context.getString(CameraResources.led_flashlight_not_supported));
		}
		return resultMode;
	}

	@Override
	public boolean isOn()
	{
		Logger.debug("LedViaAndroid", "isLedOn");
		// With no camera open it always reports off. A state of -1 is resolved once from the
		// camera's current flash mode; after that only setFlashLight and releaseCamera change the
		// cached value.
		if (camera != null)
		{
			if (cameraState == -1)
			{
				Camera.Parameters params = camera.getParameters();
				if (isOnMode(params.getFlashMode()))
				{
					cameraState = 1;
				}
				else
				{
					cameraState = 0;
				}
			}
			return cameraState == 1;
		}
		return false;
	}



	@Override
	public void turnOn() throws CameraException
	{
		Logger.debug("LedViaAndroid", "turnLedOn");
		// A false result becomes CameraException. Exceptions from opening the camera or choosing a
		// mode propagate unchanged.
		boolean ok = setFlashLight(true);

		if (!ok)
		{
			throw new CameraException(context.getString(CameraResources.led_flashlight_not_supported));
		}
	}



	@Override
	public void turnOff() throws CameraException
	{
		Logger.debug("LedViaAndroid", "turnLedOff");

		// For one manufacturer, except three model families, switching off closes the camera
		// instead of setting a flash mode. Elsewhere the off mode is applied, and a false result
		// throws.
		if (!DeviceModels.isCrespo() && !DeviceModels.isGalaxyS2Family() && !DeviceModels.isMaguroOrToro() && DeviceModels.isSamsung())
		{
			releaseCamera();
		}
		else
		{
			boolean ok = setFlashLight(false);

			if (!ok)
			{
				throw new CameraException(context.getString(CameraResources.led_flashlight_not_supported));
			}
		}
	}



	@Override
	public void release()
	{
		Logger.debug("LedViaAndroid", "release");
		// Closes the camera first, then detaches the callback and drops the surface so the next
		// ensureSurface starts over.
		releaseCamera();
		if (surfaceHolder != null)
		{
			surfaceHolder.removeCallback(this);
		}
		surfaceHolder = null;
		surfaceView = null;
		LedSurfaceActivity.finishActive();
	}



	@Override
	public boolean isSupported()
	{
		boolean success = true;
		// Below SDK 5 the camera API has no flash modes. Otherwise a camera is opened only when
		// none is held and released again; openedHere marks that case.
		if (Sdk.getSdkInt() < 5)
		{
			// not supported on <2.0
			success = false;
		}
		else
		{

			// openedHere records whether this call opened the camera, so that only that camera is
			// released at the end.
			boolean openedHere = false;
			Camera newCamera = camera;
			try
			{
				if (camera == null)
				{
					openedHere = true;
					newCamera = Camera.open();
				}
			}
			catch (Exception ex)
			{
				Logger.logException("LedViaAndroid", ex);
				newCamera = null;
				success = false;
			}

			if (newCamera != null)
			{
				Camera.Parameters params = newCamera.getParameters();
				// Overwrites the shared static list with a fresh query. Supported means at least
				// one of torch, on or auto is listed.
				supportedFlashModes = params.getSupportedFlashModes();
				if (supportedFlashModes == null)
				{
					success = false;
				}
				else
				{
					if (isFlashModeSupported(Camera.Parameters.FLASH_MODE_TORCH) || isFlashModeSupported(Camera.Parameters.FLASH_MODE_ON) || isFlashModeSupported(Camera.Parameters.FLASH_MODE_AUTO))
					{
						success = true;
					}
					else
					{
						success = false;
					}
				}
				if (openedHere)
				{
					newCamera.release();
				}

			}
		}
		return success;
	}



	@Override
	public LedMode getMode()
	{
		return LedMode.AndroidTorch;
	}



	@Override
	public String getModeName()
	{
		return context.getString(CameraResources.android_mode);
	}



	@Override
	public String getDescription()
	{
		// Calls isSupported first, which refreshes the shared mode list and may open and release a
		// camera. The modes listed then reflect that query, each followed by a comma.
		StringBuilder sb = new StringBuilder();
		sb.append("Mode : ");
		sb.append(getModeName());
		sb.append("\n");

		sb.append("****");
		sb.append("IsLedSupported : ");
		sb.append(isSupported());
		sb.append("\n");

		sb.append("****");
		sb.append("Supported Flash Parameters : ");

		if (supportedFlashModes != null)
		{
			for (String flashMode : (List<String>) supportedFlashModes)
			{
				sb.append(flashMode);
				sb.append(",");
			}
		}
		sb.append("\n");

		return sb.toString();
	}



	@Override
	public boolean isAvailable()
	{
		// Reports false for one device family, whatever the camera supports.
		return !DeviceModels.isGalaxyAceFamily();
	}



	@Override
	public void onAutoFocus(boolean arg, Camera c)
	{
	}



	@Override
	public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3)
	{
	}



	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		// Binds the new surface as preview display of an open camera; with no camera open,
		// bindPreview does nothing. It then finishes LedSurfaceActivity.
		surfaceHolder = holder;
		bindPreview();
		LedSurfaceActivity.finishActive();
	}



	@Override
	public void surfaceDestroyed(SurfaceHolder arg0)
	{
	}
}
