/*
 * Handles the device's replies during binding. The bind-request reply decides whether the device
 * needs a confirmation step (non-zero auth_length) or the bind is already done. The auth reply
 * then completes or fails a new bind; for a device that is already bound it is only logged as a
 * reconnect. On success, bindSuccessHandle saves the bind state before the single
 * IBindCodeCallBack is notified through mHandler. A refusal disconnects the device and sets a flag
 * instead of calling back.
 */
package com.solmeza.multi.presenter;

import android.text.TextUtils;

import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.entity.DeviceAuthReply;
import com.solmeza.multi.entity.DeviceBindReply;
import com.solmeza.multi.inter.IBindCodeCallBack;
import com.solmeza.multi.nativeprotocol.BaseRunnable;
import com.solmeza.multi.nativeprotocol.Protocol;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.GsonUtil;
import com.solmeza.multi.util.MessageType;

/**
 * <p>
 * 绑定Presenter
 * </p>
 */
public class BindPresenter extends BaseRunnable {
	private static BindPresenter instance = null;

	private BindPresenter() {
	}

	/**
	 * Lazily created singleton; synchronized so that concurrent first calls build only one
	 * instance.
	 */
	public static synchronized BindPresenter getInstance() {
		if (instance == null) {
			instance = new BindPresenter();
		}
		return instance;
	}

	/**
	 * A single callback is read from Protocol each time and may be null, so every posted runnable
	 * checks it before use.
	 */
	private IBindCodeCallBack getIBindCodeCallBack() {
		return Protocol.getInstance().getIBindCodeCallBack();
	}

	/**
	 * 请求绑定的回复
	 */
	public void requestBindDeviceReply(String json) {
		// An empty reply is only logged; the callback is not told of success or failure.
		if (TextUtils.isEmpty(json))
			ProtocolUtils.getInstance().showMessage("请求绑定设备的回复json为空", MessageType.TYPE_BIND_INFO);
		else {
			ProtocolUtils.getInstance().showMessage("请求绑定设备的回复json = " + json, MessageType.TYPE_BIND_INFO);
			DeviceBindReply replyData = GsonUtil.analysisJsonToObject(json, DeviceBindReply.class);
			// Set to true for any non-empty reply, whatever the bind result, and then read back
			// only for logging.
			BleSharedPreferences.getInstance().setBindCmdRequestResult(true);
			boolean b = BleSharedPreferences.getInstance().getBindCmdRequestResult();
			ProtocolUtils.getInstance().showMessage("绑定次数,b = " + b, MessageType.TYPE_BIND_INFO);
			// A return code of 0 means accepted; any other code posts bindFail without changing
			// the stored bind state.
			if (replyData.getBind_ret_code() == 0) { //绑定 成功
				boolean isBindCode;
				// A non-zero auth length means the device needs confirmation: bindAuth is posted,
				// and the bind state is saved only when bindAuthReply reports success.
				if (replyData.getAuth_length() == 0) {
					isBindCode = false;
				} else {
					isBindCode = true;
				}
				BleSharedPreferences.getInstance().setBindCode(isBindCode);
				// 获取bindCode成功  如果是校验 则是绑定认证  如果否则为绑定成功
				if (isBindCode) {
					mHandler.post(new Runnable() {

						@Override
						public void run() {
							if (getIBindCodeCallBack() != null)
								getIBindCodeCallBack().bindAuth();
						}
					});
				} else {

					// The bind state is saved before the success callback is posted.
					bindSuccessHandle();
					mHandler.post(new Runnable() {

						@Override
						public void run() {
							if (getIBindCodeCallBack() != null)
								getIBindCodeCallBack().bindSuccess();
						}
					});
				}
			} else {
				mHandler.post(new Runnable() {

					@Override
					public void run() {
						if (getIBindCodeCallBack() != null)
							getIBindCodeCallBack().bindFail();
					}
				});
			}
		}
	}

	/**
	 * 绑定成功后保存绑定状态及设备地址
	 */
	private void bindSuccessHandle() {
		ProtocolUtils.getInstance().showMessage("绑定成功", MessageType.TYPE_BIND_INFO);
		// The offset is reset before the device is marked bound. The stored address comes from
		// BleManager's current MAC and is read back for addUserDeivce, so it must be written
		// first.
		ProtocolUtils.getInstance().resetOffset();
		BleSharedPreferences.getInstance().setIsBind(true);
		BleSharedPreferences.getInstance().setBindDeviceAddr(BleManager.getInstance().getMac());
		BleSharedPreferences.getInstance().setIsFirst(false);
		ProtocolUtils.getInstance().addUserDeivce(BleSharedPreferences.getInstance().getBindDeviceAddr());
		BleSharedPreferences.getInstance().setIsBindRemoveHande(true);
	}

	/** 绑定确认的回复 */
	public void bindAuthReply(String json) {
		if (TextUtils.isEmpty(json)) {
			ProtocolUtils.getInstance().showMessage("绑定确认的回复json为空", MessageType.TYPE_BIND_INFO);
		} else {
			ProtocolUtils.getInstance().showMessage("绑定确认的回复json = " + json, MessageType.TYPE_BIND_INFO);
			DeviceAuthReply replyData = GsonUtil.analysisJsonToObject(json, DeviceAuthReply.class);
			ProtocolUtils.getInstance().showMessage("绑定确认的回复replyData = " + replyData.toString(), MessageType.TYPE_BIND_INFO);
			// For an already-bound device the auth result is only logged; no callback fires and
			// isCanConnect is left unchanged.
			if (BleSharedPreferences.getInstance().getIsBind()) { //已经绑定过 则说明此时授权的是重连的
				if (replyData.getAuth_ret_code() == 0) {
					//重连授权成功
					ProtocolUtils.getInstance().showMessage("重连授权成功", MessageType.TYPE_BIND_INFO);
				} else {
					//重连授权失败
					ProtocolUtils.getInstance().showMessage("重连授权失败", MessageType.TYPE_BIND_INFO);
				}
			} else { //还未绑定
				if (replyData.getAuth_ret_code() == 0) { //授权成功
					bindSuccessHandle();
					// Only a successful first-time auth sets isCanConnect to true; a failure sets
					// it to false and posts bindFail.
					BleSharedPreferences.getInstance().setIsCanConnect(true);
					mHandler.post(new Runnable() {

						@Override
						public void run() {
							if (getIBindCodeCallBack() != null)
								getIBindCodeCallBack().bindSuccess();
						}
					});
				} else {            //授权失败
					BleSharedPreferences.getInstance().setIsCanConnect(false);
					mHandler.post(new Runnable() {

						@Override
						public void run() {
							if (getIBindCodeCallBack() != null)
								getIBindCodeCallBack().bindFail();
						}
					});
				}
			}
		}
	}

	/** 绑定拒绝的回复 */
	public void bindRefuseReply() {
		ProtocolUtils.getInstance().showMessage("绑定拒绝的回复", MessageType.TYPE_BIND_INFO);
		// A refusal drops the connection and sets isRefused; no callback is notified and no bind
		// state is cleared.
		BleManager.getInstance().disconnectBluethoothConnection();
		ProtocolUtils.getInstance().isRefused = true;
	}
}
