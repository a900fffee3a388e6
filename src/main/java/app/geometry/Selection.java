/*
 * Holds a start and end point plus horizontal and vertical scale factors.
 */
package app.geometry;

import shapes.Point;

public final class Selection implements Transformable {
  public Point startPoint, endPoint;
  public float scaleX, scaleY;
}
