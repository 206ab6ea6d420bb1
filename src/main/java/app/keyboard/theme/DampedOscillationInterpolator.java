/*
 * Maps animation progress x to 1 - e^(-x/decay)·cos(frequency·x), which is 0 at x=0 and then
 * swings around 1 with shrinking swings; with decay 1 and frequency 10, x=1 gives about 1.31.
 */
package app.keyboard.theme;

import android.view.animation.Interpolator;

public class DampedOscillationInterpolator implements Interpolator {

    public double decay = 1.0;

    public double frequency = 10.0;

    public DampedOscillationInterpolator(double decay, double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }

    // 1 - e^(-x / decay) * cos(frequency * x)
    @Override
    public float getInterpolation(float x) {
        return (float) (Math.pow(Math.E, -x / decay) * -1 * Math.cos(frequency * x) + 1);
    }


}
