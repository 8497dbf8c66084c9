/*
 * Binder stub for a one-method remote interface whose implementations return a name string. The
 * transaction code picks a case in onTransact, which checks the interface token, runs getName and
 * writes a no-exception marker followed by the string into the reply.
 */
package com.galvolor.second;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the keep-alive services, as aidl generates it from
 * interface IService { String getName(); }
 */
public interface IService extends IInterface {

    String getName() throws RemoteException;

    abstract class Stub extends Binder implements IService {
        private static final String DESCRIPTOR = "com.galvolor.second.IService";
        static final int TRANSACTION_getName = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object itself to
            // callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getName:
                    // Rejects a parcel written for another interface token before any work is
                    // done.
                    data.enforceInterface(DESCRIPTOR);
                    String result = this.getName();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                default:
                    // Codes other than these two go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
