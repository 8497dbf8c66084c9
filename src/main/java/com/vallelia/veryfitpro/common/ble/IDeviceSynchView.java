package com.vallelia.veryfitpro.common.ble;

import com.vallelia.ble.protocol.model.LiveData;
import com.vallelia.veryfitpro.advertise.bean.WeatherInfoExt;
import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.BannerBean;
import com.vallelia.veryfitpro.common.bean.MyExerciseBean;

import java.util.LinkedList;
import java.util.List;

/**
 * The home screen as the sync with the watch reports to it: sync progress, live data and the
 * connection state.
 */
public interface IDeviceSynchView extends IBaseView {
    void synchStart();

    void synchProgress(int progress);

    void synchComplete(boolean isSuccess);

    void getLive(LiveData liveData);

    void bleStateChange(boolean isConnected);

    void connectTimeout();

    /**
     * Bluetooth is off: the home screen turns it on (or asks the phone to).
     */
    void openBLECompatDiffPhone();

    // The home screen shows no trend list, banner, event or weather card: by default these
    // results are dropped.
    default void onGetAllValueByType(LinkedList<Integer> values) {
    }

    default void getBannerList(List<BannerBean> banners) {
    }

    default void onGetGameDetail(List<MyExerciseBean.Data> list) {
    }

    default void hideWeatherView() {
    }

    default void onGetWeather(WeatherInfoExt weatherInfo, WeatherInfoExt.HourInfo hourInfo) {
    }
}
