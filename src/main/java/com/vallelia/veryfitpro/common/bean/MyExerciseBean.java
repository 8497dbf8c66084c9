/*
 * Serves only as a holder for the static nested Data class. Data carries an id, start and end
 * text, type and status ints, a tailTitle flag and a banner string.
 */
package com.vallelia.veryfitpro.common.bean;

public class MyExerciseBean {

    public static class Data {
        public int id;
        public String completeStart;
        public String completeEnd;
        public int targetSportType;
        public int competeType;
        public int status;
        public boolean tailTitle;
        public String banner;
    }
}
