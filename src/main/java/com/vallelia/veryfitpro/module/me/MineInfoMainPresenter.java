/*
 * Presenter for the personal-info main screen that works out which Amazon shop site to show. It
 * also forwards backup, sync-flag, event-tracking and blacklist requests. The site can come from
 * three paths. getAmazonCode reverse-geocodes a stored GPS point on a worker thread, then falls
 * back to a saved country name and then to the system language. siteCountryAddress instead matches
 * a country name against a server list. Both paths convert codes through
 * getAmazonCodeBydCountryCode and hand results to the view via mWeak, checking isAttachView first
 * because the answers arrive asynchronously.
 */
package com.vallelia.veryfitpro.module.me;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NetUtils;
import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.common.bean.CountryAddressBean;
import com.vallelia.veryfitpro.common.bean.SiteBlackBean;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.module.bind.country.CountryManager;
import com.vallelia.veryfitpro.util.LanguageUtil;
import com.vallelia.veryfitpro.util.UploadDataManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class MineInfoMainPresenter extends GetUserInfoPresenter<IUserInfoMainView> {
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Backup, the sync flag and its getter all delegate to the UploadDataManager singleton, so the
     * flag is shared with any other user of that singleton.
     */
    public void backUp(){
        UploadDataManager.getInstance().backUp();
    }

    public void setNeedSyncData(boolean needSyncData){

        UploadDataManager.getInstance().setNeedSyncData(needSyncData);
    }
    public boolean getNeedSyncData(){
      return   UploadDataManager.getInstance().getNeedSyncData();
    }


    /**
     * 埋点
     */
    public void amazonEventTrack(String url) {
        // Offline calls are dropped, not queued; the tracking request is fire-and-forget and its
        // outcome is only logged.
        if (!NetUtils.isConnected()) {
            return;
        }
        // Falls back to an empty user id when none is stored, so the event still carries the URL.
        String userId = (String) SPUtils.get("userId", "");
        HttpClient.getInstance().eventTrack(url, userId, new IHttpCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.d("商城埋点-onSuccess------------");
            }

            @Override
            public void onFaild(HttpException e) {
                LogUtil.dAndSave("商城埋点出现错误e==" + e.getMessage(), LogPath.BUG_PATH);
            }
        });
    }

    public void siteBlackItem() {
        // Returns without notifying the view when offline, and a failed request is ignored, so in
        // both cases the view gets no new blacklist.
        if (!NetUtils.isConnected()) {
            return;
        }
        HttpClient.getInstance().siteBlackItem(new IHttpCallback<List<SiteBlackBean>>() {

            @Override
            public void onSuccess(List<SiteBlackBean> beanList) {
                // The view may have detached while the request was in flight.
                if (!isAttachView()) {
                    return;
                }
                mWeak.get().siteBlackDeviceItem(beanList);
            }

            @Override
            public void onFaild(HttpException e) {

            }
        });
    }

    /**
     * 根据国家名字获取亚马逊地址
     */
    public void siteCountryAddress(final String countryName) {
        LogUtil.dAndSave("根据国家名字获取亚马逊节点---countryName==" + countryName, LogPath.BUG_PATH);
        HttpClient.getInstance().siteCountryAddress(new IHttpCallback<List<CountryAddressBean>>() {
            @Override
            public void onSuccess(List<CountryAddressBean> beanList) {

                LogUtil.d("siteCountryAddress-onSuccess------------" + beanList.size());
                if (!isAttachView()) {
                    return;
                }
                // An empty country name skips the list search and defaults to the US site, as do
                // an unmatched name and a failed request.
                if (TextUtils.isEmpty(countryName)) {
                    mWeak.get().getAmazonShopSite("US");
                    return;
                }
                for (CountryAddressBean bean : beanList) {
                    // Matches the country name exactly and case-sensitively; the bean's site label
                    // is converted with isReturnNull false, so an unknown label still yields US.
                    if (bean.getCountry() != null && bean.getCountry().equals(countryName)) {
                        String code = getAmazonCodeBydCountryCode(bean.getAmazonSite(), false);
                        mWeak.get().getAmazonShopSite(code);
                        return;
                    }
                }
                mWeak.get().getAmazonShopSite("US");
            }

            @Override
            public void onFaild(HttpException e) {

                if (!isAttachView()) {
                    return;
                }
                mWeak.get().getAmazonShopSite("US");
                LogUtil.d("siteCountryAddress-onFaild------------" + e.getMessage());
            }
        });
    }

    /**
     * 获取亚马逊地址
     */
    public void getAmazonCode() {
        // Geocoder.getFromLocation blocks on I/O, so the lookup runs on a fresh thread; the view
        // callbacks below are therefore invoked from this thread too.
        new Thread(() -> {

            // Addresses are requested in Chinese; only the country code is read, and that is an
            // ISO code whatever the locale.
            Locale l = new Locale("zh");

            Geocoder geocoder = new Geocoder(IdoApp.getAppContext(), l);
            List<Address> addList = null;
            String countryCode = "";
            try {
                String pointKey = (String) SPUtils.get("POINT_KEY", "");
                if (!TextUtils.isEmpty(pointKey)) {
                    // POINT_KEY holds the two coordinates comma-separated: the second field is
                    // passed as latitude and the first as longitude, so "113.9,22.5" queries
                    // latitude 22.5, longitude 113.9; only one result is requested.
                    addList = geocoder.getFromLocation(NumUtil.parseFloat(pointKey.split(",")[1]), NumUtil.parseFloat(pointKey.split(",")[0]), 1);
                    if (addList != null && addList.size() > 0) {
                        Address address = addList.get(0);
                        countryCode = address.getCountryCode();
                        LogUtil.dAndSave("根据GPS获取亚马逊节点==" + address.toString(), LogPath.BUG_PATH);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // isReturnNull true turns a missing or unmapped country into an empty string, which
            // triggers the fallbacks below instead of defaulting to US.
            String amazonCode = getAmazonCodeBydCountryCode(countryCode, true);
            LogUtil.dAndSave("根据GPS获取亚马逊节点amazonCode==" + amazonCode, LogPath.BUG_PATH);
            // The lookup may finish after the view has detached.
            if (!isAttachView()) {
                return;
            }
            // Fallback order: the saved country name converted by CountryManager goes as the first
            // argument; if that conversion is empty, a site derived from the system language goes
            // as the second.
            if (TextUtils.isEmpty(amazonCode)) {
                String spCountryName = (String) SPUtils.get("choice_country_name", "");
                String countryName = CountryManager.getCountryCNNameByName(spCountryName);
                LogUtil.dAndSave("getUserLocaleString--countryName==" + countryName + "spName==" + spCountryName, LogPath.BUG_PATH);
                if (TextUtils.isEmpty(countryName)) {
                    String site = getSiteByLanguage(LanguageUtil.getLanguage());
                    mWeak.get().getUserLocaleString(null, site);
                    LogUtil.dAndSave("getUserLocaleString==" + site, LogPath.BUG_PATH);
                } else {
                    mWeak.get().getUserLocaleString(countryName, null);
                }
                return;
            }
            mWeak.get().getUserLocaleString(null, amazonCode);

        }).start();
    }

    /**
     * Maps either a two-letter country code or its paired Chinese site label to a site code, e.g.
     * "DE" gives "GM" and "GB" gives "UK". Empty input yields "", while an unlisted value yields
     * "" when isReturnNull is true and "US" otherwise.
     */
    private String getAmazonCodeBydCountryCode(String countryCode, boolean isReturnNull) {
        if (TextUtils.isEmpty(countryCode)) {
            return "";
        }
        switch (countryCode) {
            case "US":
            case "美国站":
                return "US";
            case "CA":
            case "加拿大站":
                return "CA";
            case "MX":
            case "墨西哥站":
                return "MX";
            case "BR":
            case "巴西站":
                return "BR";
            case "FR":
            case "法国站":
                return "FR";
            case "JP":
            case "日本站":
                return "JA";
            case "GB":
            case "英国站":
                return "UK";
            case "NL":
            case "荷兰站":
                return "NL";
            case "IT":
            case "意大利站":
                return "IT";
            case "DE":
            case "德国站":
                return "GM";
            case "ES":
            case "西班牙站":
                return "SP";
            case "AU":
            case "澳大利亚站":
                return "AS";
            case "SG":
            case "新加坡站":
                return "SN";
            case "CN":
            case "中国站":
                return "CH";
            default:
                if (isReturnNull) {
                    return "";
                }
                return "US";
        }
    }

    /**
     * Picks a site by substring tests on the upper-cased language tag, and the first matching test
     * wins: "zh-CN" becomes "ZH-CN" and returns CH, while "pt-BR" returns BR. Empty or unmatched
     * tags give US.
     */
    private String getSiteByLanguage(String language) {
        if (TextUtils.isEmpty(language)) {
            return "US";
        }
        language = language.toUpperCase();
        if (language.contains("CN") || language.contains("ZH")) {
            return "CH";
        }
        if (language.contains("IT")) {
            return "IT";
        }
        if (language.contains("ES")) {
            return "SP";
        }
        if (language.contains("JA")) {
            return "JA";
        }
        if (language.contains("PT")) {
            return "BR";
        }
        if (language.contains("FR")) {
            return "FR";
        }
        if (language.contains("DE")) {
            return "GM";
        }
        if (language.contains("NL")) {
            return "NL";
        }
        return "US";
    }
}
