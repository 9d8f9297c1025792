/* Stand-in for Aliyun Sophix (com.taobao.sophix, hot-fix SDK, not served): a declared method found up the class chain, made accessible. */
package com.taobao.sophix.util;

import java.lang.reflect.Method;

public class ReflectUtils {
    public static Method getMethod(Class<?> clazz, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException(name);
    }
}
