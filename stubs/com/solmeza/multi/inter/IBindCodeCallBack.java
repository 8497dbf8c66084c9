// Stand-in for the band SDK com.solmeza.multi (its missing part): the callback of binding with a code
package com.solmeza.multi.inter;

public interface IBindCodeCallBack {
    void bindAuth();

    void bindSuccess();

    void bindFail();
}
