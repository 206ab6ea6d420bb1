// Stand-in for part of the mobile ads SDK's native ad loading (shortened name f.c.b.b.e.a.t40):
// wraps the project's receiver of a loaded native ad; no native ad is
// ever loaded in this build, so it is never called.
package f.c.b.b.e.a;

public class t40 {
    public t40(Object listener) {
    }
}
