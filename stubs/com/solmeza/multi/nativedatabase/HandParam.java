// Stand-in for the band SDK com.solmeza.multi (its missing part): the wearing hand (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

public class HandParam {
    public Long id;
    public long dId;
    public int hand;

    public HandParam() {
    }

    public HandParam(long dId, int hand) {
        this.dId = dId;
        this.hand = hand;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDId() {
        return dId;
    }

    public void setDId(long dId) {
        this.dId = dId;
    }

    public int getHand() {
        return hand;
    }

    public void setHand(int hand) {
        this.hand = hand;
    }
}
