/*
 * Checks ShapeMorph.interpolatePath and ArcSegment by recording every value a morph writes to a
 * Path and comparing the recorded lists. shape builds a morph whose anchors and handles are fixed
 * except for angle, sweep and two coordinates, then computes its handles. draw interpolates one
 * morph toward another into a RecordingPath and returns the captured floats. The path test
 * compares whole outputs at fractions 0, 0.5 and 1 and pins a few values, while the arc test
 * checks how single segments are placed and interpolated.
 */
package shape.morph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Path;
import android.graphics.RectF;

import geom.Vec2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeMorphTest {

    /** A path that keeps the points it is given. */
    static final class RecordingPath extends Path {
        /**
         * Values in call order: two per moveTo, six per cubicTo, and for addArc the four oval
         * edges followed by the start angle and sweep. Equal lists therefore mean the same
         * recorded calls got the same numbers; Path calls not overridden here are not recorded.
         */
        final List<Float> points = new ArrayList<>();

        private void add(float... values) {
            for (float value : values) {
                points.add(value);
            }
        }

        @Override
        public void moveTo(float x, float y) {
            add(x, y);
        }

        @Override
        public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
            add(x1, y1, x2, y2, x3, y3);
        }

        @Override
        public void addArc(RectF oval, float startAngle, float sweepAngle) {
            add(oval.left, oval.top, oval.right, oval.bottom, startAngle, sweepAngle);
        }
    }

    static ShapeMorph shape(float angle, float sweep, float anchorY, float anchorX1) {
        // An empty anonymous subclass is all that is needed to build a ShapeMorph here.
        ShapeMorph shape = new ShapeMorph(angle, sweep) {
        };
        shape.anchor = new Vec2(0.5F, anchorY);
        shape.anchors[0] = new Vec2(0.2F, 0.8F);
        shape.anchors[1] = new Vec2(anchorX1, 0.4F);
        shape.anchors[2] = new Vec2(0.5F, 0.9F);
        shape.handlesC[2] = new Vec2(0.4F, 0.6F);
        // Runs after the anchors and handlesC[2] are set, with 0.5 as its argument for every shape
        // built here.
        shape.computeHandles(0.5F);
        return shape;
    }

    static List<Float> draw(ShapeMorph from, ShapeMorph to, float fraction) {
        RecordingPath path = new RecordingPath();
        // The from morph is the receiver and writes into the recording path; fraction 0 stands for
        // the start shape and 1 for the target.
        from.interpolatePath(to, path, fraction);
        return path.points;
    }

    @Test
    public void interpolatePathDrawsTheStartShapeAtZeroAndTheTargetAtOne() {
        ShapeMorph start = shape(30, 60, 0.2F, 0.3F);
        ShapeMorph target = shape(10, 40, 0.1F, 0.35F);

        List<Float> first = draw(start, target, 0);
        // Interpolating a shape with itself serves as the plain drawing of that shape. So fraction
        // 0 must match start alone and fraction 1 must match target alone, while the midpoint
        // differs from both ends.
        assertEquals(draw(start, start, 0.5F), first);
        assertEquals(draw(target, target, 0.5F), draw(start, target, 1));
        assertNotEquals(first, draw(start, target, 0.5F));
        // Outline: the anchor, then handlesA[0], the anchors[1] reflected through the anchor.
        assertEquals(0.5F, first.get(0), 1e-6F);
        assertEquals(0.2F, first.get(1), 1e-6F);
        // With anchor (0.5, 0.2) and anchors[1] (0.3, 0.4): x = 2·0.5 − 0.3 = 0.7 and y = 2·0.2 −
        // 0.4 = 0.0.
        assertEquals(0.7F, first.get(2), 1e-6F);
        assertEquals(0.0F, first.get(3), 1e-6F);
        // handlesA[1] mirrors handlesA[0] across x = 0.5.
        assertEquals(0.3F, first.get(4), 1e-6F);
        // 2 + 4 * 6 outline values, then the two arcs.
        assertEquals(26 + 12, first.size());
    }

    @Test
    public void arcSegmentPlacesAndMirrorsByKind() {
        ArcSegment left = new ArcSegment(1, 30, 60);
        // Kind 1 keeps the given start angle of 30; its bounds begin at left 0.25 and reach down
        // to bottom 0.43.
        assertEquals(30, left.startAngle, 0);
        assertEquals(0.25F, left.bounds.left, 1e-6F);
        assertEquals(0.43F, left.bounds.bottom, 1e-6F);

        ArcSegment right = new ArcSegment(2, 30, 60);
        // The same angle and sweep with kind 2 give a start angle of 90 and an anchor x of 0.67.
        assertEquals(90, right.startAngle, 1e-4F);
        assertEquals(0.67F, right.anchor.x, 0);

        ArcSegment moved = new ArcSegment(1, 0, 10);
        // Halfway toward right, the segment takes right's kind, start angle and anchor x in full
        // rather than midpoints between the two, while halfSize comes out at 0.04.
        moved.interpolateFrom(right, 0.5F);
        assertEquals(2, moved.kind);
        assertEquals(90, moved.startAngle, 1e-4F);
        assertEquals(0.04F, moved.halfSize, 1e-6F);
        assertEquals(0.67F, moved.anchor.x, 1e-6F);
    }
}
