/*
 * ViewPager that ignores all touch input, so pages change only when code sets the current item.
 * Both touch hooks return false, so a swipe never moves the pager.
 */
package com.lorlator.myoffice.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attr) {
        super(context, attr);
    }

    /**
     * Returning false leaves every event to the child views instead of claiming the gesture for
     * paging.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never allow swiping to switch between pages
        return false;
    }

    /**
     * Returning false marks the event as unhandled, so it passes back up to the parent views.
     */
    @SuppressLint("ClickableViewAccessibility")
	@Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Never allow swiping to switch between pages
        return false;
    }
}
