package app.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.compat.ViewPivot;

/**
 * Turns the pages like the faces of a cube: each page rotates about its edge next to the other
 * page.
 */
public class PagerTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        ViewPivot.setPivotX(page, position < 0 ? page.getWidth() : 0);
        ViewPivot.setPivotY(page, page.getHeight() * 0.5f);
        page.setRotationY(90f * position);
    }
}
