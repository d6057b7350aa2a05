package attributes;

/**
 * The value an indicator animation hands to its drawer (colours, coordinates, sizes); a drawer
 * draws the kinds it knows and skips the rest.
 */
public interface ShapeAttributes {
}
