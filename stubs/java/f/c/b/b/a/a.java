// Stand-in for the mobile ads SDK's ad error (shortened name f.c.b.b.a.a); the SDK is not served.
package f.c.b.b.a;

public class a {
    public final int code;
    public final String message;

    public a(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
