/*
 * Empty interface with no members, so it only tags the types that implement it.
 */
package app.marker;

public interface Marker {
}
