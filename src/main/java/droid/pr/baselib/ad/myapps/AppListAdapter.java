package droid.pr.baselib.ad.myapps;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import droid.pr.baselib.ad.LayoutIds;
import droid.pr.baselib.ad.ViewIds;
import droid.pr.baselib.ui.adapter.ListAdapterBase;

import java.util.List;

/**
 * Provides a single app item.
 * 
 */
public final class AppListAdapter extends ListAdapterBase {

	public AppListAdapter(Context context, List objects) {
		super(context, objects);
	}

	/**
	 * Gets a View that displays the data at the specified position in the data
	 * set. You can either create a View manually or inflate it from an XML layout
	 * file. When the View is inflated, the parent View (GridView, ListView...)
	 * will apply layout parameters defined in the XML file and you should refer
	 * to it in the inflation.
	 * @param position The position of the item within the adapter's data set of
	 * the item whose view we want.
	 * @param convertView The old view to reuse, if possible. Note: You should
	 * check that this view is non-null and of an appropriate type before using.
	 * If it is not possible to convert this view to display the correct data,
	 * this method can create a new view.
	 * @param parent The parent that this view will eventually be attached to.
	 * @return A View corresponding to the data at the specified position.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		Object itemObj = getItem(position);

		if (itemObj != null) {
			// Every item is expected to be an AppEntry; any other type throws ClassCastException
			// here.
			AppEntry item = (AppEntry) itemObj;

			// A fresh row is inflated on every call, whatever convertView holds.
			view = inflater.inflate(LayoutIds.myapps_list_item, null);
			TextView titleTextView = (TextView) view.findViewById(ViewIds.myapps_text);
			titleTextView.setText(item.getTitle()); 

			Context context = getContext();
			// The app icon is drawn left of the title at its own intrinsic size, so no separate
			// image view is needed.
			titleTextView.setCompoundDrawablesWithIntrinsicBounds(
				item.getIcon(), null, null, null);

			// Each row gets its own listener bound to its entry, so a click opens that row's
			// package.
			view.setOnClickListener(new AppClickListener(this, context, item));
		}

		return view;
	}
}
