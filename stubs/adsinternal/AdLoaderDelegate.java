package adsinternal;

import android.os.RemoteException;

/** Stand-in for the ad SDK's built loader, which sends a request. */
public interface AdLoaderDelegate {
    void loadAd(AdRequestParams request) throws RemoteException;
}
