// Stand-in for part of the mobile ads SDK's native ad loading (shortened name f.c.b.b.e.a.hq):
// an empty loader builder, the fall-back of a failed build.
package f.c.b.b.e.a;

public class hq {
}
