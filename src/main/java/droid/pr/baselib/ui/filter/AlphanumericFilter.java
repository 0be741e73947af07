/*
 * Input filter that rejects an edit as a whole when the inserted text holds any character that is
 * not a letter or digit, and shows a long toast when it does; edits made only of letters and
 * digits pass through.
 */
package droid.pr.baselib.ui.filter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import droid.pr.baselib.ui.StringIds;
import droid.pr.baselib.util.ToastHelper;

import junit.framework.Assert;

public class AlphanumericFilter 
implements InputFilter {
	private final Context context;

	public AlphanumericFilter(Context context) {
		Assert.assertNotNull(context);
		this.context = context;
	}
	
	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		// Only the inserted characters source[start, end) are checked, not dest; pasting "ab-1"
		// drops all four characters, not just the dash.
		for (int i = start; i < end; i++) {
			if (!Character.isLetterOrDigit(source.charAt(i))) {
				ToastHelper.showLongToast(context, StringIds.should_be_alpha_numeric);
				// An empty result rejects the whole input
				return "";
			}
		}
		// null keeps the input unchanged
		return null;
	}
}
