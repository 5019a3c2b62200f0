package state;

import geom.Vec2;
import shape.morph.ArcSegment;
import shape.morph.ShapeMorph;

/**
 * The outline points and arcs of a shape as computeHandles left them, which interpolatePath reads.
 */
public final class ShapeState {
    public final Vec2 anchor;
    public final Vec2[] handlesA;
    public final Vec2[] handlesB;
    public final Vec2[] handlesC;
    public final Vec2[] anchors;
    public final ArcSegment leftArc;
    public final ArcSegment rightArc;

    public ShapeState(ShapeMorph shape) {
        // anchor and both arcs are shared with the shape, not copied.
        this.anchor = shape.anchor;
        // clone copies only the arrays; the Vec2 points in them stay shared, so moving one in the
        // shape moves it here too.
        this.handlesA = shape.handlesA.clone();
        this.handlesB = shape.handlesB.clone();
        this.handlesC = shape.handlesC.clone();
        this.anchors = shape.anchors.clone();
        this.leftArc = shape.leftArc;
        this.rightArc = shape.rightArc;
    }
}
