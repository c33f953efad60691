/*
 * Bounce interpolator computing 1 - e^(-t/amplitude)·cos(frequency·t). It returns 0 at t = 0,
 * overshoots, and swings around 1 with shrinking size; a smaller amplitude makes the swings die
 * out faster. The constructor always replaces the default field values.
 */
package com.zenrezo.asman.util;

import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator {
    private double mAmplitude = 1;
    private double mFrequency = 10;

    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // damped cosine oscillation settling at 1
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }
}
