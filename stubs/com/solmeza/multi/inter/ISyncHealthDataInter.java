// Stand-in for the band SDK com.solmeza.multi (its missing part): the progress of the health data sync
package com.solmeza.multi.inter;

public interface ISyncHealthDataInter {
    void syncHealthDataProgress(int progress);

    void syncHealthDataComplete();
}
