// Stand-in for a minified callback type that no code calls a member of.
package k4;

public interface f_2 {
}
