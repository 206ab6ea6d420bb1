// Stand-in for the mobile ads SDK's precondition helper (shortened name f.c.b.b.b.i.j_2):
// h(reference, message) is a null check.
package f.c.b.b.b.i;

public class j_2 {
    public static <T> T h(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
