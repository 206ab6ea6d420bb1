// Stand-in for part of the mobile ads SDK's native ad loading (shortened name f.c.b.b.e.a.hn):
// the ad client factory.
package f.c.b.b.e.a;

public class hn {
}
