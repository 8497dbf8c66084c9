// Stand-in for ButterKnife (butterknife.ButterKnife, 10.x and 7.x APIs): binds through the generated X_ViewBinding or X$$ViewBinder classes.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

public final class ButterKnife {

    /** 7.x generated binders (X$$ViewBinder) implement this. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        default void unbind(T target) {
        }
    }

    /** 7.x: looks views up in the source that bind was given. */
    public enum Finder {
        VIEW {
            @Override
            View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }
        },
        ACTIVITY {
            @Override
            View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }
        };

        abstract View findView(Object source, int id);

        public View findRequiredView(Object source, int id, String who) {
            View view = findView(source, id);
            if (view == null) {
                throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
            }
            return view;
        }

        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }
    }

    private static final Map<Object, Unbinder> BOUND = new WeakHashMap<>();

    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(View target) {
        return bind(target, target, target);
    }

    public static Unbinder bind(Object target, View source) {
        return bind(target, source, source);
    }

    /** 7.x: undoes the bind of this target (fields back to null). */
    public static void unbind(Object target) {
        Unbinder unbinder;
        synchronized (BOUND) {
            unbinder = BOUND.get(target);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /** source7 is what a 7.x binder searches (the activity or a view), view what a 10.x binding searches. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Unbinder bind(final Object target, Object source7, View view) {
        Unbinder inner = null;
        for (Class<?> cls = target.getClass(); inner == null && !isFramework(cls); cls = cls.getSuperclass()) {
            try {
                Class<?> binding = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader());
                Constructor<?> constructor = binding.getConstructor(cls, View.class);
                inner = (Unbinder) constructor.newInstance(target, view);
                break;
            } catch (ClassNotFoundException ignored) {
                // no 10.x binding for this class
            } catch (ReflectiveOperationException e) {
                throw rethrow(e);
            }
            try {
                Class<?> binder = Class.forName(cls.getName() + "$$ViewBinder", true, cls.getClassLoader());
                final ViewBinder viewBinder = (ViewBinder) binder.getDeclaredConstructor().newInstance();
                viewBinder.bind(source7 instanceof Activity ? Finder.ACTIVITY : Finder.VIEW, target, source7);
                inner = () -> viewBinder.unbind(target);
            } catch (ClassNotFoundException ignored) {
                // no 7.x binder either: try the superclass
            } catch (ReflectiveOperationException e) {
                throw rethrow(e);
            }
        }
        // When no generated _ViewBinding or $$ViewBinder exists for any class up the chain, this
        // stub reads @BindView, @Bind and @OnClick at run time. The real ButterKnife 10 instead
        // returns an empty Unbinder and binds nothing.
        if (inner == null) {
            inner = bindAnnotated(target, view);
        }
        final Unbinder bound = inner;
        // Here a second unbind, or an unbind after the same target was bound again, returns
        // quietly. The binding returned by the real ButterKnife 10 throws IllegalStateException
        // when it is unbound twice.
        Unbinder once = new Unbinder() {
            @Override
            public void unbind() {
                synchronized (BOUND) {
                    if (BOUND.get(target) != this) {
                        return;
                    }
                    BOUND.remove(target);
                }
                bound.unbind();
            }
        };
        synchronized (BOUND) {
            BOUND.put(target, once);
        }
        return once;
    }

    /** A class without a generated binder: its @BindView/@Bind fields and @OnClick methods, read at run time. */
    private static Unbinder bindAnnotated(final Object target, View source) {
        final java.util.List<Field> fields = new java.util.ArrayList<>();
        try {
            for (Class<?> cls = target.getClass(); !isFramework(cls); cls = cls.getSuperclass()) {
                for (Field field : cls.getDeclaredFields()) {
                    int id;
                    if (field.isAnnotationPresent(BindView.class)) {
                        id = field.getAnnotation(BindView.class).value();
                    } else if (field.isAnnotationPresent(Bind.class)) {
                        id = field.getAnnotation(Bind.class).value()[0];
                    } else {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(target, Finder.VIEW.findRequiredView(source, id, "field '" + field.getName() + "'"));
                    fields.add(field);
                }
                for (final Method method : cls.getDeclaredMethods()) {
                    OnClick onClick = method.getAnnotation(OnClick.class);
                    if (onClick == null) {
                        continue;
                    }
                    method.setAccessible(true);
                    for (int id : onClick.value()) {
                        Finder.VIEW.findRequiredView(source, id, "method '" + method.getName() + "'").setOnClickListener(v -> {
                            try {
                                if (method.getParameterTypes().length == 0) {
                                    method.invoke(target);
                                } else {
                                    method.invoke(target, v);
                                }
                            } catch (ReflectiveOperationException e) {
                                throw rethrow(e);
                            }
                        });
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw rethrow(e);
        }
        return () -> {
            for (Field field : fields) {
                try {
                    field.set(target, null);
                } catch (IllegalAccessException ignored) {
                    // accessible since bind
                }
            }
        };
    }

    private static boolean isFramework(Class<?> cls) {
        if (cls == null) {
            return true;
        }
        String name = cls.getName();
        return name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.");
    }

    private static RuntimeException rethrow(ReflectiveOperationException e) {
        Throwable cause = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new RuntimeException("Unable to bind views", cause);
    }
}
