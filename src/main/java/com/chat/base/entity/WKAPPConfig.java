package com.chat.base.entity;

/**
 * The app's configuration as the server sends it.
 */
public class WKAPPConfig {
}
