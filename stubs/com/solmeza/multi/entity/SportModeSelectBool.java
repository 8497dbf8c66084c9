// Stand-in for the band SDK com.solmeza.multi (its missing part): the sport modes shown on the band
package com.solmeza.multi.entity;

public class SportModeSelectBool {
    public boolean sport_type0_badminton;
    public boolean sport_type0_by_bike;
    public boolean sport_type0_mountain_climbing;
    public boolean sport_type0_on_foot;
    public boolean sport_type0_run;
    public boolean sport_type0_walk;
    public boolean sport_type1_fitness;
    public boolean sport_type1_spinning;
    public boolean sport_type1_treadmill;
    public boolean sport_type2_basketball;
    public boolean sport_type2_footballl;
    public boolean sport_type2_tennis;
    public boolean sport_type2_yoga;
    public boolean sport_type3_dance;
    public boolean sport_type0_other;
    public boolean sport_type0_swim;
    public boolean sport_type1_dumbbell;
    public boolean sport_type1_ellipsoid;
    public boolean sport_type1_push_up;
    public boolean sport_type1_sit_up;
    public boolean sport_type1_weightlifting;
    public boolean sport_type2_bodybuilding_exercise;
    public boolean sport_type2_rope_skipping;
    public boolean sport_type2_table_tennis;
    public boolean sport_type2_volleyball;
    public boolean sport_type3_baseball;
    public boolean sport_type3_golf;
    public boolean sport_type3_roller_skating;
    public boolean sport_type3_skiing;

    public SportModeSelectBool() {
    }

    public void setSport_type0_badminton(boolean sport_type0_badminton) {
        this.sport_type0_badminton = sport_type0_badminton;
    }

    public void setSport_type0_by_bike(boolean sport_type0_by_bike) {
        this.sport_type0_by_bike = sport_type0_by_bike;
    }

    public void setSport_type0_mountain_climbing(boolean sport_type0_mountain_climbing) {
        this.sport_type0_mountain_climbing = sport_type0_mountain_climbing;
    }

    public void setSport_type0_on_foot(boolean sport_type0_on_foot) {
        this.sport_type0_on_foot = sport_type0_on_foot;
    }

    public void setSport_type0_run(boolean sport_type0_run) {
        this.sport_type0_run = sport_type0_run;
    }

    public void setSport_type0_walk(boolean sport_type0_walk) {
        this.sport_type0_walk = sport_type0_walk;
    }

    public void setSport_type1_fitness(boolean sport_type1_fitness) {
        this.sport_type1_fitness = sport_type1_fitness;
    }

    public void setSport_type1_spinning(boolean sport_type1_spinning) {
        this.sport_type1_spinning = sport_type1_spinning;
    }

    public void setSport_type1_treadmill(boolean sport_type1_treadmill) {
        this.sport_type1_treadmill = sport_type1_treadmill;
    }

    public void setSport_type2_basketball(boolean sport_type2_basketball) {
        this.sport_type2_basketball = sport_type2_basketball;
    }

    public void setSport_type2_footballl(boolean sport_type2_footballl) {
        this.sport_type2_footballl = sport_type2_footballl;
    }

    public void setSport_type2_tennis(boolean sport_type2_tennis) {
        this.sport_type2_tennis = sport_type2_tennis;
    }

    public void setSport_type2_yoga(boolean sport_type2_yoga) {
        this.sport_type2_yoga = sport_type2_yoga;
    }

    public void setSport_type3_dance(boolean sport_type3_dance) {
        this.sport_type3_dance = sport_type3_dance;
    }

    /** Walk, run, cycling, on foot, fitness, treadmill, basketball and badminton: the band's first eight. */
    public SportModeSelectBool setDefault() {
        sport_type0_walk = true;
        sport_type0_run = true;
        sport_type0_by_bike = true;
        sport_type0_on_foot = true;
        sport_type1_fitness = true;
        sport_type1_treadmill = true;
        sport_type2_basketball = true;
        sport_type0_badminton = true;
        return this;
    }
}
