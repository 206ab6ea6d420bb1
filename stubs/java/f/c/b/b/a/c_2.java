// Stand-in for the mobile ads SDK's ad listener (shortened name f.c.b.b.a.c_2).
package f.c.b.b.a;

public abstract class c_2 {
}
