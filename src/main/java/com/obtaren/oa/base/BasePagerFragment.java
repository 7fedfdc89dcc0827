package com.obtaren.oa.base;

/**
 * ViewPager 中的页面父类：子类在 setUserVisibleHint 中按可见性加载数据
 */
public abstract class BasePagerFragment extends BaseFragment {
}
