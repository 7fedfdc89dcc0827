/*
 * Fragment base with back-stack navigation: forward either hides this fragment and adds the
 * target, or replaces it, in a given container or this fragment's own, and backward pops the
 * newest entry.
 */
package com.obtaren.oa.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

public class BaseImFragment extends Fragment {
    public void forward(Fragment to, boolean changeNavigationBarColor) {
        forward(getId(), to, null, changeNavigationBarColor);
    }

    public void forward(int containerViewId, Fragment to, String tag, boolean changeNavigationBarColor) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Adding keeps this fragment's view; replacing removes it.
        if (changeNavigationBarColor) {
            transaction.hide(this);
            transaction.add(containerViewId, to);
        } else {
            // unused
            transaction.replace(containerViewId, to);
        }
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }


    public void backward() {
        getFragmentManager().popBackStack();
    }
}
