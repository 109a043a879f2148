package app.task;

/**
 * The output surface under its minified name.
 */
public class u_2 extends OutputSurface {
}
