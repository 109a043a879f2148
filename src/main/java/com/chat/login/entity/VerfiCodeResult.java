package com.chat.login.entity;

/**
 * The answer to an SMS code request.
 */
public class VerfiCodeResult {
    public int exist;
}
