/*
 * Exposes a token, values by key, a ConfigSection and a Context.
 */
package config;

import android.content.Context;

public interface ConfigProvider {
   String getToken();

   String getValue(String key);

   ConfigSection getConfig();

   Context getContext();
}
