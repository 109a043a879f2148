package config;

/**
 * A section of settings that a ConfigProvider hands out.
 */
public interface ConfigSection {
}
