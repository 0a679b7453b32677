package com.lorlator.myoffice.util;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

/**
 * An animation that expands or collapses a view by moving its bottom margin
 * between minus its measured height and zero.
 */
public class ExpandCollapseAnimation extends Animation {
    private View mAnimatedView;
    private int mHeight;
    private LinearLayout.LayoutParams mViewLayoutParams;
    private int mType;

    /**
     * Initialize the animation
     * @param view The layout we want to animate
     * @param type 0 to expand the view, any other value to collapse it
     */
    public ExpandCollapseAnimation(View view, int type) {
        mAnimatedView = view;
        // Read once here, so the view must already be measured. A height of 0 makes the animation
        // do nothing.
        mHeight = mAnimatedView.getMeasuredHeight();
        // The cast needs the view's parent to be a LinearLayout.
        mViewLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        mType = type;
        // Set the starting bottom margin: hidden when expanding, shown when collapsing
        if (mType == 0) {
            mViewLayoutParams.bottomMargin = -mHeight;
        } else {
            mViewLayoutParams.bottomMargin = 0;
        }
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);
        // With a height of 200 at 0.25, expanding gives -150 and collapsing gives -50.
        if (interpolatedTime < 1.0f) {
            // Calculating the new bottom margin, and setting it
            if (mType == 0) {
                mViewLayoutParams.bottomMargin = -mHeight + (int) (mHeight * interpolatedTime);
            } else {
                mViewLayoutParams.bottomMargin = -(int) (mHeight * interpolatedTime);
            }
            Log.d("ExpandCollapseAnimation", "anim height " + mViewLayoutParams.bottomMargin);
        } else if (mType == 0) {
            mViewLayoutParams.bottomMargin = 0;
        } else {
            mViewLayoutParams.bottomMargin = -mHeight;
            mAnimatedView.setVisibility(View.GONE);
        }
        // Invalidating the layout, making us seeing the changes we made
        mAnimatedView.requestLayout();
    }
}
