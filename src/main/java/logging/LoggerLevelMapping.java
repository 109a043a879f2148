/*
 * Indexed by LoggerLevel ordinal: DEBUG, INFO, WARNING and ERROR get 1 to 4 in the static block,
 * and any other constant stays 0.
 */
package logging;

import com.log.wklog.LoggerLevel;

// Switch table mapping LoggerLevel ordinals to case indices
public abstract class LoggerLevelMapping {
   public static final int[] $SwitchMap$com$log$wklog$LoggerLevel = new int[LoggerLevel.values().length];

   static {
      // Separate try blocks let a level absent from the enum at run time skip only its own entry.
      try {
         $SwitchMap$com$log$wklog$LoggerLevel[LoggerLevel.DEBUG.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$log$wklog$LoggerLevel[LoggerLevel.INFO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$log$wklog$LoggerLevel[LoggerLevel.WARNING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$log$wklog$LoggerLevel[LoggerLevel.ERROR.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}
