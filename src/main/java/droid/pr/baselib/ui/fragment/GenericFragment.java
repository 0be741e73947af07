/*
 * Hosts a page object inside a support fragment. onCreateView inflates a layout, creates the page
 * class by reflection, hands the page the activity and the view, and stores the page as the view's
 * tag. Each lifecycle and PageHost callback then reads the page back from that tag and forwards to
 * it when one is present. The class name, title and layout id are written to the saved-instance
 * bundle and read back on recreation, which is how an instance built with the no-argument
 * constructor gets them again.
 */
package droid.pr.baselib.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import droid.pr.baselib.ui.g.SupportFragment;
import droid.pr.baselib.util.Logger;

import junit.framework.Assert;

public class GenericFragment extends Fragment implements PageHost {
    private int titleResId = 0;
    private int layoutResId = 0;
    private String title = null;
    /**
     * Must be a SupportFragment subclass with an accessible no-argument constructor, because
     * createPage calls newInstance and casts the result.
     */
    private Class fragmentClass = null;
    /**
     * Root view from onCreateView; its tag is the only reference this fragment keeps to the page.
     */
    private View view = null;

    public GenericFragment() {}

    public GenericFragment(Class fragmentClass, int layoutResId, String title) {
        Assert.assertNotNull(fragmentClass);

        this.layoutResId = layoutResId;
        this.title = title;
        this.fragmentClass = fragmentClass;
	}

    private SupportFragment createPage() throws IllegalAccessException, java.lang.InstantiationException {
        return (SupportFragment) fragmentClass.newInstance();
    }

    /**
     * Null before onCreateView runs, when no layout id was set, or when page creation failed and
     * the tag was never set.
     */
    private SupportFragment getPage() {
        return (view == null) ? null : (SupportFragment) view.getTag();
    }

    @Override
	public void onShown() {
        SupportFragment page = getPage();
        if (page != null)
            page.onStart();
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved values override anything passed to the constructor; a class name that cannot be
        // resolved yields no view at all.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("GenericFragment_ClassName")) {
                String className = savedInstanceState.getString("GenericFragment_ClassName");
                try {
                    fragmentClass = Class.forName(className);
                } catch (ClassNotFoundException e) {
                    Logger.logException("GenericFragment", e);
                    return null;
                }
            }

            if (fragmentClass == null)
                return null;

            if (savedInstanceState.containsKey("GenericFragment_TitleResId"))
                titleResId = savedInstanceState.getInt("GenericFragment_TitleResId");

            if (savedInstanceState.containsKey("GenericFragment_Title"))
                title = savedInstanceState.getString("GenericFragment_Title");

            if (savedInstanceState.containsKey("GenericFragment_LayoutResId"))
                layoutResId = savedInstanceState.getInt("GenericFragment_LayoutResId");
		}

        if (layoutResId != 0) {
            // Inflated with no parent; the view returned here is what the fragment manager
            // attaches to the container.
            view = inflater.inflate(layoutResId, null);
            try {
                SupportFragment page = createPage();
                Assert.assertNotNull(page);
                // The activity and the view are attached before onCreate so the page can use both
                // there; the same bundle, which also holds the GenericFragment_ keys, is passed
                // on.
                page.attachActivity(getActivity());
                page.setView(view);
                page.onCreate(savedInstanceState);
                // The tag is set last, so after a reflection failure the view is still returned
                // but carries no page, and every forwarded callback does nothing.
                view.setTag(page);
            } catch (IllegalAccessException e) {
                Logger.logException("GenericFragment", e);
            } catch (java.lang.InstantiationException e) {
                Logger.logException("GenericFragment", e);
            }

            return view;
		}

        return null;
	}

    @Override
	public void onVisibilityChanged(boolean visible) {
        SupportFragment page = getPage();
        if (page != null)
            page.onVisibilityChanged(visible);
	}
	
    @Override
	public void onSaveInstanceState(Bundle outState) {
        // The page writes first; the GenericFragment_ keys are put afterwards and would overwrite
        // a page entry that used the same key.
        SupportFragment page = getPage();
        if (page != null)
            page.onSaveInstanceState(outState);

        if (fragmentClass != null)
            outState.putString("GenericFragment_ClassName", fragmentClass.getName());

        outState.putInt("GenericFragment_TitleResId", titleResId);
        outState.putString("GenericFragment_Title", title);
        outState.putInt("GenericFragment_LayoutResId", layoutResId);

        super.onSaveInstanceState(outState);
	}

    @Override
	public void onResume() {
        // The super call comes before the page is notified here, but after it in onDestroy() and onPause().
        super.onResume();

        SupportFragment page = getPage();
        if (page != null)
            page.onResume();
	}
	
    @Override
	public void onDestroy() {
        SupportFragment page = getPage();
        if (page != null)
            page.onDestroy();

        super.onDestroy();
	}

    @Override
	public void onPause() {
        SupportFragment page = getPage();
        if (page != null)
            page.onPause();

        super.onPause();
	}

    /**
     * An explicit title wins. Otherwise the resource string is resolved through the activity,
     * which must be attached, and cached in title, so the cached text is also what gets saved.
     */
    @Override
	public String getTitle() {
		if (title != null)
			return title;
		
		if (titleResId == 0)
			return "";

        title = getActivity().getString(titleResId);
		return title;
	}

}
