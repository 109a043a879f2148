package com.chat.login.entity;

/**
 * A country's calling code (with two leading zeros), name and pinyin.
 */
public class CountryCodeEntity {
    public String code;
    public String name;
    public String pying;
}
