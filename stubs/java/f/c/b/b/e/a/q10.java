// Stand-in for part of the mobile ads SDK's native ad loading (shortened name f.c.b.b.e.a.q10):
// the mediation adapter creator; this build has no adapters.
package f.c.b.b.e.a;

public class q10 {
}
