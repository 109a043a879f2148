/*
 * Constant names of the operator conventions that the operator table keys its entries by; single
 * names are strings, groups are sets checked by membership, and the component names are matched by
 * a pattern.
 */
package app.signature;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import kotlin.text.Regex;

/**
 * The function names of Kotlin's operator conventions.
 */
public abstract class OperatorNames {
    public static final String GET = "get";
    public static final String SET = "set";
    public static final String GET_VALUE = "getValue";
    public static final String SET_VALUE = "setValue";
    public static final String PROVIDE_DELEGATE = "provideDelegate";
    public static final String INVOKE = "invoke";
    public static final String CONTAINS = "contains";
    public static final String ITERATOR = "iterator";
    public static final String NEXT = "next";
    public static final String HAS_NEXT = "hasNext";
    public static final String RANGE_TO = "rangeTo";
    public static final String RANGE_UNTIL = "rangeUntil";
    public static final String EQUALS = "equals";
    public static final String COMPARE_TO = "compareTo";
    public static final String INC = "inc";
    public static final String DEC = "dec";
    /**
     * Binary operators share one table entry, so any name in this set must take one plain value
     * parameter.
     */
    public static final Set<String> BINARY_OPERATION_NAMES =
            new HashSet<>(Arrays.asList("plus", "minus", "times", "div", "rem", "mod"));
    public static final Set<String> SIMPLE_UNARY_OPERATION_NAMES =
            new HashSet<>(Arrays.asList("unaryPlus", "unaryMinus", "not"));
    public static final Set<String> ASSIGNMENT_OPERATIONS = new HashSet<>(
            Arrays.asList("plusAssign", "minusAssign", "timesAssign", "divAssign", "remAssign", "modAssign"));
    /**
     * Matches the whole name, so component1 and component12 match but component or mycomponent1 do
     * not; the component rule then parses the digits.
     */
    public static final Regex COMPONENT_REGEX = new Regex("component\\d+");
}
