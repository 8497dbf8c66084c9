/*
 * Fetches the market face list for a device and marks the entry whose image name matches watchName
 * as selected. It fills in each entry's localized name and hands the list, or null on failure, to
 * the view.
 */
package com.vallelia.veryfitpro.module.device.dial;

import android.text.TextUtils;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.DialCloudBean;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.util.LanguageUtil;

import java.util.List;

/**
 *  描述：表盘市场
 */

public class DialMarketPresenter extends BasePresenter<IMarketView> {

    public void getMarketDialById(int deviceId, final String watchName) {
        HttpClient.getInstance().getDialMarketListById(deviceId, new IHttpCallback<List<DialCloudBean>>() {
            @Override
            public void onSuccess(List<DialCloudBean> response) {
                // Results that arrive after the view detaches are dropped.
                if (!isAttachView()) {
                    return;
                }
                if (response != null) {
                    // Drops the ".iwf" extension, so "sport.iwf" matches image name "sport". An
                    // empty watchName matches nothing.
                    String watchTempName = watchName.replace(".iwf", "");

                    for (int i = 0; i < response.size(); i++) {
                        if(!TextUtils.isEmpty(watchName) && !TextUtils.isEmpty(response.get(i).getImageName())) {
                            if(watchTempName.equals(response.get(i).getImageName())){
                                response.get(i).setIsSelected(true);
                            }
                        }

                        // The language code is used as an index into getDialPlateNames. When that
                        // list is shorter, no localized name is set.
                        if (response.get(i).getDialPlateNames() != null && LanguageUtil.getLanguageCode() < response.get(i).getDialPlateNames().size()) {
                            response.get(i).setCurrentLanguageName(response.get(i).getDialPlateNames().get(LanguageUtil.getLanguageCode()).getName());
                        }
                    }
                }
                // A null response reaches the view as null.
                getView().getMarketDialList(response);
            }

            @Override
            public void onFaild(HttpException exception) {
                exception.printStackTrace();
                if (isAttachView()) {
                    getView().getMarketDialList(null);
                }
            }
        });

    }
}
