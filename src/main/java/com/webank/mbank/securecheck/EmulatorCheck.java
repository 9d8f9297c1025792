/*
 * Defines a Binder IPC contract with two calls, one returning an int from an emulator check and
 * one resetting it, plus the Stub and Proxy that carry those calls between processes. A caller
 * wraps an IBinder with asInterface. That returns the local implementation when the binder lives
 * in the same process, and otherwise a Proxy. The Proxy writes the interface token, sends
 * transaction code 1 or 2 and reads the reply. On the receiving side, Stub.onTransact checks the
 * token, dispatches the same codes to the concrete detectEmulator or reset, and writes the reply,
 * so both sides must agree on the descriptor string and the codes.
 */
package com.webank.mbank.securecheck;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.matrix.trace.core.AppMethodBeat;

public interface EmulatorCheck extends IInterface {
    int detectEmulator() throws RemoteException;

    void reset() throws RemoteException;

    abstract class Stub extends Binder implements EmulatorCheck {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface on this binder return this
            // object, so callers in the same process skip marshalling entirely.
            attachInterface(this, "com.webank.mbank.securecheck.IEmulatorCheck");
        }

        /**
         * A null binder gives null. A local object that does not implement EmulatorCheck is
         * wrapped in a Proxy like a remote one.
         */
        public static EmulatorCheck asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.webank.mbank.securecheck.IEmulatorCheck");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof EmulatorCheck)) {
                return new Proxy(iBinder);
            }
            return (EmulatorCheck) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 runs detectEmulator and code 2 runs reset. Any code other than these and the
            // interface query falls through to Binder's default handling.
            if (code != 1) {
                if (code != 2) {
                    // The reply carries only the descriptor, and no interface token is checked.
                    if (code != IBinder.INTERFACE_TRANSACTION) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString("com.webank.mbank.securecheck.IEmulatorCheck");
                    return true;
                }
                // enforceInterface throws if the caller's token does not match, so reset never
                // runs for a foreign interface.
                data.enforceInterface("com.webank.mbank.securecheck.IEmulatorCheck");
                reset();
                reply.writeNoException();
                return true;
            }
            data.enforceInterface("com.webank.mbank.securecheck.IEmulatorCheck");
            int detectEmulator = detectEmulator();
            // writeNoException must come before the int, because the Proxy calls readException
            // before readInt and the order fixes the parcel layout.
            reply.writeNoException();
            reply.writeInt(detectEmulator);
            return true;
        }

        private static class Proxy implements EmulatorCheck {
            private IBinder binder;

            Proxy(IBinder iBinder) {
                this.binder = iBinder;
            }

            @Override
            public int detectEmulator() throws RemoteException {
                AppMethodBeat.i(85458);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.webank.mbank.securecheck.IEmulatorCheck");
                    // Flag 0 makes the call synchronous, so reply is filled when transact returns.
                    this.binder.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote, before the int is read.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Both parcels are recycled in finally, so they return to the pool even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                    AppMethodBeat.o(85458);
                }
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }

            @Override
            public void reset() throws RemoteException {
                AppMethodBeat.i(85459);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.webank.mbank.securecheck.IEmulatorCheck");
                    // reset returns nothing, but it still waits for the reply so that remote
                    // exceptions surface in the caller.
                    this.binder.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                    AppMethodBeat.o(85459);
                }
            }
        }
    }
}
