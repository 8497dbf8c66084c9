// Stand-in for the scale SDK's measurement model (com.dravanex.scale.model.BleScaleData): what one weighing reads.
package com.dravanex.scale.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class BleScaleData implements Parcelable {
    /** kilograms */
    private double weight;
    /** body impedance in ohms, 0 when the feet did not touch the electrodes */
    private int resistance;
    private Date measureTime;
    private double bmi;
    private double height;
    private int heightMode;
    private int heartRate;
    private double bodyfat;
    private int bmr;
    private double muscle;
    private double muscleMass;
    private double lbm;
    private double water;
    private int trueResistance50;
    private int trueResistance500;
    private int resistance50;
    private int resistance500;
    private double bone;
    private int visfat;
    private double subfat;
    private double protein;
    private int bodyAge;
    private double score;
    private int bodyShape;
    private double heartIndex;
    private int method;

    public BleScaleData() {
    }

    protected BleScaleData(Parcel in) {
        weight = in.readDouble();
        resistance = in.readInt();
        long time = in.readLong();
        measureTime = time == 0 ? null : new Date(time);
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getResistance() {
        return resistance;
    }

    public void setResistance(int resistance) {
        this.resistance = resistance;
    }

    public Date getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(Date measureTime) {
        this.measureTime = measureTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(weight);
        dest.writeInt(resistance);
        dest.writeLong(measureTime == null ? 0 : measureTime.getTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BleScaleData> CREATOR = new Creator<BleScaleData>() {
        @Override
        public BleScaleData createFromParcel(Parcel in) {
            return new BleScaleData(in);
        }

        @Override
        public BleScaleData[] newArray(int size) {
            return new BleScaleData[size];
        }
    };

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setHeightMode(int heightMode) {
        this.heightMode = heightMode;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setBodyfat(double bodyfat) {
        this.bodyfat = bodyfat;
    }

    public void setBmr(int bmr) {
        this.bmr = bmr;
    }

    public void setMuscle(double muscle) {
        this.muscle = muscle;
    }

    public void setMuscleMass(double muscleMass) {
        this.muscleMass = muscleMass;
    }

    public void setLbm(double lbm) {
        this.lbm = lbm;
    }

    public void setWater(double water) {
        this.water = water;
    }

    public void setTrueResistance50(int trueResistance50) {
        this.trueResistance50 = trueResistance50;
    }

    public void setTrueResistance500(int trueResistance500) {
        this.trueResistance500 = trueResistance500;
    }

    public void setResistance50(int resistance50) {
        this.resistance50 = resistance50;
    }

    public void setResistance500(int resistance500) {
        this.resistance500 = resistance500;
    }

    public void setBone(double bone) {
        this.bone = bone;
    }

    public void setVisfat(int visfat) {
        this.visfat = visfat;
    }

    public void setSubfat(double subfat) {
        this.subfat = subfat;
    }

    public void setProtein(double protein) {
        this.protein = protein;
    }

    public void setBodyAge(int bodyAge) {
        this.bodyAge = bodyAge;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setBodyShape(int bodyShape) {
        this.bodyShape = bodyShape;
    }

    public void setHeartIndex(double heartIndex) {
        this.heartIndex = heartIndex;
    }

    public void setMethod(int method) {
        this.method = method;
    }
}
