/*
 * Fills an activity's fields from the Intent that started it. resolveIntentData looks at the
 * fields declared on the activity's own class, not those it inherits. For each field marked with
 * IntentData, setIntentData reads the extra named by the annotation's key, choosing the getter
 * from the field's type, and writes the value back through ReflectUtil.
 */
package com.vallelia.veryfitpro.util;

import android.app.Activity;
import android.content.Intent;

import com.id.app.comm.lib.utils.ReflectUtil;
import com.vallelia.veryfitpro.base.IntentData;

import java.io.Serializable;
import java.lang.reflect.Field;


public class IntentHelper {

    public static void resolveIntentData(Activity activity) {
        Class<? extends Activity> clazz = activity.getClass();
        Field[] fields = clazz.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            IntentData intentData = field.getAnnotation(IntentData.class);
            if (intentData != null) {
                setIntentData(activity, intentData, field);
            }
        }
    }

    private static void setIntentData(Activity activity, IntentData intentData, Field field) {
        if (intentData != null) {
            Intent intent = activity.getIntent();
            Serializable value = null;
            Class<?> clazz = field.getType();
            String key = intentData.key();
            // An int or boolean field always gets a value, because a missing extra gives 0 or
            // false, so a missing extra overwrites any initial value. A String or Serializable
            // extra can be null, and then the field is left as it was.
            if (Integer.class == clazz || int.class == clazz) {
                value = intent.getIntExtra(key, 0);
            } else if (String.class == clazz) {
                value = intent.getStringExtra(key);
            } else if (Boolean.class == clazz || boolean.class == clazz) {
                value = intent.getBooleanExtra(key, false);
            } else if (Serializable.class.isAssignableFrom(clazz)) {
                value = intent.getSerializableExtra(key);
            }

            if (value != null)
                ReflectUtil.setField(activity, field.getName(), value);
        }
    }
}
