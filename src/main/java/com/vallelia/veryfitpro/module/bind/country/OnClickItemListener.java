/*
 * Callback that receives the clicked view and the item bound to it.
 */
package com.vallelia.veryfitpro.module.bind.country;

import android.view.View;

public interface OnClickItemListener<T> {
    void onClick(View view, T item);
}
