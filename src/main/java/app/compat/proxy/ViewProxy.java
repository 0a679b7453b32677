package app.compat.proxy;

import android.view.View;

import com.nineoldandroids.view.animation.AnimatorProxy;

/**
 * NineOldAndroids' AnimatorProxy under the name ViewPivot uses: view properties that API levels
 * before 11 lack are applied through an animation (needsProxy is true there).
 */
public final class ViewProxy {

    public static final boolean needsProxy = AnimatorProxy.NEEDS_PROXY;

    public static AnimatorProxy wrap(View view) {
        return AnimatorProxy.wrap(view);
    }
}
