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
}
