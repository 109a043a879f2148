/*
 * Holds one static raw-typed HashMap shared by every class that uses registry.
 */
package config;

import java.util.HashMap;

public abstract class ConfigRegistry {
   public static final HashMap registry = new HashMap<>();
}
