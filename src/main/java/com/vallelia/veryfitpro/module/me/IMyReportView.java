/*
 * Marker view contract for the report screen that adds nothing to IBaseView.
 */
package com.vallelia.veryfitpro.module.me;

import com.vallelia.veryfitpro.base.IBaseView;

public interface IMyReportView extends IBaseView {
}
