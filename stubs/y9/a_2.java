// Stand-in for Material's ElevationOverlayProvider (no members called).
package y9;

public class a_2 {
}
