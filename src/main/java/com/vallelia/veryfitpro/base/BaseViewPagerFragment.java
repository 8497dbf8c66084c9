package com.vallelia.veryfitpro.base;

/**
 * A page of a ViewPager. Its initData waits until the page is first seen, so pages the user never
 * opens load nothing.
 */
public abstract class BaseViewPagerFragment<P extends BasePresenter> extends BaseFragment<P> {

    private boolean isDataInited;

    @Override
    boolean initDataOnCreate() {
        return false;
    }

    @Override
    protected void onVisiable() {
        super.onVisiable();
        if (!isDataInited) {
            isDataInited = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDataInited = false;
    }
}
