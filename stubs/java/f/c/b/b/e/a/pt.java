// Stand-in for part of the mobile ads SDK's native ad loading (shortened name f.c.b.b.e.a.pt):
// native ad options.
package f.c.b.b.e.a;

public class pt {
    public pt(int version, boolean returnUrls, int imageOrientation, boolean multipleImages,
            int adChoicesPlacement, tq videoOptions, boolean customMute, int mediaAspectRatio) {
    }
}
