package component;

/**
 * A built view component.
 */
public interface Component {

}
