// Stand-in for part of the mobile ads SDK's native ad loading (shortened name f.c.b.b.e.a.gq):
// the native ad loader. There is no ad service in this build: V(request)
// loads nothing and no native ad ever arrives.
package f.c.b.b.e.a;

import android.os.RemoteException;

public class gq {
    public gq(hq builder) {
    }

    public void V(up request) throws RemoteException {
        // No ad: nothing is loaded.
    }
}
