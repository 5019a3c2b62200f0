package geom;

/**
 * A point in the plane of a shape.
 */
public final class Vec2 {
    public float x;
    public float y;

    /**
     * Both coordinates start at 0.
     */
    public Vec2() {
    }

    public Vec2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Moves this point the given fraction of the way to the other: 0 keeps it, 1 reaches the other.
     */
    public void lerp(float fraction, Vec2 other) {
        // Example: x 2 moving toward 6 at fraction 0.25 becomes 3.
        this.x += (other.x - this.x) * fraction;
        this.y += (other.y - this.y) * fraction;
    }
}
