/*
 * Defines a Binder interface for reading an identifier string and a tracking-limited flag across
 * processes, keyed by the descriptor "com.uodis.opendevice.aidl.OpenDeviceIdentifierService". A
 * caller passes an IBinder to asInterface, which returns either the in-process implementation or a
 * proxy. The proxy turns each call into a numbered transaction. The stub's onTransact is the
 * receiving side: it checks the token, calls the abstract method and writes the result. Both sides
 * must agree on the transaction codes (1 and 2) and on the order of fields in each reply.
 */
package com.draletec.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OaidService extends IInterface {
    String getOaid() throws RemoteException;

    boolean isOaidTrackLimited() throws RemoteException;

    abstract class OaidServiceStub extends Binder implements OaidService {
        public OaidServiceStub() {
            // Registering under the descriptor makes queryLocalInterface on this same binder
            // return this object, so asInterface can skip the proxy within one process.
            attachInterface(this, "com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
        }

        /**
         * A null binder gives null; a local object of the right type is returned as is; anything
         * else is wrapped in a new proxy.
         */
        public static OaidService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // A local interface that is not an OaidService also falls through to the proxy.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof OaidService)) ? new OaidServiceProxy(binder) : (OaidService) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1: {
                    // enforceInterface throws if the token the proxy wrote differs from this
                    // descriptor, so the method is never run for a foreign caller.
                    data.enforceInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    String oaid = getOaid();
                    // The no-exception marker must come before the payload, because the proxy
                    // calls readException before reading the value.
                    reply.writeNoException();
                    reply.writeString(oaid);
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    boolean oaidTrackLimited = isOaidTrackLimited();
                    reply.writeNoException();
                    // The boolean travels as an int, 1 or 0; the proxy reads any non-zero value as
                    // true.
                    reply.writeInt(oaidTrackLimited ? 1 : 0);
                    return true;
                }
                case 1598968902:
                    // This code replies with the descriptor alone, without reading the data
                    // parcel.
                    reply.writeString("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class OaidServiceProxy implements OaidService {
            /**
             * Every transaction of this proxy goes through this binder.
             */
            private IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";
            }

            @Override
            public String getOaid() throws RemoteException {
                // Both parcels come from the shared pool, and the finally block recycles them even
                // when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    this.remote.transact(1, data, reply, 0);
                    // readException rethrows an exception reported by the remote side before the
                    // string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isOaidTrackLimited() throws RemoteException {
                boolean limited = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        limited = true;
                    }
                    return limited;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            OaidServiceProxy(IBinder remote) {
                this.remote = remote;
            }
        }
    }
}
