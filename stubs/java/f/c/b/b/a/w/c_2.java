// Stand-in for the mobile ads SDK's initialization-complete listener (shortened name
// f.c.b.b.a.w.c_2).
package f.c.b.b.a.w;

public interface c_2 {
    void a(b_2 status);
}
