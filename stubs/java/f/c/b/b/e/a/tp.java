// Stand-in for part of the mobile ads SDK's native ad loading (shortened name f.c.b.b.e.a.tp):
// the native ad request builder; d holds the test device ids.
package f.c.b.b.e.a;

import java.util.HashSet;

public class tp {
    public final HashSet<String> d = new HashSet<>();
}
