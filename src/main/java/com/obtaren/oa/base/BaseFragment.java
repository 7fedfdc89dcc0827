/*
 * Base for fragments hosted by a BaseActivity: onAttach casts the context to BaseActivity to share
 * its status bar, so attaching to any other activity throws ClassCastException. onCreateView
 * inflates getLayoutId, binds views, optionally registers with EventBus, then calls initView and
 * initMap; onDestroyView undoes the binding and registration. forward and backward move between
 * fragments through the back stack.
 */
package com.obtaren.oa.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.obtaren.oa.utils.EventBusUtil;

public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    protected ImmersionBar mImmersionBar;
    private Unbinder unBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        // Null when the fragment attaches before the activity's initImmersionBar has run, such as
        // during its setContentView.
        mImmersionBar = ((BaseActivity) context).getImmersionBar();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Views are bound before initView so it can use them.
        unBinder = ButterKnife.bind(this, view);
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
        initView(view);
        // Receives the same saved state as onCreateView, after initView.
        initMap(savedInstanceState);
        return view;
    }

    /**
     * 子类按需覆盖，默认无操作
     */
    public void initMap(Bundle savedInstanceState) {
    }

    protected abstract int getLayoutId();


    protected abstract void initView(View view);

    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binder keeps a second onDestroyView from unbinding twice.
        if (unBinder != null) {
            unBinder.unbind();
            unBinder = null;
        }
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
    }

    public void forward(Fragment to, boolean changeNavigationBarColor) {
        // getId() is the container this fragment sits in, so the target goes into the same
        // container.
        forward(getId(), to, null, changeNavigationBarColor);
    }

    public void forward(int containerViewId, Fragment to, String tag, boolean changeNavigationBarColor) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // True hides this fragment and adds the target, keeping this view alive; false replaces
        // it, removing this fragment from the container.
        if (changeNavigationBarColor) {
            transaction.hide(this);
            transaction.add(containerViewId, to);
        } else {
            System.out.println("replace");
            transaction.replace(containerViewId, to);
        }
        transaction.addToBackStack(tag);
        // Allows a commit after state is saved, at the cost of the change being lost if the
        // activity is restored.
        transaction.commitAllowingStateLoss();
    }


    public void backward() {
        // Pops the newest back-stack entry, undoing the last forward.
        getFragmentManager().popBackStack();
    }
}
