// Stand-in for the mobile ads SDK's load error (shortened name f.c.b.b.a.l); the SDK is not served.
package f.c.b.b.a;

public class l extends a {
    public l(int code, String message) {
        super(code, message);
    }
}
