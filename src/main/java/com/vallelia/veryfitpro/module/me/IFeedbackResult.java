package com.vallelia.veryfitpro.module.me;

import com.vallelia.veryfitpro.base.IBaseView;

public interface IFeedbackResult extends IBaseView {
    /**
     * The server answered; isSuccess is whether it took the feedback.
     */
    void sendFeedbackSuccess(boolean isSuccess);

    /**
     * The server could not be reached.
     */
    void sendFeedbackFailed();
}
