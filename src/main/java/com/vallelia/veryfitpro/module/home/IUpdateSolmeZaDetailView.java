/*
 * Defines the upload and download callbacks for the SolmeZa update screen.
 */
package com.vallelia.veryfitpro.module.home;

import com.vallelia.veryfitpro.base.IBaseView;

public interface IUpdateSolmeZaDetailView extends IBaseView {
    void onUpload();
    void onDownload();
}
