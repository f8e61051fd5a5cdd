package firebase.auth.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Google services binder stub base (not served here): it checks the caller's
 * interface descriptor, then hands the call to dispatchTransaction; codes that it leaves go to the
 * platform Binder.
 */
public abstract class BaseBinderStub extends Binder implements IInterface {
    public final String descriptor;

    public BaseBinderStub(String descriptor) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
            if (dispatchTransaction(code, data, reply, flags)) {
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
