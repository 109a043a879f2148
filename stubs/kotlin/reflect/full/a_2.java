// Stand-in for kotlin-reflect's merged class that is the base of the operator modifier checks.
package kotlin.reflect.full;

public abstract class a_2 {
}
