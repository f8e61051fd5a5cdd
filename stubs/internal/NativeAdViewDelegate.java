package internal;

import android.os.RemoteException;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here) */
public interface NativeAdViewDelegate {
    void setMediaContent(Object handle) throws RemoteException;
}
