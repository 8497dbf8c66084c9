package com.vallelia.veryfitpro.base;

import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.veryfitpro.common.bean.DeviceBean;

import java.lang.reflect.Method;
import java.lang.ref.WeakReference;

/**
 * Presenter of one screen. The view is held weakly, so a closed screen can be collected while a
 * request is still running; check isAttachView before calling back.
 */
public class BasePresenter<V extends IBaseView> {

    protected WeakReference<V> mWeak;

    public void attachView(V view) {
        mWeak = new WeakReference<>(view);
    }

    public void detachView() {
        if (mWeak != null) {
            mWeak.clear();
        }
    }

    public V getView() {
        return mWeak == null ? null : mWeak.get();
    }

    public boolean isAttachView() {
        return mWeak != null && mWeak.get() != null;
    }

    /**
     * Calls the view's public method named method with objects as its arguments, and returns its
     * result. Nothing happens, and null is returned, when no view is attached or it has no such
     * method taking these arguments.
     */
    public Object callBack(String method, Object... objects) {
        V view = getView();
        if (view == null) {
            return null;
        }
        Object[] args = objects == null ? new Object[0] : objects;
        for (Method candidate : view.getClass().getMethods()) {
            if (candidate.getName().equals(method) && accepts(candidate.getParameterTypes(), args)) {
                try {
                    // views are often anonymous classes, whose public methods need this to be called
                    candidate.setAccessible(true);
                    return candidate.invoke(view, args);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (args[i] != null && !wrap(types[i]).isInstance(args[i])) {
                return false;
            }
            if (args[i] == null && types[i].isPrimitive()) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        }
        return Character.class;
    }

    /**
     * The paired watch as stored on the phone: address, name and id of the last connected device,
     * with the firmware version, id and battery of its last reported basic info.
     */
    public DeviceBean getDeviceFromLocal() {
        DeviceBean deviceBean = new DeviceBean();
        BLEDevice device = LocalDataManager.getLastConnectedDeviceInfo();
        if (device != null) {
            deviceBean.deviceName = device.mDeviceName;
            deviceBean.deviceId = device.mDeviceId;
            deviceBean.macAddress = device.mDeviceAddress;
        }
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        if (basicInfo != null) {
            deviceBean.deviceVersion = basicInfo.firmwareVersion;
            deviceBean.deviceId = basicInfo.deivceId;
            deviceBean.energe = basicInfo.energe;
        }
        return deviceBean;
    }
}
