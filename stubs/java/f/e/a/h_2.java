// Stand-in for IndicatorSeekBar's seek event (shortened name f.e.a.h_2): the bar, its progress and
// whether the user moved it.
package f.e.a;

import com.warkiz.widget.IndicatorSeekBar;

public class h_2 {
    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final boolean fromUser;

    public h_2(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
