// Stand-in for Google Fit (com.google.android.gms.fitness.request.SessionInsertRequest).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Session;

public final class SessionInsertRequest {
    private final Session session;

    private SessionInsertRequest(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }

    public static final class Builder {
        private Session session;

        public Builder setSession(Session session) {
            this.session = session;
            return this;
        }

        /**
         * Accepts a missing session; Google Fit's build() throws then.
         */
        public SessionInsertRequest build() {
            return new SessionInsertRequest(session);
        }
    }
}
