/*
 * Mutable x and y floats, both zero until set.
 */
package shapes;

/**
 * A point in view coordinates.
 */
public class Point {
    public float x, y;
}
