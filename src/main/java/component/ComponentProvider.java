package component;

/**
 * Builds a component.
 */
public interface ComponentProvider {
    Component buildComponent();
}
