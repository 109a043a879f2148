package hf;

/**
 * A transfer callback: a tag and a value.
 */
public interface BiCallback {
    void invoke(Object tag, Object value);
}
