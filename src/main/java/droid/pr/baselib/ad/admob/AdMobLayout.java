/*
 * Shows a banner ad in a full-width, horizontally centred strip and falls back to a rotating
 * offline ad panel when the banner cannot be shown. The constructor decides whether ads are
 * blocked for the paid edition. If they are not, it adds the offline panel, hidden. resume()
 * creates and loads the AdView on first use. Its AdMobListener then switches visibility between
 * the banner and the offline panel when a load succeeds or fails, reading the package-private
 * fields adView, offlineLayout and offlineAdsEnabled directly. pause(), resume(false) and
 * destroy() hide both children.
 */
package droid.pr.baselib.ad.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import droid.pr.baselib.ad.IAd;
import droid.pr.baselib.ad.offlinead.OfflineAdLayout;
import droid.pr.baselib.app.AppInfo;
import droid.pr.baselib.util.BuildInfo.Emulator;
import droid.pr.baselib.util.Logger;
import droid.pr.baselib.view.ResourcesHelper;

/**
 * Class implements Google AdMob ad implementation
 * 
 */
public class AdMobLayout extends LinearLayout implements IAd {

	OfflineAdLayout offlineLayout;
	boolean offlineAdsEnabled = false;

	private Context context;
	private boolean resumeRequested = false;
	private boolean adsBlocked = false;

	AdView adView;

	/**
	 * Class initializer
	 * 
	 * @param context
	 *            Application context
	 * @param attrs
	 *            Layout attributes
	 */
	public AdMobLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// In a layout preview the rest of the setup is skipped, so context stays null and only
		// drawing of the empty strip is supported.
		if (isInEditMode()) {
			return;
		}

		initLayout(context);
	}

	/**
	 * Class initializer
	 * 
	 * @param context
	 *            Application context
	 */
	public AdMobLayout(Context context) {
		super(context);
		if (isInEditMode()) {
			return;
		}

		initLayout(context);
	}

	/**
	 * Initialize layout parameters
	 * 
	 * @param context
	 *            Application context
	 */
	private void initLayout(Context context) {
		this.context = context;
		setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
		setGravity(Gravity.CENTER_HORIZONTAL);

		// For the paid edition no offline panel is created, so offlineLayout stays null; every
		// null check on it below exists for this case.
		adsBlocked = AppInfo.isPaidEdition(this.context);

		if (!adsBlocked) {
			// Reserves the offline ad's height so the strip keeps its size before either the
			// banner or the offline panel becomes visible.
			int id = ResourcesHelper.getDimenId(context, "offlinead_height");
			this.setMinimumHeight((int) context.getResources()
					.getDimensionPixelSize(id));

			offlineAdsEnabled = true;
			offlineLayout = new OfflineAdLayout(context);
			offlineLayout.loadDefaultActions();

			// The panel stays hidden until a banner load fails or resume() throws, which is when
			// startRotation makes it visible.
			offlineLayout.setVisibility(GONE);
			addView(offlineLayout);
		}
	}

	@Override
	public void destroy() {
		if (adView != null) {
			adView.setVisibility(GONE);
			adView.destroy();
		}
		if (offlineLayout != null) {
			offlineLayout.setVisibility(GONE);
		}
	}

	@Override
	public void enableOfflineAds(boolean enable) {
		// Only affects later failures; a panel that is already rotating keeps showing.
		offlineAdsEnabled = enable;
	}

	@Override
	public void pause() {
		if (adView != null) {
			adView.pause();
			adView.setVisibility(GONE);
		}
		if (offlineLayout != null) {
			offlineLayout.stopRotation();
			offlineLayout.setVisibility(GONE);
		}
	}

	@Override
	public void resume() {
		try {
			// A blocked layout ignores a plain resume() unless resume(true) set resumeRequested;
			// e.g. a paid edition calling resume() returns here, while resume(true) goes on to
			// build the banner.
			if (!resumeRequested && adsBlocked) {
				return;
			}
			// The banner is built and loaded only on the first successful resume; later calls just
			// resume the existing AdView.
			if (adView == null) {
				adView = new AdView(context);
				adView.setAdSize(AdSize.SMART_BANNER);
				adView.setAdUnitId(context
						.getString(AdMobResourceIds.admob_id));
				addView(adView);
				// The listener is attached before loadAd so the load result reaches it, and adView
				// is already assigned, which the listener relies on.
				AdListener adListener = new AdMobListener(this);
				adView.setAdListener(adListener);
				AdRequest.Builder builder = new AdRequest.Builder();

				// Requests made from an emulator are marked as test requests.
				if (Emulator.isEmulator(context)) {
					Logger.debug("AdMobLayout", "Add Testing device");
					builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
				}
				adView.loadAd(builder.build());
			} else {
				adView.resume();
			}
		} catch (Exception e) {
			Logger.debug("AdMobLayout", "Exception in AdMobLayout.resume", e);
			if (adView != null) {
				adView.setVisibility(GONE);
			}

			if (offlineAdsEnabled && offlineLayout != null) {
				offlineLayout.setVisibility(VISIBLE);
				offlineLayout.startRotation();
			} else if (offlineLayout != null) {
				offlineLayout.setVisibility(GONE);
			}
		}
	}

	@Override
	public void resume(boolean force) {
		// The flag is kept so that a later plain resume() on a blocked layout still runs; passing
		// false pauses instead.
		resumeRequested = force;
		if (force) {
			resume();
		} else {
			pause();
		}
	}
}
