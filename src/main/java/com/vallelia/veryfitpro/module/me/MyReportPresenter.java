/*
 * Presenter for the report screen that adds no behaviour to BasePresenter.
 */
package com.vallelia.veryfitpro.module.me;

import com.vallelia.veryfitpro.base.BasePresenter;

public class MyReportPresenter extends BasePresenter<IMyReportView> {
}
