// Stand-in for the ads SDK's remote ad manager (not served here).
package adclient;

import android.os.RemoteException;

public interface AdManagerBinder {
    AdResponseData getResponse() throws RemoteException;
}
