// Stand-in for the mobile ads SDK's initialization status (shortened name f.c.b.b.a.w.b_2); with no
// ad adapters in this build it holds nothing.
package f.c.b.b.a.w;

public class b_2 {
}
