// Stand-in for Google Fit (com.google.android.gms.fitness.data.DataPoint): the field values over one time interval.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Holds one Value per field of its type, in field order; the set*Values methods fill values by
 * position and drop any extras.
 */
public final class DataPoint {
    private final DataType dataType;
    private final Value[] values;
    private long startNanos;
    private long endNanos;

    DataPoint(DataType dataType) {
        this.dataType = dataType;
        values = new Value[dataType.getFields().size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = new Value(dataType.getFields().get(i).getFormat());
        }
    }

    public DataPoint setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
        startNanos = timeUnit.toNanos(startTime);
        endNanos = timeUnit.toNanos(endTime);
        return this;
    }

    public Value getValue(Field field) {
        int index = dataType.getFields().indexOf(field);
        if (index < 0) {
            throw new IllegalArgumentException(field + " not a field of " + dataType);
        }
        return values[index];
    }

    public DataPoint setIntValues(int... ints) {
        for (int i = 0; i < ints.length && i < values.length; i++) {
            values[i].setInt(ints[i]);
        }
        return this;
    }

    public DataPoint setFloatValues(float... floats) {
        for (int i = 0; i < floats.length && i < values.length; i++) {
            values[i].setFloat(floats[i]);
        }
        return this;
    }

    @Override
    public String toString() {
        return "DataPoint{" + Arrays.toString(values) + "@[" + startNanos + ", " + endNanos + "]" + dataType.getName() + "}";
    }
}
