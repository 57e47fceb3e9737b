/*
 * Base for the SDK's pages: a subclass names its layout and handles the back key, and onCreateView
 * inflates that layout.
 */
package cn.mibetia.supersdk.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A page of the SDK's screens: it shows its layout and may take the back key. */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutResId();

    /** True when the page handled the back key itself. */
    public abstract boolean handleBackPressed();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }
}
