// Stand-in for IndicatorSeekBar's seek listener (shortened name f.e.a.f_2): a(bar) tracking
// started, b(bar) tracking stopped, c(event) progress changed.
package f.e.a;

import com.warkiz.widget.IndicatorSeekBar;

public interface f_2 {
    void a(IndicatorSeekBar seekBar);

    void b(IndicatorSeekBar seekBar);

    void c(h_2 seekParams);
}
