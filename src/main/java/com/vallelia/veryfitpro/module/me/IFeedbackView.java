/*
 * Results of FeedbackPresenter.getFeedbackTypeList, called by name once the list is refilled.
 */
package com.vallelia.veryfitpro.module.me;

import com.vallelia.veryfitpro.base.IBaseView;

public interface IFeedbackView extends IBaseView {
    void getFeedbackTypeListSuccess();

    void getFeedbackTypeListFailed();
}
