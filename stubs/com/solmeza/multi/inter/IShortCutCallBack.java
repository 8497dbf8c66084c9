// Stand-in for the band SDK com.solmeza.multi (its missing part): the callback of the shortcut setting
package com.solmeza.multi.inter;

import com.solmeza.multi.entity.ShortcutReply;

public interface IShortCutCallBack {
    void shortCutCallBack(ShortcutReply shortcutReply);
}
