// Stand-in for the maker's common library: setting a field by name.
package com.id.app.comm.lib.utils;

import java.lang.reflect.Field;

public class ReflectUtil {

    /**
     * Sets the named field, declared in the object's class or a superclass; returns false when
     * there is none or the value does not fit.
     */
    public static boolean setField(Object target, String fieldName, Object value) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(target, value);
                return true;
            } catch (NoSuchFieldException e) {
                // Look in the superclass.
            } catch (IllegalAccessException | IllegalArgumentException e) {
                return false;
            }
        }
        return false;
    }
}
