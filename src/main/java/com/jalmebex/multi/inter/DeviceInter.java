package com.jalmebex.multi.inter;

import com.jalmebex.multi.bean.DeviceBean;
import com.jalmebex.multi.bean.DeviceErrorLogBean;
import com.jalmebex.multi.bean.DeviceHarewareCapacityBean;
import com.jalmebex.multi.bean.DeviceInteractiveCapacityBean;
import com.jalmebex.multi.bean.DeviceStatusBean;

public interface DeviceInter {
	/**
	* 记录功能带
	* @param bean 功能带数据 json结构
	* @param po 回调数据
	*/
	void addDevice(DeviceBean bean, AngleFitCallback<Boolean> po);

	/**
	 * 更新功能带数据
	 * @param bean 功能带数据 json结构
	 * @param po 回调数据
	 */
	void updateDevice(DeviceBean bean, AngleFitCallback<Boolean> po);

	/**
	 * 记录功能带交互能力数据
	 * @param bean 功能带交互能力数据 json结构
	 * @param po 回调数据
	 */
	void recordDeviceInteractiveCapability(DeviceInteractiveCapacityBean bean, AngleFitCallback<Boolean> po);

	/**
	 * 更新功能带交互能力数据
	 * @param bean 功能带交互能力数据 json结构
	 * @param po 回调数据
	 */
	void updateDeviceInteractiveCapability(DeviceInteractiveCapacityBean bean, AngleFitCallback<Boolean> po);

	/**
	 * 记录功能带硬件能力数据
	 * @param bean 功能带硬件能力数据 json结构
	 * @param po 回调数据
	 */
	void recordDeviceHardwareCapability(DeviceHarewareCapacityBean bean, AngleFitCallback<Boolean> po);

	/**
	 * 更新功能带硬件能力数据
	 * @param bean 功能带硬件能力数据 json结构
	 * @param po 回调数据
	 */
	void updateDeviceHardwareCapability(DeviceHarewareCapacityBean bean, AngleFitCallback<Boolean> po);

	/**
	 * 记录功能带实时状态
	 * @param bean 功能带实时状态数据 json结构
	 * @param po 回调数据
	 */
	void recordDeviceStatusInfo(DeviceStatusBean bean, AngleFitCallback<Boolean> po);

	/**
	 * 记录功能带错误日志
	 * @param bean 功能带错误日志数据 json结构
	 * @param po 回调数据
	 */
	void recordDeviceErrorLog(DeviceErrorLogBean bean, AngleFitCallback<Boolean> po);
}
