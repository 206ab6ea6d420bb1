// Stand-in for the mobile ads SDK's ad request and its builder e_2.a (shortened names).
package f.c.b.b.a;

public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
    }
}
