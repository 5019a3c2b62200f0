/*
 * Holds one arc of a morphing shape: start and sweep angles drawn inside a square of half size
 * halfSize around an anchor whose x depends on the kind. setKind places the anchor and, for any
 * kind other than 1, mirrors the start angle. The constructor and interpolateFrom then rebuild
 * bounds from the anchor. appendArc draws the arc into a path with its angles blended toward
 * another segment's.
 */
package shape.morph;

import android.graphics.Path;
import android.graphics.RectF;

import anim.Interpolator;
import geom.Vec2;

/**
 * An arc drawn inside a small square around an anchor point of the shape.
 */
public final class ArcSegment {

    public float halfSize = 0.08F;
    public float startAngle;
    public float sweepAngle;
    public int kind;

    public final Vec2 anchor = new Vec2();

    public final RectF bounds = new RectF();

    public ArcSegment(int kind, float startAngle, float sweepAngle) {

        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;

        // setKind runs after the angles are stored, because for kinds other than 1 it rewrites
        // startAngle from them.
        this.setKind(kind);

        float x = this.anchor.x;
        float halfSize = this.halfSize;
        float y = this.anchor.y;

        this.bounds.set(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
    }

    public final void appendArc(Path path, ArcSegment segment, float alpha) {
        RectF oval = this.bounds;
        // Only the angles are blended with the other segment's by alpha; the oval is always this
        // segment's own bounds.
        float startAngle = Interpolator.interpolate(segment.startAngle, ShapeMorph.EVALUATOR, alpha, this.startAngle);
        float sweepAngle = Interpolator.interpolate(segment.sweepAngle, ShapeMorph.EVALUATOR, alpha, this.sweepAngle);

        path.addArc(oval, startAngle, sweepAngle);
    }

    public final void interpolateFrom(ArcSegment arcSegment, float fraction) {
        this.setKind(arcSegment.kind);

        this.startAngle = arcSegment.startAngle;
        this.sweepAngle = arcSegment.sweepAngle;

        // Example: a source halfSize of 0.08 with fraction 0.5 gives 0.04.
        this.halfSize = arcSegment.halfSize * fraction;

        // The anchor is blended toward the source anchor by fraction, and bounds are rebuilt from
        // the new anchor and the scaled halfSize.
        this.anchor.lerp(fraction, arcSegment.anchor);

        float x = this.anchor.x;
        float halfSize = this.halfSize;
        float y = this.anchor.y;

        this.bounds.set(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
    }

    public final void setKind(int kind) {
        this.kind = kind;
        Vec2 anchor = this.anchor;
        // kind 1 sits on the left; any other kind sits on the right with a mirrored start angle
        if (1 == kind) {
            anchor.x = .33F;
        } else {
            anchor.x = .67F;
            // Example: start 30 and sweep 120 give -((30 + 120) - 180) = 30; start 0 and sweep 90
            // give 90.
            this.startAngle = -((this.startAngle + this.sweepAngle) - 180.0F);
        }

        anchor.y = 0.35F;
    }
}
