/*
 * Base Binder stub: system transaction codes go to Binder, user codes have their interface token
 * checked, and anything left unhandled passes to the overridable a.
 */
package com.google.android.gms.internal.flags;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzb extends Binder implements IInterface {

    private static zzd zzc;

    /**
     * Registering the descriptor lets getInterfaceDescriptor, which onTransact relies on, return
     * it.
     */
    protected zzb(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result;
        // Codes above the user range are system transactions handled by Binder itself
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            result = super.onTransact(code, data, reply, flags);
        } else {
            // Throws if the caller's token differs from this descriptor, so a user-range call
            // reaches a only with a matching token.
            data.enforceInterface(getInterfaceDescriptor());

            result = false;
        }

        if (result) {
            return true;
        }

        return a(code, data, reply, flags);
    }

    protected boolean a(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Handles no codes by default; subclasses override this to dispatch them.
        return false;
    }

}
