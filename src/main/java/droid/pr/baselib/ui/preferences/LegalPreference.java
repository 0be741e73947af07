/*
 * A dialog preference that lists open-source licence texts. When the dialog is bound, each name in
 * libraryNames is looked up as a raw resource, and each non-empty text found is appended under a
 * header into one TextView. Names with no resource or with empty text are skipped, so the dialog
 * can show nothing.
 */
package droid.pr.baselib.ui.preferences;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import droid.pr.baselib.util.convert.StringUtils;
import droid.pr.baselib.ui.ViewIds;
import droid.pr.baselib.ui.LayoutIds;
import droid.pr.baselib.ui.StringIds;
import droid.pr.baselib.view.ResourcesHelper;

public class LegalPreference
    extends DialogPreference {
    public LegalPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWidgetLayoutResource(LayoutIds.dummy_preference);
        setDialogLayoutResource(LayoutIds.legal_dialog);
        setDialogTitle(StringIds.open_source_licences);
        // A null negative text leaves the dialog without a negative button.
        setNegativeButtonText(null);
    }

    @Override
    public void onBindDialogView(View view) {
        Context context = getContext();
        StringBuilder builder = new StringBuilder();
        String licenceHeader = context.getString(StringIds.licence_for_file_or_library);

        if ((libraryNames != null) && (libraryNames.length > 0)) {
            for (int i = 0; i < libraryNames.length; i++) {
                String lib = libraryNames[i];
                int id = ResourcesHelper.getRawId(context,
                    lib);
                // An id of 0 means no raw resource has that name.
                if (id != 0) {
                    String info = ResourcesHelper.readRawResource(context,
                        id);
                    if (!StringUtils.isEmpty(info)) {
                        // Example: "view_pager_indicator" becomes "view pager indicator" before
                        // capitalizeWords runs on it.
                        String libName = StringUtils.capitalizeWords(lib.replace('_',
                                ' '));
                        // Each block is: header line, library name, blank line, licence text,
                        // blank line.
                        builder.append(licenceHeader);
                        builder.append("\n");
                        builder.append(libName);
                        builder.append("\n");
                        builder.append("\n");
                        builder.append(info);
                        builder.append("\n");
                        builder.append("\n");
                    }
                }
            }
        }
        TextView tv = (TextView) view.findViewById(ViewIds.legal_info);
        String result = builder.toString();
        tv.setText(result);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dialog button clicks are ignored.
    }

    /**
     * Raw resource names, in display order; a name without a matching resource is skipped.
     */
    private static final String[] libraryNames = {
            "android_support_v4",
            "action_bar",
            "quick_actions",
            "view_pager_indicator",
            "native_led",
            "color_picker_preference",
            "date4j"
    };
}
