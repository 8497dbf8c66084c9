/*
 * Turns device replies from the protocol layer into notifications for registered listeners. Each
 * reply method takes one of three inputs: a raw error code, a JSON string, or an already built
 * object. JSON is parsed with GsonUtil, some results are enriched and stored through
 * ProtocolUtils, and the result goes either to every ProtocalCallBack held by Protocol or to one
 * dedicated callback for watch dials, shortcuts and HID info. Most methods deliver through a
 * Runnable posted to the inherited mHandler, so listeners run on that handler's thread rather than
 * the caller's. setMusicOnoffReply and the String form of getLiveDataReply call listeners directly
 * instead. Error codes become booleans through one shared rule where 0 means success.
 */
package com.solmeza.multi.presenter;

import android.text.TextUtils;

import com.velraria.log.CollectDeviceRebootLogPresenter;
import com.solmeza.multi.ble.ProtocalCallBack;
import com.solmeza.multi.entity.DeviceChangedPara;
import com.solmeza.multi.entity.HIDInfoReply;
import com.solmeza.multi.entity.ShortcutReply;
import com.solmeza.multi.inter.IExFunctionCallBack;
import com.solmeza.multi.inter.IGetHidInfoCallback;
import com.solmeza.multi.inter.IShortCutCallBack;
import com.solmeza.multi.inter.IWatchDialCallBack;
import com.solmeza.multi.jsonprotocol.BPCalibrationReply;
import com.solmeza.multi.jsonprotocol.BPMeasureReply;
import com.solmeza.multi.jsonprotocol.GetLiveDataReply;
import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativedatabase.DeviceSummarySoftVersionInfo;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.RealTimeHealthData;
import com.solmeza.multi.nativeprotocol.BaseRunnable;
import com.solmeza.multi.nativeprotocol.Protocol;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.ByteDataConvertUtil;
import com.solmeza.multi.util.GsonUtil;
import com.solmeza.multi.util.MessageType;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Extends BaseRunnable to obtain the mHandler that every posted delivery below goes through.
 */
public class CommonPresenter extends BaseRunnable {

	/**
	 * Private so the only way to get an instance is getInstance.
	 */
	private CommonPresenter() {
	}

	private static CommonPresenter instance = null;

	/**
	 * Synchronized so two threads reaching the first call together cannot each create an instance.
	 */
	public synchronized static CommonPresenter getInstance() {
		if (instance == null) {
			instance = new CommonPresenter();
		}
		return instance;
	}

	/**
	 * 获取命令回复结果
	 */
	private boolean getCmdtReplyResult(int err) {
		// A code of 0 gives true; any other value, such as 1 or -1, gives false.
		return err == 0 ? true : false;
	}

	/**
	 * Reads the listener list from Protocol on each call, so the null check and the loop fetch it
	 * separately. Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
	 * during delivery only affect the next reply.
	 */
	private CopyOnWriteArrayList<ProtocalCallBack> getCallBacks() {
		return Protocol.getInstance().getProtocalCallBack();
	}

	/**
	 * err is final so the anonymous Runnable can capture it; the boolean is computed when the
	 * Runnable runs, not at post time.
	 */
	public void setHandModeReply(final int err) {

		mHandler.post(new Runnable() {

			@Override
			public void run() {

				if (getCallBacks() != null) {

					for (ProtocalCallBack listener : getCallBacks()) {

						listener.setHandModeReply(getCmdtReplyResult(err));

					}

				}

			}

		});
	}

	public void setUpHandGestrueReply(final int err) {

		mHandler.post(new Runnable() {

			@Override
			public void run() {

				if (getCallBacks() != null) {

					for (ProtocalCallBack listener : getCallBacks()) {

						listener.setUpHandGestrueReply(getCmdtReplyResult(err));

					}

				}

			}

		});
	}

	public void setUserInfoReply(final int err) {

		mHandler.post(new Runnable() {

			@Override
			public void run() {

				if (getCallBacks() != null) {

					for (ProtocalCallBack listener : getCallBacks()) {

						listener.setUserInfoReply(getCmdtReplyResult(err));

					}

				}

			}

		});

	}

	public void setSportGoalReply(final int err) {

		mHandler.post(new Runnable() {

			@Override
			public void run() {

				if (getCallBacks() != null) {

					for (ProtocalCallBack listener : getCallBacks()) {

						listener.setSportGoalReply(getCmdtReplyResult(err));

					}

				}

			}

		});
	}

	/**
	 * These three alarm replies take the code and return without notifying any listener.
	 */
	public void setAlarmProgressReply(int err) {
	}

	public void setAlarmReply(int err) {
	}

	public void setAlarmSyncCompleteReply(int err) {
	}

	public void setClockReply(final int err) {

		mHandler.post(new Runnable() {

			@Override
			public void run() {

				if (getCallBacks() != null) {

					for (ProtocalCallBack listener : getCallBacks()) {

						listener.setClockReply(getCmdtReplyResult(err));

					}

				}

			}

		});

	}

	/**
	 * Empty or null JSON is only logged and no listener is called. Otherwise the parsed BasicInfos
	 * is stamped with the current time and with the bound address and device name from
	 * BleSharedPreferences, then stored, then delivered.
	 */
	public void getDeviceInfoReply(String json) {

		if (TextUtils.isEmpty(json)) {

			ProtocolUtils.getInstance().showMessage("获取设备信息json为空", MessageType.TYPE_JSON);

		} else {

			ProtocolUtils.getInstance().showMessage("获取设备信息json===" + json, MessageType.TYPE_JSON);

			final BasicInfos basicInfos = GsonUtil.analysisJsonToObject(json, BasicInfos.class);
			long time = System.currentTimeMillis();
			basicInfos.setSysTime(time);
			basicInfos.setMacAddress(BleSharedPreferences.getInstance().getBindDeviceAddr());
			basicInfos.setBasicName(BleSharedPreferences.getInstance().getDeviceName());

			ProtocolUtils.getInstance().showMessage("获取设备信息,basicInfos.toString() = " + basicInfos);

			ProtocolUtils.getInstance().addBasicInfos(basicInfos);

			// A device reporting id 580 with firmware version 10 turns on patch 1 in Protocol, and
			// this happens before listeners are notified.
			if (basicInfos.deivceId == 580 && basicInfos.firmwareVersion == 10) {
				Protocol.getInstance().SetPatch(1, true);
			}

			// Only a reboot value of exactly 1 marks a reboot for log collection; any other value
			// leaves that presenter untouched.
			if (basicInfos.reboot == 1) {
				CollectDeviceRebootLogPresenter.getPresenter().setReboot(true);
			}

			// The store, patch and reboot steps above run on the calling thread; only the listener
			// delivery is deferred.
			mHandler.post(new Runnable() {

				@Override
				public void run() {

					if (getCallBacks() != null) {

						for (ProtocalCallBack listener : getCallBacks()) {

							listener.onDeviceInfo(basicInfos);

						}

					}

				}
			});

		
		}

	}

	/**
	 * Does the same steps as the String overload for a caller that already has the object. The
	 * passed BasicInfos is modified in place, so the caller sees the new time, address and name.
	 */
	public void getDeviceInfoReply(final BasicInfos basicInfos) {

		ProtocolUtils.getInstance().showMessage("获取设备信息", MessageType.TYPE_JSON);

		long time = System.currentTimeMillis();
		basicInfos.setSysTime(time);
		basicInfos.setMacAddress(BleSharedPreferences.getInstance().getBindDeviceAddr());
		basicInfos.setBasicName(BleSharedPreferences.getInstance().getDeviceName());

		ProtocolUtils.getInstance().showMessage("获取设备信息,basicInfos.toString() = " + basicInfos);

		ProtocolUtils.getInstance().addBasicInfos(basicInfos);

		if (basicInfos.deivceId == 580 && basicInfos.firmwareVersion == 10) {
			Protocol.getInstance().SetPatch(1, true);
		}

		if (basicInfos.reboot == 1) {
			CollectDeviceRebootLogPresenter.getPresenter().setReboot(true);
		}

		mHandler.post(new Runnable() {

			@Override
			public void run() {

				if (getCallBacks() != null) {

					for (ProtocalCallBack listener : getCallBacks()) {

						listener.onDeviceInfo(basicInfos);

					}

				}

			}
		});
	}

	/**
	 * The JSON is only logged and success comes from err alone. If the JSON is empty, no listener
	 * is called at all, even when err is 0.
	 */
	public void getMacAddressReply(String json, final int err) {

		if (TextUtils.isEmpty(json)) {

			ProtocolUtils.getInstance().showMessage("获取mac地址json为空", MessageType.TYPE_JSON);

		} else {

			ProtocolUtils.getInstance().showMessage("获取mac地址json===" + json, MessageType.TYPE_JSON);

			mHandler.post(new Runnable() {

				@Override
				public void run() {

					if (getCallBacks() != null) {

						for (ProtocalCallBack listener : getCallBacks()) {

							listener.getMacAddressReply(getCmdtReplyResult(err));

						}

					}

				}
			});

		}

	}

	/**
	 * The bytes are converted to a hex string inside the Runnable. An empty result reports false
	 * and anything else reports true; listeners get only that boolean, never the address itself.
	 */
	public void getMacAddressReply(final byte[] macAddr) {

		mHandler.post(new Runnable() {

			@Override
			public void run() {
				String json = ByteDataConvertUtil.bytesToHexString(macAddr);

				if (TextUtils.isEmpty(json)) {

					ProtocolUtils.getInstance().showMessage("获取mac地址json为空", MessageType.TYPE_JSON);

					if (getCallBacks() != null) {

						for (ProtocalCallBack listener : getCallBacks()) {

							listener.getMacAddressReply(false);

						}

					}

				} else {

					ProtocolUtils.getInstance().showMessage("获取mac地址json===" + json, MessageType.TYPE_JSON);

                    if (getCallBacks() != null) {

                        for (ProtocalCallBack listener : getCallBacks()) {

                            listener.getMacAddressReply(true);

                        }

                    }
				}

			}
		});

	}

	/**
	 * Runs listeners on the calling thread without posting. onoff goes through the error-code
	 * rule, so 0 delivers true and 1 delivers false.
	 */
	public void setMusicOnoffReply(int onoff) {

		if (getCallBacks() != null) {

			for (ProtocalCallBack listener : getCallBacks()) {

				listener.setMusicOnoffReply(getCmdtReplyResult(onoff));

			}

		}
	}

	public void functionTableReply(String json) {

		if (TextUtils.isEmpty(json)) {

			ProtocolUtils.getInstance().showMessage("获取功能列表json为空", MessageType.TYPE_JSON);

		} else {

			ProtocolUtils.getInstance().showMessage("获取功能列表json===" + json, MessageType.TYPE_JSON);

			final FunctionInfos replyData = GsonUtil.analysisJsonToObject(json, FunctionInfos.class);

			// Cleared first so the summary notice flag depends only on the eight getters below.
			// The else-if chain stops at the first true one: with email false and QQ true it is
			// set at the QQ branch and the rest are skipped. If all eight are false, it stays
			// false.
			replyData.setNotice(false);
			if (replyData.getNoticeEmail()) {

				replyData.setNotice(true);

			} else if (replyData.getNoticeFacebook()) {

				replyData.setNotice(true);

			} else if (replyData.getNoticeQQ()) {

				replyData.setNotice(true);

			} else if (replyData.getNoticeSinaWeibo()) {

				replyData.setNotice(true);

			} else if (replyData.getNoticeTwitter()) {

				replyData.setNotice(true);

			} else if (replyData.getNoticeWeixin()) {

				replyData.setNotice(true);

			} else if (replyData.getWhatsapp()) {

				replyData.setNotice(true);

			} else if (replyData.getMessengre()) {

				replyData.setNotice(true);
			}
			
			ProtocolUtils.getInstance().showMessage("获取功能列表,replyData:" + replyData.toString(),
					MessageType.TYPE_JSON);

			// Stored before posting, so listeners run only after ProtocolUtils already holds this
			// function table.
			ProtocolUtils.getInstance().addFunctionInfos(replyData);

			mHandler.post(new Runnable() {

				@Override
				public void run() {

					if (getCallBacks() != null) {

						for (ProtocalCallBack listener : getCallBacks()) {

							listener.onFuncTable(replyData);

						}

					}
				}
			});

		
		}

	}

	/**
	 * Object form of the same derivation; it sets the notice flag on the caller's instance
	 * directly.
	 */
	public void functionTableReply(final FunctionInfos replyData) {

		replyData.setNotice(false);
		if (replyData.getNoticeEmail()) {

			replyData.setNotice(true);

		} else if (replyData.getNoticeFacebook()) {

			replyData.setNotice(true);

		} else if (replyData.getNoticeQQ()) {

			replyData.setNotice(true);

		} else if (replyData.getNoticeSinaWeibo()) {

			replyData.setNotice(true);

		} else if (replyData.getNoticeTwitter()) {

			replyData.setNotice(true);

		} else if (replyData.getNoticeWeixin()) {

			replyData.setNotice(true);

		} else if (replyData.getWhatsapp()) {

			replyData.setNotice(true);

		} else if (replyData.getMessengre()) {

			replyData.setNotice(true);
		}

		ProtocolUtils.getInstance().showMessage("获取功能列表,replyData:" + replyData.toString(), MessageType.TYPE_JSON);

		ProtocolUtils.getInstance().addFunctionInfos(replyData);

		mHandler.post(new Runnable() {

			@Override
			public void run() {

				if (getCallBacks() != null) {

					for (ProtocalCallBack listener : getCallBacks()) {

						listener.onFuncTable(replyData);

					}

				}
			}
		});

	}

	/**
	 * Unlike most methods here, this form calls listeners directly on the calling thread. An empty
	 * JSON delivers null to onLiveData, so listeners must accept null.
	 */
	public void getLiveDataReply(String json) {

		if (TextUtils.isEmpty(json)) {

			ProtocolUtils.getInstance().showMessage("获取实时数据json为空", MessageType.TYPE_JSON);

			if (getCallBacks() != null) {

				for (ProtocalCallBack listener : getCallBacks()) {

					listener.onLiveData(null);

				}

			}

		} else {

			ProtocolUtils.getInstance().showMessage("获取实时数据json:" + json);

			GetLiveDataReply replyData = GsonUtil.analysisJsonToObject(json, GetLiveDataReply.class);

			ProtocolUtils.getInstance().showMessage("获取实时数据replyData = " + replyData.toString(),
					MessageType.TYPE_JSON);

			// Only five fields are copied from the parsed reply into a fresh record, which is then
			// tagged with the bound device id and stored before listeners run.
			final RealTimeHealthData realTimeHealthData = new RealTimeHealthData();// 手表实时数据

			realTimeHealthData.heartRate = replyData.heartRate;
			realTimeHealthData.totalActiveTime = replyData.totalActiveTime;
			realTimeHealthData.totalCalories = replyData.totalCalories;
			realTimeHealthData.totalDistances = replyData.totalDistances;
			realTimeHealthData.totalStep = replyData.totalStep;
			realTimeHealthData.setDId(ProtocolUtils.getInstance().getBindId());

			ProtocolUtils.getInstance().addRealTimeHealthData(realTimeHealthData);

			if (getCallBacks() != null) {

				for (ProtocalCallBack listener : getCallBacks()) {

					listener.onLiveData(realTimeHealthData);

				}

			}

		}

	}

	/**
	 * Here the id tagging and storing happen inside the posted Runnable on the handler's thread,
	 * not on the caller's thread as in the String form.
	 */
	public void getLiveDataReply(final RealTimeHealthData realTimeHealthData) {

		mHandler.post(new Runnable() {

			@Override
			public void run() {

				realTimeHealthData.setDId(ProtocolUtils.getInstance().getBindId());

				ProtocolUtils.getInstance().addRealTimeHealthData(realTimeHealthData);

				if (getCallBacks() != null) {

					for (ProtocalCallBack listener : getCallBacks()) {

						listener.onLiveData(realTimeHealthData);

					}

				}

			}

		});

	}

	/**
	 * 血压测量状态
	 * 
	 * @param json
	 *            血压测量回复json, 为空时回调null
	 */
	public void bloodPressedMeasureReply(String json) {
		BPMeasureReply replyData = null;
		if (!TextUtils.isEmpty(json)) {

			ProtocolUtils.getInstance().showMessage("血压测量json:" + json, MessageType.TYPE_BP);

			replyData = GsonUtil.analysisJsonToObject(json, BPMeasureReply.class);

			ProtocolUtils.getInstance().showMessage("血压测量回复replyData===" + replyData.toString(), MessageType.TYPE_BP);
		}

		// replyData is assigned twice, so it is not effectively final; this final copy is what
		// lets the Runnable capture it.
		final BPMeasureReply finalReplyData = replyData;

		mHandler.post(new Runnable() {

			@Override
			public void run() {
				if (getCallBacks() != null) {

					for (ProtocalCallBack listener : getCallBacks()) {

						listener.bloodPressedMeasureReply(finalReplyData);

					}

				}

			}

		});

	}

	/**
	 * 血压校准结果
	 * 
	 * @param json
	 *            血压校准回复json, 为空时回调null
	 */

	public void bloodPressedCalibrationReply(String json) {
		// Same shape as the measure reply: a null default for empty JSON, then delivery to
		// bloodPressedCalibration on each listener.
		BPCalibrationReply replyData = null;
		if (!TextUtils.isEmpty(json)) {
			ProtocolUtils.getInstance().showMessage("血压校准数据json:" + json, MessageType.TYPE_BP);

			replyData = GsonUtil.analysisJsonToObject(json, BPCalibrationReply.class);

			ProtocolUtils.getInstance().showMessage("血压校准数据回调replyData = " + replyData.toString(),
					MessageType.TYPE_BP);
		}
		final BPCalibrationReply finalReplyData = replyData;
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				if (getCallBacks() != null) {

					for (ProtocalCallBack listener : getCallBacks()) {

						listener.bloodPressedCalibration(finalReplyData);

					}

				}

			}

		});
	}

	/**
	 * Extended-function listeners are kept in ProtocolUtils, a separate list from the
	 * ProtocalCallBack list in Protocol.
	 */
	private CopyOnWriteArrayList<IExFunctionCallBack> getExFunctionCallBacks() {
		return ProtocolUtils.getInstance().getExFunctionCallBacks();
	}

	/**
	 * The brightness value is passed on unchanged, with no error-code conversion.
	 */
	public void getScreenBrightnessReply(final int screenBrightness) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				if (getExFunctionCallBacks() != null) {

					for (IExFunctionCallBack listener : getExFunctionCallBacks()) {

						listener.setScreenBrightnessReply(screenBrightness);

					}

				}

			}

		});

	}

    public void getVersionInfoReply(String json){
        // There is no empty-input check here, unlike the other JSON handlers; whatever GsonUtil
        // returns for the given string is delivered as is.
        final DeviceSummarySoftVersionInfo info = GsonUtil.analysisJsonToObject(json, DeviceSummarySoftVersionInfo.class);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getCallBacks() != null) {
                    for (ProtocalCallBack listener : getCallBacks()) {
                        listener.getDeviceSummarySoftInfo(info);
                    }
                }
            }
        });
    }

    public void deviceParaChanged(String json){
        // Also parses without an empty check and hands the result to onDeviceParaChanged on each
        // listener.
        final DeviceChangedPara para = GsonUtil.analysisJsonToObject(json, DeviceChangedPara.class);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getCallBacks() != null) {
                    for (ProtocalCallBack listener : getCallBacks()) {
                        listener.onDeviceParaChanged(para);
                    }
                }
            }
        });
    }
	
	/**
	 * These setting replies accept the code and return without notifying anyone.
	 */
	public void setAntiLostReply(int err){
		
	}

	public void setFindPhoneReply(int err){
		
	}

	public void setLongSitReply(int err){
		
	}

	public void setDoNotDisturbReply(int err){
		
	}

	public void setDisplayModeReply(int err){
	}

	public void setHeartRateIntervalReply(int err){
		
	}

	public void setHeartRateModeReply(int err){
	}

	public void setPhotoStartReply(int err){
		
	}

	public void setPhotoStopReply(int err){
		
	}

	public void setMusicStartReply(int err){
		
	}

	public void setMusicStopReply(int err){
		
	}

	public void setUnitReply(int err){
		
	}

	public void setSportModeReply(int err){
		
	}

    /**
     * A single callback rather than a list, fetched from Protocol each time it is used.
     */
    private IWatchDialCallBack getIWatchDialCallBack(){
        return Protocol.getInstance().getIWatchDialCallBack();
    }

    /**
     * The callback is looked up inside the Runnable, so whichever callback is registered when the
     * Runnable runs receives the raw err, not a boolean.
     */
    public void setWatchDialReply(final int err){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getIWatchDialCallBack()!=null){
                    getIWatchDialCallBack().watchDialCallBack(err);
                }
            }
        });

    }

	private IShortCutCallBack getIShortCutCallBack(){
		return Protocol.getInstance().getIShortCutCallBack();
	}

	/**
	 * Empty JSON leaves replyData null, and the shortcut callback then receives null.
	 */
	public void setShortCutReply(String json){
		ShortcutReply replyData = null;
		if (!TextUtils.isEmpty(json)) {
			ProtocolUtils.getInstance().showMessage("设置快捷方式json:" + json);

			replyData = GsonUtil.analysisJsonToObject(json, ShortcutReply.class);

			ProtocolUtils.getInstance().showMessage("设置快捷方式replyData = " + replyData.toString(),
					MessageType.TYPE_JSON);
		}
		final ShortcutReply finalReplyData = replyData;
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				// If no shortcut callback is registered when the Runnable runs, the reply is
				// dropped.
				if (getIShortCutCallBack()!=null){
					getIShortCutCallBack().shortCutCallBack(finalReplyData);
				}

			}

		});
	}

	private IGetHidInfoCallback getIGetHidInfoCallback(){
		return Protocol.getInstance().getIGetHidInfoCallback();
	}


	/**
	 * Follows the same null-on-empty pattern as setShortCutReply, delivering to the single HID
	 * info callback held by Protocol.
	 */
	public void getHidInfoReply(String json){
		HIDInfoReply replyData = null;
		if (!TextUtils.isEmpty(json)) {
			ProtocolUtils.getInstance().showMessage("获取HID信息json:" + json);

			replyData = GsonUtil.analysisJsonToObject(json, HIDInfoReply.class);

			ProtocolUtils.getInstance().showMessage("获取HID信息replyData = " + replyData.toString(),
					MessageType.TYPE_JSON);
		}
		final HIDInfoReply finalReplyData = replyData;
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				if (getIGetHidInfoCallback()!=null){
					getIGetHidInfoCallback().getHidInfo(finalReplyData);
				}

			}

		});
	}

}
