// Stand-in for Google Fit (com.google.android.gms.fitness.data.Value): the value of one field of a data point.
package com.google.android.gms.fitness.data;

public final class Value {
    private final int format;
    private boolean set;
    private float value;

    Value(int format) {
        this.format = format;
    }

    public void setFloat(float value) {
        this.value = value;
        set = true;
    }

    public void setInt(int value) {
        this.value = value;
        set = true;
    }

    @Override
    public String toString() {
        if (!set) {
            return "unset";
        }
        return format == Field.FORMAT_INT32 ? String.valueOf((int) value) : String.valueOf(value);
    }
}
