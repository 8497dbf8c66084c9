// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's live values
package com.solmeza.multi.jsonprotocol;

public class GetLiveDataReply {
    public int heartRate;
    public int totalActiveTime;
    public int totalCalories;
    public int totalDistances;
    public int totalStep;

    public GetLiveDataReply() {
    }
}
