package com.chat.uikit.enity;

/**
 * The server's sensitive-word list: its version and the tip shown when a word is met.
 */
public class SensitiveWords {
    public long version;
    public String tips;
}
