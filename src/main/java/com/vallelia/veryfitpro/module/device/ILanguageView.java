/*
 * Callbacks a language screen receives: fetching the language list, reading and overwriting the
 * current language id, downloading and unzipping a language pack, and syncing it, with progress
 * reported by id. The list, current-id and overwrite failures carry an int code; the download,
 * unzip and sync failures carry none.
 */
package com.vallelia.veryfitpro.module.device;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.LanguageBean;
import com.vallelia.veryfitpro.common.bean.LanguageDataBean;

import java.util.List;

public interface ILanguageView extends IBaseView {

    void onDownSuccess();

    void onUpZipFailed();

    void onDownFailed();

    void onLanguageSyncStart();

    void onDownloadStart(LanguageBean languageBean);

    void onDownOrSyncProgress(int id, int progress);

    void onLanguageSyncSuccess();

    void onLanguageSyncFailed();

    void getLanguageListSuccess(List<LanguageBean> languageBeans);

    void getLanguageListFailed(int code);

    void getCurrentLanguageIdSuccess(LanguageDataBean languageDataBean);

    void getCurrentLanguageIdFailed(int code);

    void coverageLanguageIdSuccess(LanguageDataBean languageDataBean);

    void coverageLanguageIdFailed(int code);
}
