package droid.pr.baselib.reflect;

import droid.pr.baselib.util.Logger;
import droid.pr.baselib.util.convert.StringUtils;

import java.lang.reflect.Method;

/**
 * Simple reflection helpers.
 * 
 */
public final class ReflectionHelper {

    /**
     * Load the class by name.
     * 
     * @param className
     *            The full class name (with package).
     * @return Loaded class or `null` on error.
     */
    public static Class loadClass(final String className) {
        // A null or empty name returns null without logging. An unknown class is logged and also
        // returns null.
        Class ret = null;
        if (!StringUtils.isNullOrEmpty(className)) {
            try {
                ret = Class.forName(className);
            } catch (final ClassNotFoundException e) {
                Logger.logException("ReflectionHelper", e);
            }
        }
        return ret;
    }

    /**
     * Invoke method without knowing if it works or not. Does not throw an exception.
     * 
     * @param instance
     *            Instance to call.
     * @param defReturn
     *            Default return value, in case of error.
     * @param m
     *            Method to call.
     * @param args
     *            Arguments of the call.
     * @return Method return value, or `defReturn` value.
     */
    public static Object invokeSafely(final Object instance, final Object defReturn, final Method m,
            final Object... args) {
        // defReturn comes back only when m is null or the call throws. A method that returns null,
        // or a void method, yields null.
        Object ret = defReturn;
        if (m != null) {
            try {
                ret = m.invoke(instance, args);
            } catch (final Exception e) {
                // Only the exception's simple class name is logged, without its stack trace or the
                // cause thrown inside the invoked method.
                Logger.error("ReflectionHelper", "Exception in invoke: " + e.getClass().getSimpleName());
            }
        }
        return ret;
    }

    /**
     * Returns a {@code Method} object for the given class and type ({@code null} if none).
     * 
     * @param clazz
     *            The class.
     * @param name
     *            The method name.
     * @param types
     *            The types of method arguments.
     */
    public static Method findMethod(final Class clazz, final String name, final Class... types) {
        // Returns null when clazz is null, name is empty, or the lookup fails.
        Method ret = null;
        if (clazz != null && !StringUtils.isEmpty(name)) {
            try {
                // getMethod finds only public methods, inherited ones included, whose parameter
                // types match exactly.
                ret = clazz.getMethod(name, types);
            } catch (final SecurityException e) {
                Logger.logException("ReflectionHelper", e);
            } catch (final NoSuchMethodException e) {
                Logger.logException("ReflectionHelper", e);
            }
        }
        return ret;
    }
}
