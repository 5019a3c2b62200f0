/*
 * Describes an outline made of a start point, four cubic curves and two arcs, and morphs it toward
 * another shape. The caller sets anchor, anchors[0], anchors[1] and handlesC[2], then calls
 * computeHandles. That method derives the other control points by point reflection and by
 * mirroring across a vertical line, then stores the result in a ShapeState. interpolatePath reads
 * shapes only through those states, so every shape in a morph must have run computeHandles first.
 * The static helpers do the point geometry.
 */
package shape.morph;

import android.animation.FloatEvaluator;
import android.graphics.Path;

import anim.Interpolator;
import state.ShapeState;

import geom.Vec2;

/**
 * Base for a shape made of cubic curves and two arcs that can be morphed into another shape.
 */
public abstract class ShapeMorph {

    /**
     * An evaluator used for performing linear interpolation on float values.
     */
    public static final FloatEvaluator EVALUATOR = new FloatEvaluator();

    /**
     * handlesA, handlesB and handlesC each hold the three points of one cubicTo, and anchors holds
     * the three points of the fourth, so index 2 is each curve's end point.
     */
    public final Vec2[] handlesA = new Vec2[3];
    public final Vec2[] handlesB = new Vec2[3];
    public final Vec2[] handlesC = new Vec2[3];
    public final Vec2[] anchors = new Vec2[3];
    public final ArcSegment leftArc;
    public final ArcSegment rightArc;
    public Vec2 anchor;
    public String name;
    public int index;
    public int group;
    public ShapeState state;

    public ShapeMorph(float startAngle, float sweepAngle) {
        // Both arcs get the same angles, but the right arc, kind 2, has its start angle mirrored
        // in setKind.
        this.leftArc = new ArcSegment(1, startAngle, sweepAngle);
        this.rightArc = new ArcSegment(2, startAngle, sweepAngle);
    }

    public static void reflectPoint(Vec2 anchorPoint, Vec2 centerPoint, Vec2 reflectedPt) {
        float dx = anchorPoint.x - centerPoint.x;
        float dy = anchorPoint.y - centerPoint.y;
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        // A square root is never negative, so s is always 1 and the result is anchorPoint
        // reflected through centerPoint. Example: anchor (1, 2) and center (3, 3) give (5, 4).
        float s = distance < 0.0F ? -1.0F : 1.0F;
        float nx = (centerPoint.x - anchorPoint.x) * s;
        float ny = (centerPoint.y - anchorPoint.y) * s;

        reflectedPt.x = centerPoint.x + nx;
        reflectedPt.y = centerPoint.y + ny;
    }

    public static Vec2 rotatePoint(Vec2 point, float degree, float offset) {
        float x = point.x;
        float y = point.y;
        // Moves the point offset units in the direction degree. Example: point (0, 0), degree 0,
        // offset 2 gives (2, 0).
        return new Vec2((float) (x + offset * Math.cos(Math.toRadians(degree))),
                (float) (y + offset * Math.sin(Math.toRadians(degree))));
    }

    public static Vec2 mirrorPoint(float posX, Vec2 point) {
        Vec2 reflectPoint = new Vec2();
        float nx;
        float ny;
        float y;
        y = point.y;
        float dx = point.x - posX;
        // dy is always 0 and s always 1, so only x is reflected across the vertical line at posX.
        // Example: posX 0.5 and point (0.2, 0.7) give a new point (0.8, 0.7).
        float dy = y - y;
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        float s = distance < 0.0F ? -1.0F : 1.0F;
        nx = (posX - point.x) * s;
        ny = (y - point.y) * s;

        reflectPoint.x = posX + nx;
        reflectPoint.y = y + ny;

        return reflectPoint;
    }

    public static void reflectHandles(float midY, Vec2 handlePoint, Vec2 anchorPoint) {
        // Each point takes the other's y reflected across midY. Example: midY 5, handle y 3 and
        // anchor y 8 give handle y 2 and anchor y 7.
        float tmpY = midY - handlePoint.y;
        handlePoint.y = midY - (anchorPoint.y - midY);
        anchorPoint.y = midY + tmpY;
    }

    public static float correctAngle(float angle) {
        // Negative angles add 360 and recurse until they are non-negative; angles of 360 or more
        // take the remainder. Example: -450 becomes -90, then 270, and 725 becomes 5.
        return angle < 0.0F ? correctAngle(angle + 360.0F) : (angle >= 360.0F ? angle % 360.0F : angle + 0.0F);
    }

    public static void swapX(Vec2 v0, Vec2 v1) {
        float tmpX = v0.x;
        v0.x = v1.x;
        v1.x = tmpX;
    }

    /**
     * Both shapes must have a state, which computeHandles sets. Every point of the outline is
     * blended between the two states by fraction.
     */
    public final void interpolatePath(ShapeMorph target, Path path, float fraction) {
        ShapeState from = this.state;
        ShapeState to = target.state;
        // reset clears any earlier outline, so the same Path can be reused on every frame.
        path.reset();
        path.moveTo(Interpolator.interpolate(to.anchor.x, EVALUATOR, fraction, from.anchor.x), EVALUATOR.evaluate(fraction, from.anchor.y, to.anchor.y));
        path.cubicTo(Interpolator.interpolate(to.handlesA[0].x, EVALUATOR, fraction, from.handlesA[0].x), Interpolator.interpolate(to.handlesA[0].y, EVALUATOR, fraction, from.handlesA[0].y), Interpolator.interpolate(to.handlesA[1].x, EVALUATOR, fraction, from.handlesA[1].x), Interpolator.interpolate(to.handlesA[1].y, EVALUATOR, fraction, from.handlesA[1].y), Interpolator.interpolate(to.handlesA[2].x, EVALUATOR, fraction, from.handlesA[2].x), Interpolator.interpolate(to.handlesA[2].y, EVALUATOR, fraction, from.handlesA[2].y));
        path.cubicTo(Interpolator.interpolate(to.handlesB[0].x, EVALUATOR, fraction, from.handlesB[0].x), Interpolator.interpolate(to.handlesB[0].y, EVALUATOR, fraction, from.handlesB[0].y), Interpolator.interpolate(to.handlesB[1].x, EVALUATOR, fraction, from.handlesB[1].x), Interpolator.interpolate(to.handlesB[1].y, EVALUATOR, fraction, from.handlesB[1].y), Interpolator.interpolate(to.handlesB[2].x, EVALUATOR, fraction, from.handlesB[2].x), Interpolator.interpolate(to.handlesB[2].y, EVALUATOR, fraction, from.handlesB[2].y));
        path.cubicTo(Interpolator.interpolate(to.handlesC[0].x, EVALUATOR, fraction, from.handlesC[0].x), Interpolator.interpolate(to.handlesC[0].y, EVALUATOR, fraction, from.handlesC[0].y), Interpolator.interpolate(to.handlesC[1].x, EVALUATOR, fraction, from.handlesC[1].x), Interpolator.interpolate(to.handlesC[1].y, EVALUATOR, fraction, from.handlesC[1].y), Interpolator.interpolate(to.handlesC[2].x, EVALUATOR, fraction, from.handlesC[2].x), Interpolator.interpolate(to.handlesC[2].y, EVALUATOR, fraction, from.handlesC[2].y));
        path.cubicTo(Interpolator.interpolate(to.anchors[0].x, EVALUATOR, fraction, from.anchors[0].x), Interpolator.interpolate(to.anchors[0].y, EVALUATOR, fraction, from.anchors[0].y), Interpolator.interpolate(to.anchors[1].x, EVALUATOR, fraction, from.anchors[1].x), Interpolator.interpolate(to.anchors[1].y, EVALUATOR, fraction, from.anchors[1].y), Interpolator.interpolate(to.anchors[2].x, EVALUATOR, fraction, from.anchors[2].x), Interpolator.interpolate(to.anchors[2].y, EVALUATOR, fraction, from.anchors[2].y));
        // close ends the outline before the arcs are added, so each arc goes in as its own
        // contour.
        path.close();
        from.leftArc.appendArc(path, to.leftArc, fraction);
        from.rightArc.appendArc(path, to.rightArc, fraction);
    }

    /**
     * anchor, anchors[0], anchors[1] and handlesC[2] must be set before this call. Every handle is
     * derived from them, with mirrorX as the mirror line.
     */
    public final void computeHandles(float mirrorX) {
        Vec2 anchor1 = this.anchors[1];
        Vec2 anchor = this.anchor;

        Vec2 mirror = new Vec2();
        // handlesA[0] is anchors[1] reflected through anchor.
        reflectPoint(anchor1, anchor, mirror);

        this.handlesA[0] = mirror;
        // handlesA[1] through handlesB[2] are new points mirrored across mirrorX from points
        // already set.
        this.handlesA[1] = mirrorPoint(mirrorX, mirror);
        this.handlesA[2] = mirrorPoint(mirrorX, anchor);
        this.handlesB[0] = mirrorPoint(mirrorX, this.anchors[1]);
        this.handlesB[1] = mirrorPoint(mirrorX, this.anchors[0]);
        this.handlesB[2] = mirrorPoint(mirrorX, this.handlesC[2]);

        Vec2 anchor2 = this.anchors[0];
        Vec2 handle = this.handlesC[2];
        Vec2 mirrorC = new Vec2();
        // handlesC[1] is anchors[0] reflected through handlesC[2], and handlesC[0] is its mirror
        // across mirrorX.
        reflectPoint(anchor2, handle, mirrorC);

        this.handlesC[1] = mirrorC;
        this.handlesC[0] = mirrorPoint(mirrorX, mirrorC);

        // The state is built last so that it sees every handle; interpolatePath reads shapes only
        // through this state.
        this.state = new ShapeState(this);
    }

    public final void setInfo(int index, int group, String name) {
        this.name = name;
        this.index = index;
        this.group = group;
    }
}
