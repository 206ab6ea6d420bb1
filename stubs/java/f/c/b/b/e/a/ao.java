// Stand-in for part of the mobile ads SDK's native ad loading (shortened name f.c.b.b.e.a.ao):
// the native loader builder. There is no ad service in this build: the
// listener and options go nowhere and b() builds a loader that loads nothing.
package f.c.b.b.e.a;

import android.os.RemoteException;

public class ao {
    public void N2(t40 listener) throws RemoteException {
    }

    public void W2(pt options) throws RemoteException {
    }

    public void e1(em adListener) throws RemoteException {
    }

    public gq b() throws RemoteException {
        return new gq(new hq());
    }
}
