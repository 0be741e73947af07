package droid.pr.baselib.ad.offlinead;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import droid.pr.baselib.ad.AppListIds;
import droid.pr.baselib.ad.LayoutIds;
import droid.pr.baselib.ad.ViewIds;
import droid.pr.baselib.action.base.Action;
import droid.pr.baselib.action.base.ActionQueue;
import droid.pr.baselib.action.base.IntentAction;
import droid.pr.baselib.util.concurrent.DelayedRunner;
import droid.pr.baselib.intent.MarketIntents;
import droid.pr.baselib.util.Logger;
import droid.pr.baselib.view.ResourcesHelper;

import java.util.Locale;
import java.util.Random;

/**
 * Class for holding and manipulating list of offline ads
 * 
 */
public final class OfflineAdLayout extends LinearLayout implements
		View.OnClickListener {

	/**
	 * App icon view
	 */
	private ImageView appIconView;
	/**
	 * Download view
	 */
	private ImageView downloadView;
	/**
	 * Title view
	 */
	private TextView titleView;
	/**
	 * Action queue of offline ads to rotate
	 */
	private ActionQueue actions;

	/**
	 * Timer handling rotation of ads
	 */
	DelayedRunner rotationTimer;

	/**
	 * Current ad
	 */
	Action currentAd;

	/**
	 * Application context
	 */
	private Context context;

	/**
	 * Random instance
	 */
	private Random random;

	/**
	 * Constructor
	 * 
	 * @param context
	 *            Application context
	 */
	public OfflineAdLayout(Context context) {
		super(context);
		inflateLayout(context);
	}

	/**
	 * Inflate default view
	 * 
	 * @param context
	 *            Application context
	 */
	private void inflateLayout(Context context) {
		// The context is stored here because loadDefaultActions and getAd read it later.
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout is inflated without a parent, so layout parameters on the XML root are not
		// applied. The root becomes this layout's only child.
		LinearLayout root = (LinearLayout) inflater.inflate(
				LayoutIds.offlinead, null);
		addView(root);

		appIconView = (ImageView) root
				.findViewById(ViewIds.offlinead_appicon);
		downloadView = (ImageView) root
				.findViewById(ViewIds.offlinead_download);
		titleView = (TextView) root.findViewById(ViewIds.offlinead_text);
		actions = new ActionQueue();
		// A click anywhere on the inflated root runs the current ad.
		root.setOnClickListener(this);
	}

	/**
	 * Start rotation of offline ads
	 */
	public void startRotation() {
		// Any old timer is stopped first so two timers never rotate this layout at once.
		if (rotationTimer != null) {
			rotationTimer.stop();
			rotationTimer = null;
		}

		setVisibility(VISIBLE);

		// Load initial ad
		getAd();

		// The queue must hold at least one action before this is called. The first rotation waits
		// 30000. After that, AdRotationTask takes the delay from each ad it shows.
		rotationTimer = new DelayedRunner(30000, new AdRotationTask(this));
		rotationTimer.start();
	}

	/**
	 * Add specified action to action queue
	 * 
	 * @param action
	 *            Action to add
	 */
	public void addAction(Action action) {
		// The action is appended at the end of the queue.
		insertAction(action, actions.size());
	}

	/**
	 * Add specified action to the given position in action queue
	 * 
	 * @param action
	 *            Action to add
	 * @param position
	 *            Position to insert action into
	 */
	public void insertAction(Action action, int position) {
		actions.add(position, action);
	}

	/**
	 * Stop rotation of offline ads
	 */
	public void stopRotation() {
		if (rotationTimer != null) {
			rotationTimer.stop();
			rotationTimer = null;
		}
		setVisibility(GONE);
	}

	/**
	 * Load default actions from application resources
	 */
	public void loadDefaultActions() {
		Resources resources = context.getResources();
		String[] titles = resources
				.getStringArray(AppListIds.app_titles);
		String[] actionDrawables = resources
				.getStringArray(AppListIds.app_icons);
		String[] packages = resources
				.getStringArray(AppListIds.app_packages);

		// The three arrays are parallel, so index i of each describes one app. If their lengths
		// differ, nothing is added.
		if (titles.length != actionDrawables.length
				|| titles.length != packages.length) {
			Logger.error("OfflineAdLayout",
					"Unable to load default actions.");
			return;
		}

		// Only this package name is lowercased, so entries in app_packages must be lower case to
		// be skipped. For example, five entries with one naming this app give four actions.
		String packageName = context.getPackageName()
				.toLowerCase(Locale.getDefault());
		for (int i = 0; i < titles.length; ++i) {
			if (packageName.equals(packages[i])) {
				continue;
			}

			Logger.debug("OfflineAdLayout", "Loading offlineAd: "
					+ packages[i]);
			OfflineAd ad = new OfflineAd(context,
					ResourcesHelper.getDrawableId(context, actionDrawables[i]),
					titles[i]);
			Intent intent = MarketIntents.marketIntent(
					context, packages[i]);
			addAction(new IntentAction(context, intent, ad));
		}
	}

	/**
	 * Get number of ads handled by this offline ad layout
	 * 
	 * @return Number of ads
	 */
	public int getActionCount() {
		return actions.size();
	}

	/**
	 * Get ads to display
	 */
	public void getAd() {
		// Get random ad
		if (random == null) {
			random = new Random();
		}
		// nextInt(0) throws, so an empty queue fails here.
		int actionPos = random.nextInt(actions.size());
		Action ad = actions.get(actionPos);
		// A repeat is redrawn only once, so the same ad can still show twice in a row. With a
		// single action it always does.
		if (ad.equals(currentAd)) {
			actionPos = random.nextInt(actions.size());
			ad = actions.get(actionPos);

		}
		currentAd = ad;
		// Every queued action must carry an OfflineAd spec, or this cast fails.
		OfflineAd spec = (OfflineAd) ad.getSpec();

		// Load app icon
		if (spec.getActionDrawable() == null) {
			appIconView.setVisibility(GONE);
		} else {
			appIconView.setVisibility(VISIBLE);
			appIconView.setImageDrawable(spec.getActionDrawable());
		}

		// Load download arrow
		if (spec.getDefaultDrawable() == null) {
			downloadView.setVisibility(GONE);
		} else {
			downloadView.setVisibility(VISIBLE);
			downloadView.setImageDrawable(spec.getDefaultDrawable());
		}

		// Load title
		titleView.setText(spec.getTitle());
	}

	@Override
	public void onClick(View v) {
		// Until the first getAd nothing is selected, so a click does nothing.
		if (currentAd != null) {
			currentAd.run();
		}
	}
}
