/*
 * Base list adapter that keeps a context, an item list that may be null, and a layout inflater
 * fetched once from the context. It counts a null list as empty and returns null for positions
 * past its end.
 */
package droid.pr.baselib.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

import junit.framework.Assert;

/**
 * Base list adapter holding a context, its items and a layout inflater
 */
public abstract class ListAdapterBase extends BaseAdapter {

	protected Context context;

	protected List items;

	protected LayoutInflater inflater;

	public ListAdapterBase(Context context, List items) {
		Assert.assertNotNull(context);
		this.context = context;
		this.items = items;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	protected Context getContext() {
		return context;
	}

	@Override
	public int getCount() {
		// A null list counts as empty rather than failing.
		return (items == null) ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		if (items == null) {
			return null;
		}
		// Locks on the list itself, so it only excludes writers that lock on the same list. A
		// negative position still reaches List.get and throws.
		synchronized (items) {
			return (items == null || items.size() <= position) ? null : items.get(position);
		}
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the position, so ids shift when items are inserted or removed.
		return position;
	}
}
