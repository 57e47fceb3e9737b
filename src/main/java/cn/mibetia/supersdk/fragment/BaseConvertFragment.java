/*
 * Gives the pages of the account-convert flow their activity's page list and a way to swap one
 * page for another.
 */
package cn.mibetia.supersdk.fragment;

import android.app.Activity;

/**
 * A page of the account-convert flow. The hosting activity, as a FragmentProvider, hands out the
 * flow's pages by number; switchFragment puts one in this page's place.
 */
public abstract class BaseConvertFragment extends BaseFragment {

    public interface FragmentProvider {
        BaseFragment getFragment(int index);
    }

    protected FragmentProvider fragmentProvider;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An activity that isn't a FragmentProvider leaves fragmentProvider null, so pages have to
        // check it before using it.
        if (activity instanceof FragmentProvider) {
            fragmentProvider = (FragmentProvider) activity;
        }
    }

    protected void switchFragment(BaseFragment fragment) {
        // The new page takes this fragment's container, found through getId, and nothing goes on
        // the back stack, so the back key doesn't return to this page.
        getFragmentManager().beginTransaction().replace(getId(), fragment).commit();
    }
}
