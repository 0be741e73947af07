package droid.pr.baselib.ad.myapps;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ListView;

import droid.pr.baselib.ad.AppListIds;
import droid.pr.baselib.ad.DrawableIds;
import droid.pr.baselib.ad.LayoutIds;
import droid.pr.baselib.ad.StringIds;
import droid.pr.baselib.ad.ViewIds;
import droid.pr.baselib.view.ResourcesHelper;
import droid.pr.baselib.ui.activity.AdActivityBase;
import droid.pr.baselib.ui.controls.titlebar.TitleBar;
import droid.pr.baselib.ui.controls.titlebar.TitleBarAction;
import droid.pr.baselib.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Displays all registered apps to download.
 * 
 */
public final class MyAppsActivity extends AdActivityBase {
	private ListView listView;
	private List appList;

	/**
	 * Setups the views.
	 */
	private void setupViews() {
		setContentView(LayoutIds.myapps_list);
		
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.myapps_titlebar);
		titleBar.setTitle(StringIds.more_applications);
		titleBar.getLeftActions().addAction(
			new BackAction(this, this, new TitleBarAction(DrawableIds.ic_navigation_back)));

		listView = (ListView) findViewById(ViewIds.myapps_listview);
		// Loaded only once, when the activity is created. onResume wraps this same list again, and
		// it is null when the resource arrays differ in length.
		appList = loadApps();
	}

	/**
	 * Loads the app entries from the resources, skipping this application.
	 * @return a list of app entries to show, or null if the resource arrays don't match
	 */
	public List loadApps() {
		Resources res = getResources();
		String[] titles = res.getStringArray(AppListIds.app_titles);
		String[] icons = res.getStringArray(AppListIds.app_icons);
		String[] packages = res.getStringArray(AppListIds.app_packages);

		// The three arrays are parallel, so index i in each describes one app. A length mismatch
		// is rejected so that titles, icons and packages are never paired wrongly.
		if (titles.length != icons.length || titles.length != packages.length) {
			Logger.error(MyAppsActivity.class.getSimpleName(), "Unable to load default actions.");
			return null;
		}
		
		List list = new ArrayList();
		// Only the running package name is lowercased, so list entries must be stored in lowercase
		// to match and be left out.
		String currentPackage = getPackageName().toLowerCase(Locale.getDefault());

		for (int i=0; i < titles.length; i++) {
			if (!currentPackage.equals(packages[i])) {
				// Icon entries are drawable resource names, which are turned into ids at runtime.
				int id = ResourcesHelper.getDrawableId(MyAppsActivity.this, icons[i]);
				Drawable icon = getResources().getDrawable(id);
				AppEntry app = new AppEntry(titles[i], icon, packages[i]);
				list.add(app);
			}
		}
		
		return list;
	}

	/**
	 * Called when the activity is first created.
	 * @param savedInstanceState If the activity is being re-initialized after
	 * previously being shut down then this Bundle contains the data it most 
	 * recently supplied in onSaveInstanceState(Bundle). Note: Otherwise it is
	 * null.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupViews();
	}

	@Override
	public void onResume() {
		super.onResume();
		// A new adapter is built on every resume, over the list loaded in onCreate.
		AppListAdapter listAdapter = new AppListAdapter(this, appList);
		listView.setAdapter(listAdapter);
	}
}
