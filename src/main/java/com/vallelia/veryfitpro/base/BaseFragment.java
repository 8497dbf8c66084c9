/*
 * Runs every fragment through one lifecycle. onAttach keeps the host activity, onCreate builds the
 * presenter and registers for EventBus, and onCreateView inflates, binds, runs initView and then
 * usually initData. onDestroyView unbinds, and onDestroy unregisters and detaches the presenter.
 * The presenter and EventBus registration therefore outlive each view, while bound views last only
 * from onCreateView to onDestroyView.
 */
package com.vallelia.veryfitpro.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.baidu.mobstat.StatService;
import com.vallelia.veryfitpro.module.NormalToast;
import com.vallelia.veryfitpro.util.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments. The view comes from getLayoutResID and is bound through ButterKnife;
 * the presenter named by the type argument is created and gets this fragment as its view. onVisiable
 * runs whenever the fragment comes into sight (resumed, shown, or selected in a pager) and
 * oninVisiable when it is hidden or paged away.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected Activity mActivity;
    protected P mPersenter;
    protected View mRootView;

    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context must be an Activity; the cast throws otherwise.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in onCreateView, so one presenter serves every view the fragment
        // recreates.
        mPersenter = createPresenter();
        if (mPersenter != null && this instanceof IBaseView) {
            mPersenter.attachView((IBaseView) this);
        }
        // Messages keep arriving between onDestroyView and onDestroy, after the bound views are
        // unbound, so handleMessage must not assume the view exists.
        EventBusHelper.register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutResID(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        initView();
        // When initDataOnCreate is false, nothing in this class calls initData; the subclass must
        // call it itself, for example from onVisiable.
        if (initDataOnCreate()) {
            initData();
        }
        return mRootView;
    }

    protected abstract int getLayoutResID();

    protected void initView() {
    }

    public abstract void initData();

    /**
     * False for pages whose initData waits until they are first seen.
     */
    boolean initDataOnCreate() {
        return true;
    }

    @SuppressWarnings("unchecked")
    private P createPresenter() {
        // Walks from the concrete class up to BaseFragment and instantiates the first type
        // argument that is a BasePresenter. For A extends B<XPresenter>, A's generic superclass
        // yields XPresenter. A raw subclass, or a type variable such as T in B<T>, matches nothing
        // and gives null.
        for (Class<?> clazz = getClass(); clazz != null && clazz != BaseFragment.class; clazz = clazz.getSuperclass()) {
            Type type = clazz.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (argument instanceof ParameterizedType) {
                    // A presenter type with its own type arguments is reduced to its raw class
                    // before the check.
                    argument = ((ParameterizedType) argument).getRawType();
                }
                if (argument instanceof Class && BasePresenter.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        // Needs an accessible no-argument constructor. Any failure ends the search
                        // with null, even if a later argument would match, and the fragment runs
                        // without a presenter.
                        return (P) ((Class<?>) argument).newInstance();
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks the view, the hidden state and the pager hint, so only a page actually in sight
        // reports onVisiable. This class calls oninVisiable only from hidden and hint changes.
        if (mRootView != null && !isHidden() && getUserVisibleHint()) {
            onVisiable();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Changes before the view exists are ignored.
        if (mRootView == null) {
            return;
        }
        if (hidden) {
            oninVisiable();
        } else {
            onVisiable();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may set the hint before the fragment is resumed. That call is dropped, and
        // onResume later fires onVisiable by reading the hint.
        if (mRootView == null || !isResumed()) {
            return;
        }
        if (isVisibleToUser) {
            onVisiable();
        } else {
            oninVisiable();
        }
    }

    protected void onVisiable() {
    }

    protected void oninVisiable() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseMessage message) {
        handleMessage(message);
    }

    /**
     * Receives every BaseMessage posted through EventBusHelper while the fragment exists.
     */
    protected void handleMessage(BaseMessage message) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        if (mPersenter != null) {
            mPersenter.detachView();
        }
    }

    public void startActivity(Class<?> clz) {
        // Needs an attached host, since getActivity() is null otherwise.
        startActivity(new Intent(getActivity(), clz));
    }

    public void showToast(int resId) {
        if (getActivity() != null) {
            showToast(getString(resId));
        }
    }

    public void showToast(String text) {
        if (getActivity() != null) {
            NormalToast.showToast(getActivity(), text, 2000);
        }
    }

    public void showWaitDialog(String message, boolean cancelable) {
        // The dialog belongs to the host, so it outlives this fragment; a host that is not a
        // BaseActivity shows nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showWaitDialog(message, cancelable);
        }
    }

    public void dismissWaitDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissWaitDialog();
        }
    }

    protected void setBaiduStat(String need, String desc) {
        StatService.onEvent(getActivity(), need, desc);
    }

    /**
     * True when every one of permissions is granted.
     */
    public boolean checkSelfPermission(String... permissions) {
        for (String permission : permissions) {
            // requireContext throws IllegalStateException when the fragment is detached.
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for permissions; the answer comes to requestPermissionsSuccess or requestPermissionsFail
     * with requestCode.
     */
    public void requestPermissions(int requestCode, String... permissions) {
        // This is the fragment's own request, so the answer comes to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is interrupted, counts as failure. One denial among
        // grants, such as [GRANTED, DENIED], fails too.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            requestPermissionsSuccess(requestCode);
        } else {
            requestPermissionsFail(requestCode);
        }
    }

    public void requestPermissionsSuccess(int requestCode) {
    }

    public void requestPermissionsFail(int requestCode) {
    }
}
