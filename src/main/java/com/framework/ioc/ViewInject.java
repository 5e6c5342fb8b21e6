package com.framework.ioc;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewInject {
    /** Clicks on a {@link MultiClick} method closer together than this are dropped. */
    public static final long MULTI_CLICK_INTERVAL = 500;

    public static void init(Activity activity) {
        init(activity.getWindow().getDecorView(), activity);
    }

    public static void init(Fragment fragment) {
        init(fragment.getView(), fragment);
    }

    /**
     * Sets every {@link OnClick} method of the target and its superclasses (private ones too) as the click listener
     * of its views under root; ids that root does not hold are skipped, as one target is injected against several roots.
     */
    public static void init(View root, Object target) {
        // Walks up until the first class whose name starts with "android", which includes the
        // androidx classes.
        for (Class<?> c = target.getClass(); c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                OnClick onClick = method.getAnnotation(OnClick.class);
                if (onClick == null) {
                    continue;
                }
                method.setAccessible(true);
                boolean multiClick = method.isAnnotationPresent(MultiClick.class);
                // Starts one interval in the past, so the first click always passes.
                long[] lastClick = {-MULTI_CLICK_INTERVAL};
                View.OnClickListener listener = v -> {
                    long now = SystemClock.elapsedRealtime();
                    // Only MultiClick methods are throttled. A dropped click does not restart the
                    // interval.
                    if (multiClick && now - lastClick[0] < MULTI_CLICK_INTERVAL) {
                        return;
                    }
                    lastClick[0] = now;
                    try {
                        method.invoke(target, v);
                    } catch (InvocationTargetException e) {
                        // Rethrows the method's own runtime exception as is; a checked exception
                        // is wrapped.
                        throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                };
                for (int id : onClick.value()) {
                    View view = root.findViewById(id);
                    if (view != null) {
                        // All views of one method share this listener, so their clicks are
                        // throttled together.
                        view.setOnClickListener(listener);
                    }
                }
            }
        }
    }
}
