// Stand-in for BubbleNavigation's navigation change listener (shortened name f.b.a.g.a):
// a(view, position) reports the tapped item.
package f.b.a.g;

import android.view.View;

public interface a {
    void a(View view, int position);
}
