package com.jalmebex.multi.inter;

import com.jalmebex.multi.bean.HeartRateBean;
import com.jalmebex.multi.bean.LastUpdateTimeBean;
import com.jalmebex.multi.bean.RankTodayListBean;
import com.jalmebex.multi.bean.RankTodayListReplyBean;
import com.jalmebex.multi.bean.RecoverTodayRankBean;
import com.jalmebex.multi.bean.RecoverTodayRankReplyBean;
import com.jalmebex.multi.bean.SleepBean;
import com.jalmebex.multi.bean.StepBean;
import com.jalmebex.multi.bean.TrainBean;

import java.util.List;

/**
 * 业务接口类
 * 
 */
public interface BusinessInter {
	/**
	 * 
	 * 功能：记录步数数据，用于记录手机端与功能带之间的步数数据 参数：json格式步数数据，AngleFitCallback的po泛型请填Boolean, 如果接口调用成功返回true，否则返回false
	 * 
	 */
	void recordSteps(List<StepBean> steps, AngleFitCallback<Boolean> po);

	/**
	 * 
	 * 功能：恢复步数数据 参数：userId，deviceId，startTime（例如：2016-05-01
	 * 12:12:12），endTime（例如：2016-05-01 12:12:12）
	 * AngleFitCallback的po泛型请填List<StepBean>
	 * 
	 */
	void recoverSteps(String userId, String deviceId, String startTime, String endTime,
			AngleFitCallback<List<StepBean>> po);

	/**
	 * 
	 * 功能：记录睡眠数据，用于记录手机端与功能带之间的睡眠数据 参数：json格式睡眠数据，AngleFitCallback的po泛型请填Boolean,
	 * 如果接口调用成功返回true，否则返回false
	 * 
	 */
	void recordSleeps(List<SleepBean> sleeps, AngleFitCallback<Boolean> po);

	/**
	 * 
	 * 功能：恢复睡眠数据 参数：userId，deviceId，startTime（例如：2016-05-01
	 * 12:12:12），endTime（例如：2016-05-01 12:12:12）
	 * AngleFitCallback的po泛型请填List<SleepBean>
	 * 
	 */
	void recoverSleeps(String userId, String deviceId, String startTime, String endTime,
			AngleFitCallback<List<SleepBean>> po);

	/**
	 * 
	 * 功能：记录心率数据，用于记录手机端与功能带之间的心率数据 参数：json格式心率数据，AngleFitCallback的po泛型请填Boolean,
	 * 如果接口调用成功返回true，否则返回false
	 * 
	 */
	void recordHeartRates(List<HeartRateBean> heartRates, AngleFitCallback<Boolean> po);

	/**
	 * 
	 * 功能：恢复心率数据 参数：userId，deviceId，startTime（例如：2016-05-01
	 * 12:12:12），endTime（例如：2016-05-01 12:12:12）
	 * AngleFitCallback的po泛型请填List<HeartRateBean>
	 * 
	 */
	void recoverHeartRates(String userId, String deviceId, String startTime, String endTime,
			AngleFitCallback<List<HeartRateBean>> po);

	/**
	 * 
	 * 功能：记录训练数据，用于记录手机端与功能带之间的训练数据 参数：json格式训练数据，AngleFitCallback的po泛型请填Boolean,
	 * 如果接口调用成功返回true，否则返回false
	 * 
	 */
	void recordTrains(List<TrainBean> trains, AngleFitCallback<Boolean> po);

	/**
	 * 
	 * 功能：恢复训练数据 参数：userId，deviceId，startTime（例如：2016-05-01
	 * 12:12:12），endTime（例如：2016-05-01 12:12:12）
	 * AngleFitCallback的po泛型请填List<TrainBean>
	 * 
	 */
	void recoverTrains(String userId, String deviceId, String startTime, String endTime, AngleFitCallback<List<TrainBean>> po);

	/**
	 * 
	 * 功能：获得最后记录的日期和时间，用于手机上显示最后更新时间 参数：userId，deviceId，AngleFitCallback的po泛型请填LastUpdateTimeBean
	 * 
	 */
	void getLastRecordDateTime(String userId, String deviceId, AngleFitCallback<LastUpdateTimeBean> po);

	/**
	 * 
	 * 功能：上传功能带当天汇总数据，并返回用户当天的排名数据
	 *参数：json格式功能带当天数据
	 */
	void recordTodayRankList(RankTodayListBean list, AngleFitCallback<RankTodayListReplyBean> po);
	/**
	 * 
	 * 功能：恢复功能带当天汇总数据，并返回用户当天的排名数据
	 * 参数：json格式功能带当天数据
	 */
	void recoverTodayRankList(RecoverTodayRankBean bean, AngleFitCallback<RecoverTodayRankReplyBean> po);

	
}
