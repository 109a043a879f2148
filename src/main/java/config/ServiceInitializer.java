package config;

/**
 * Has no members; loading this class runs the initialization once.
 */
public abstract class ServiceInitializer {
   static {
      // Reading the field forces the AGConnect core class to initialize
      Object instance = com.huawei.agconnect.core.a.a_2.a;
   }
}
