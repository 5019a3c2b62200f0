package anim;

import android.animation.FloatEvaluator;

/**
 * Blends two floats through an evaluator, with the target first and the start last.
 */
public final class Interpolator {
    /**
     * Fraction 0 gives from and 1 gives to, whatever the parameter order.
     */
    public static float interpolate(float to, FloatEvaluator evaluator, float fraction, float from) {
        return evaluator.evaluate(fraction, from, to);
    }
}
