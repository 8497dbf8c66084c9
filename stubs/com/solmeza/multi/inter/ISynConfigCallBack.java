// Stand-in for the band SDK com.solmeza.multi (its missing part): told when the band's configuration has been synced
package com.solmeza.multi.inter;

public interface ISynConfigCallBack {
    void synConfig();
}
