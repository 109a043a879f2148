// Stand-in for the IM SDK's log module: the levels of a log line.
package com.log.wklog;

public enum LoggerLevel {
    DEBUG, INFO, WARNING, ERROR
}
