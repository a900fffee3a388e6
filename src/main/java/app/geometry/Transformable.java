package app.geometry;

/**
 * Marks what can be moved and scaled on screen.
 */
public interface Transformable {
}
