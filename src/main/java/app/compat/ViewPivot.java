/*
 * Sets a view's pivot point on one axis, sending the call through ViewProxy.wrap(view) when
 * ViewProxy.needsProxy is set and otherwise straight to the View's own setter through PivotImpl.
 */
package app.compat;

import android.view.View;

import app.compat.proxy.ViewProxy;

public final class ViewPivot {
    public static void setPivotX(View view, float pivot) {
        if (ViewProxy.needsProxy) {
            ViewProxy.wrap(view).setPivotX(pivot);
        } else {
            PivotImpl.setPivotX(view, pivot);
        }
    }

    public static void setPivotY(View view, float pivot) {
        if (ViewProxy.needsProxy) {
            ViewProxy.wrap(view).setPivotY(pivot);
        } else {
            PivotImpl.setPivotY(view, pivot);
        }
    }

    /**
     * Holds the direct View calls used when no proxy is needed.
     */
    private static final class PivotImpl {
        static void setPivotX(View view, float pivot) {
            view.setPivotX(pivot);
        }

        static void setPivotY(View view, float pivot) {
            view.setPivotY(pivot);
        }
    }
}
