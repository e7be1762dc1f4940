/*
 * Fluent wrapper around one class: call reflect, then newInstance, then get, which returns the
 * created object or null if newInstance was never called. Private constructors are included and
 * are made accessible before the call.
 */
package com.landaria.echatsdk.core.utils;

import java.lang.reflect.Constructor;

/**
 * Creates an instance of a class through the first constructor whose parameter types accept the
 * given arguments.
 */
public final class ReflectUtils {
    private final Class<?> type;
    private Object object;

    private ReflectUtils(Class<?> type) {
        this.type = type;
    }

    public static ReflectUtils reflect(Class<?> type) {
        return new ReflectUtils(type);
    }

    public ReflectUtils newInstance(Object... args) {
        // getDeclaredConstructors has no defined order, so when several constructors fit the
        // arguments, which one is chosen is not fixed.
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (accepts(constructor.getParameterTypes(), args)) {
                try {
                    constructor.setAccessible(true);
                    object = constructor.newInstance(args);
                    return this;
                } catch (ReflectiveOperationException e) {
                    // Exceptions thrown by the constructor itself arrive wrapped in
                    // InvocationTargetException and are rethrown unchecked.
                    throw new RuntimeException(e);
                }
            }
        }
        throw new RuntimeException("No constructor of " + type.getName() + " accepts these arguments");
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        // Unchecked cast: a wrong target type fails with ClassCastException at the caller's
        // assignment.
        return (T) object;
    }

    private static boolean accepts(Class<?>[] parameterTypes, Object[] args) {
        if (parameterTypes.length != args.length) return false;
        for (int i = 0; i < args.length; i++) {
            // A null argument fits any reference parameter but no primitive one; other arguments
            // are checked against the boxed type. Example: Integer 5 fits an int parameter, but a
            // Long does not, because no widening is done.
            if (args[i] == null ? parameterTypes[i].isPrimitive() : !wrap(parameterTypes[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }
}
