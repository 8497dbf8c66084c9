// Stand-in for the band SDK com.solmeza.multi (its missing part): the daily goals
package com.solmeza.multi.nativedatabase;

public class Goal {
    public long dId;
    public int sport_step;
    public int sleep_time;

    public Goal() {
    }

    public Goal(long dId, int sport_step, int sleep_time) {
        this.dId = dId;
        this.sport_step = sport_step;
        this.sleep_time = sleep_time;
    }

    public void setSport_step(int sport_step) {
        this.sport_step = sport_step;
    }
}
