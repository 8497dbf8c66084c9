// Stand-in for Google Fit (com.google.android.gms.fitness.data.Session): a named activity over a time span.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

/**
 * Times are kept in milliseconds and build checks nothing, so a missing start time or an end
 * before the start is accepted, while the library's build rejects both.
 */
public final class Session {
    private final String name;
    private final String identifier;
    private final String description;
    private final long startMillis;
    private final long endMillis;
    private final String activity;

    private Session(Builder builder) {
        name = builder.name;
        identifier = builder.identifier;
        description = builder.description;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
        activity = builder.activity;
    }

    @Override
    public String toString() {
        return "Session{" + identifier + ":" + name + ":" + activity + " [" + startMillis + ", " + endMillis + "] " + description + "}";
    }

    public static final class Builder {
        private String name;
        private String identifier;
        private String description;
        private long startMillis;
        private long endMillis;
        private String activity = "unknown";

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setStartTime(long time, TimeUnit timeUnit) {
            startMillis = timeUnit.toMillis(time);
            return this;
        }

        public Builder setEndTime(long time, TimeUnit timeUnit) {
            endMillis = timeUnit.toMillis(time);
            return this;
        }

        public Builder setActivity(String activity) {
            this.activity = activity;
            return this;
        }

        public Session build() {
            return new Session(this);
        }
    }
}
