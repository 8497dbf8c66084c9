package com.vallelia.veryfitpro.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

/**
 * Null and empty checks, and the type arguments that a generic callback class was declared with.
 */
public class ObjectUtil {

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isArrayEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isList(Class<?> clazz) {
        return clazz != null && List.class.isAssignableFrom(clazz);
    }

    /**
     * The class of the first type argument that clazz gives its generic interface (isInterface) or
     * superclass, such as UserBean for a class implementing IHttpCallback<UserBean>, or List for
     * IHttpCallback<List<UserBean>>. Null when there is none.
     */
    public static Class<?> getParameterizedType(Class<?> clazz, Boolean isInterface) {
        Type argument = getFirstTypeArgument(clazz, isInterface);
        if (argument instanceof ParameterizedType) {
            argument = ((ParameterizedType) argument).getRawType();
        }
        return argument instanceof Class ? (Class<?>) argument : null;
    }

    /**
     * The element class of a List type argument, such as UserBean for a class implementing
     * IHttpCallback<List<UserBean>>. Null when there is none.
     */
    public static Class<?> getParameterizedTypeList(Class<?> clazz, Boolean isInterface) {
        Type argument = getFirstTypeArgument(clazz, isInterface);
        if (!(argument instanceof ParameterizedType)) {
            return null;
        }
        Type[] elements = ((ParameterizedType) argument).getActualTypeArguments();
        if (elements.length == 0) {
            return null;
        }
        Type element = elements[0];
        if (element instanceof ParameterizedType) {
            element = ((ParameterizedType) element).getRawType();
        }
        return element instanceof Class ? (Class<?>) element : null;
    }

    private static Type getFirstTypeArgument(Class<?> clazz, Boolean isInterface) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type[] types = Boolean.TRUE.equals(isInterface) ? c.getGenericInterfaces() : new Type[]{c.getGenericSuperclass()};
            for (Type type : types) {
                if (type instanceof ParameterizedType) {
                    Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
                    if (arguments.length > 0) {
                        return arguments[0];
                    }
                }
            }
        }
        return null;
    }
}
