// Stand-in for Guava's Types.TypeVariableInvocationHandler under its obfuscated name: a proxy TypeVariable answers from a (com.google.common.reflect.x_2, kind 0).
package com.google.common.reflect;

import com.google.common.collect.ImmutableList;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class y implements InvocationHandler {
    public final x_2 a;

    public y(x_2 a) {
        this.a = a;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        switch (method.getName()) {
            case "getName":
                return a.secondary;
            case "getGenericDeclaration":
                return a.primary;
            case "getBounds":
                return ((ImmutableList<?>) a.tertiary).toArray(new Type[0]);
            case "getTypeName":
            case "toString":
                return a.toString();
            case "equals":
                return a.equals(args[0]);
            case "hashCode":
                return a.hashCode();
            // Any other method is invoked on a itself, whereas Guava throws
            // UnsupportedOperationException for a method its TypeVariableImpl does not declare.
            default:
                try {
                    return method.invoke(a, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
        }
    }
}
