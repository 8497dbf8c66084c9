/*
 * Callback interface with one method that receives a page index as an int.
 */
package com.vallelia.veryfitpro.module.bind.personinfo;

public interface OnPagerChangedListener {
    void setPagerIndex(int index);
}
