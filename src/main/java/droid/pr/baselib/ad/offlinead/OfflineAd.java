package droid.pr.baselib.ad.offlinead;

import android.content.Context;
import android.graphics.drawable.Drawable;

import droid.pr.baselib.ad.DrawableIds;
import droid.pr.baselib.ad.StringIds;
import droid.pr.baselib.action.base.ActionSpec;

/**
 * Class implements offline ad
 * 
 */
public final class OfflineAd extends ActionSpec {

	/**
	 * Title of offline ad
	 */
	private String title;

	private Drawable actionDrawable;
	private Drawable defaultDrawable;

	/**
	 * Specifies how long would offline ads stay in offline add queue
	 */
	private int rotateInterval = 30000;

	/**
	 * Application context required for a work of OfflineAd
	 */
	private Context context;

	/**
	 * Class initializer
	 * 
	 * @param context
	 *            Application context required by offline ad
	 */
	public OfflineAd(Context context) {
		// The context is stored first because both drawable loaders read it.
		this.context = context;
		loadDefaultDrawable(DrawableIds.ic_av_download);
		try {
			// If the resource is missing or does not hold an integer, this falls back to 30000,
			// the same as the field default.
			rotateInterval = Integer.parseInt(context
					.getString(StringIds.offlinead_rotate_interval));
		} catch (Exception e) {
			rotateInterval = 30000;
		}
	}

	/**
	 * Class initializer
	 * 
	 * @param context
	 *            Application context required by offline ad
	 * @param actionDrawableId
	 *            Action drawable id
	 * @param title
	 *            Title of offline ad
	 */
	public OfflineAd(Context context, int actionDrawableId, String title) {
		// This is chained first so the context is set before loadActionDrawable uses it.
		this(context);
		loadActionDrawable(actionDrawableId);
		this.title = title;
	}

	/**
	 * Get ad action drawable
	 * 
	 * @return Current action drawable
	 */
	public Drawable getActionDrawable() {
		return actionDrawable;
	}

	/**
	 * Load action drawable from resources
	 * 
	 * @param actionDrawableId
	 *            Drawable id
	 */
	public void loadActionDrawable(int actionDrawableId) {
		// The id must name an existing drawable, otherwise getDrawable throws.
		this.actionDrawable = context.getResources().getDrawable(
				actionDrawableId);
	}

	/**
	 * Get default drawable
	 * 
	 * @return Drawable
	 */
	public Drawable getDefaultDrawable() {
		return defaultDrawable;
	}

	/**
	 * Load default ad drawable from resources
	 * 
	 * @param defaultDrawableId
	 *            Drawable id
	 */
	public void loadDefaultDrawable(int defaultDrawableId) {
		// This has the same rule as loadActionDrawable. The constructor always calls it, so a new
		// ad starts with a default drawable.
		this.defaultDrawable = context.getResources().getDrawable(
				defaultDrawableId);
	}

	/**
	 * Get title of ad
	 * 
	 * @return Ad title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Get timer interval required to rotate ads
	 * 
	 * @return Timer interval
	 */
	public int getRotateInterval() {
		return rotateInterval;
	}
}
