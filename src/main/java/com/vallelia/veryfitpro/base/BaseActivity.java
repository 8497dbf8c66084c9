package com.vallelia.veryfitpro.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.mobstat.StatService;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.NetworkUtil;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.module.NormalToast;
import com.vallelia.veryfitpro.module.bind.helper.CommonTitleBarHelper;
import com.vallelia.veryfitpro.util.EventBusHelper;
import com.vallelia.veryfitpro.util.IntentHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens. onCreate fills the @IntentData fields, sets getLayoutResID as the
 * content, binds the views through ButterKnife, creates the presenter named by the type argument
 * and attaches this screen to it, registers for EventBus messages, then runs initViews and
 * initData.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    /**
     * Extra key of the single value that startActivity(Class, Serializable) sends; an @IntentData
     * field without its own key reads it.
     */
    public static final String INTENT_DATA_KEY = "INTENT_DATA_KEY";

    protected Activity mActivity;
    protected P mPersenter;
    protected CommonTitleBarHelper commonTitleBarHelper;
    protected AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    /**
     * A screen's own flag; SysSettingsActivity clears it when it starts.
     */
    protected boolean isHookClick;

    private Unbinder unbinder;
    private Dialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        IntentHelper.resolveIntentData(this);
        setContentView(getLayoutResID());
        unbinder = ButterKnife.bind(this);
        commonTitleBarHelper = new CommonTitleBarHelper(this);
        mPersenter = autoCreatePresenter();
        if (mPersenter != null && this instanceof IBaseView) {
            mPersenter.attachView((IBaseView) this);
        }
        EventBusHelper.register(this);
        initViews();
        initData();
        setNavigationBar();
    }

    public abstract int getLayoutResID();

    public void initViews() {
    }

    public abstract void initData();

    /**
     * Lays the title bar (layout_parent) under the status bar. Screens without one override this.
     */
    protected void setNavigationBar() {
        if (findViewById(R.id.layout_parent) != null) {
            ScreenUtil.setNavigationBar(this, R.id.layout_parent);
        }
    }

    /**
     * The presenter class is the type argument given to BaseActivity or to a generic subclass of
     * it; a screen without one has no presenter. A screen may override this to make its own.
     */
    @SuppressWarnings("unchecked")
    public P autoCreatePresenter() {
        for (Class<?> clazz = getClass(); clazz != null && clazz != BaseActivity.class; clazz = clazz.getSuperclass()) {
            Type type = clazz.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (argument instanceof ParameterizedType) {
                    argument = ((ParameterizedType) argument).getRawType();
                }
                if (argument instanceof Class && BasePresenter.class.isAssignableFrom((Class<?>) argument)) {
                    try {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseMessage message) {
        handleMessage(message);
    }

    /**
     * Receives every BaseMessage posted through EventBusHelper while the screen exists.
     */
    protected void handleMessage(BaseMessage message) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissWaitDialog();
        EventBusHelper.unregister(this);
        if (mPersenter != null) {
            mPersenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Also sets the text of the title bar built by commonTitleBarHelper; setTitle(int) comes here
     * too.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (commonTitleBarHelper != null) {
            commonTitleBarHelper.setTitle(title == null ? "" : title.toString());
        }
    }

    protected CommonTitleBarHelper initLayout(int type) {
        return commonTitleBarHelper.initLayout(type);
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * Starts clz with data under INTENT_DATA_KEY, where its @IntentData field picks it up.
     */
    public void startActivity(Class<?> clz, Serializable data) {
        Intent intent = new Intent(this, clz);
        intent.putExtra(INTENT_DATA_KEY, data);
        startActivity(intent);
    }

    public void startActivity(Class<?> clz, int requestCode, Serializable data) {
        Intent intent = new Intent(this, clz);
        intent.putExtra(INTENT_DATA_KEY, data);
        startActivityForResult(intent, requestCode);
    }

    public void startActivityForResult(Class<?> clz, int requestCode) {
        startActivityForResult(new Intent(this, clz), requestCode);
    }

    public void startActivityAndSelfFinish(Class<?> clz) {
        startActivity(clz);
        finish();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToast(String text) {
        NormalToast.showToast(this, text, 2000);
    }

    /**
     * Shows the loading dialog with message, or with no text when message is empty.
     */
    public void showWaitDialog(String message, boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        if (waitDialog == null) {
            waitDialog = new Dialog(this);
            waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            waitDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_buffer, null));
            if (waitDialog.getWindow() != null) {
                waitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        TextView messageTv = (TextView) waitDialog.findViewById(R.id.buffer_text_title);
        if (messageTv != null) {
            messageTv.setText(message);
            messageTv.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
        View success = waitDialog.findViewById(R.id.iv_feed_back_success);
        if (success != null) {
            success.setVisibility(View.GONE);
        }
        waitDialog.setCancelable(cancelable);
        waitDialog.setCanceledOnTouchOutside(false);
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    public void dismissWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    /**
     * False, with the no-network toast, when the phone is offline.
     */
    protected boolean isNetWorkAndToast() {
        if (NetworkUtil.checkNetworkConnect(this)) {
            return true;
        }
        showToast(R.string.no_network_tips);
        return false;
    }

    protected boolean isDeviceConnected() {
        return BLEManager.isConnected();
    }

    protected void setBaiduStat(String need, String desc) {
        StatService.onEvent(this, need, desc);
    }

    public String getResStr(int resId) {
        return getResources().getString(resId);
    }

    public String getResStr(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public int getResColor(int resId) {
        return ContextCompat.getColor(this, resId);
    }

    public String getEditTextStr(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * True when every one of permissions is granted.
     */
    public boolean checkSelfPermission(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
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
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
