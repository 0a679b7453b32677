/*
 * Shows one text tab per page title of a ViewPager in a horizontal strip and draws a bar under the
 * current tab. setViewPager builds the tabs and attaches a PageListener, which writes
 * currentPosition and currentOffset as the pager moves. onDraw reads those two fields to place the
 * bar, sliding it between two tabs during a swipe. setViewPager must be called before any tab or
 * bar appears, and again whenever the adapter's pages change.
 */
package com.lorlator.myoffice.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorlator.myoffice.R;

/**
 * A scrollable row of tabs, one per page title of a ViewPager, with a line under the current one.
 * A tap on a tab opens its page (TabClickListener).
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	/**
	 * The pager whose listener is attached; replaced by each setViewPager call.
	 */
	public ViewPager pager;
	private final LinearLayout tabsContainer;
	private final Paint indicatorPaint = new Paint();
	private final PageListener pageListener = new PageListener();
	/**
	 * Index of the page at the left of a swipe in progress, or the selected page when the pager is
	 * at rest.
	 */
	private int currentPosition;
	/**
	 * Fraction from 0 to 1 of the swipe from currentPosition toward the next page.
	 */
	private float currentOffset;

	public PagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Stretches the tab row to at least the strip's width, so the tabs' weights can share out
		// any spare width.
		setFillViewport(true);
		setHorizontalScrollBarEnabled(false);
		// Lets onDraw run for this ViewGroup, since the bar is drawn there.
		setWillNotDraw(false);
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		indicatorPaint.setColor(ContextCompat.getColor(context, R.color.tab_indicator));
	}

	/**
	 * Builds the tabs from the pager's adapter; called again after the adapter changes.
	 */
	public void setViewPager(ViewPager pager) {
		// Detaching from the previous pager keeps its swipes from moving the bar. It also stops a
		// second call with the same pager from registering the listener twice.
		if (this.pager != null) {
			this.pager.removeOnPageChangeListener(pageListener);
		}
		this.pager = pager;
		pager.addOnPageChangeListener(pageListener);
		// Clears the old tabs, so the loop below rebuilds them from the current adapter count.
		tabsContainer.removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		// 12dp in pixels, e.g. 24px at density 2.
		int padding = (int) (12 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(padding, padding, padding, padding);
			tab.setOnClickListener(new TabClickListener(this, i));
			// A weight of 1 on each tab splits any spare width equally among them when they all
			// fit.
			tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
		}
		currentPosition = pager.getCurrentItem();
		// The bar starts exactly under the current tab, with no swipe in progress.
		currentOffset = 0;
		selectTab(currentPosition);
	}

	/**
	 * Marks only the tab at position as selected and redraws the bar.
	 */
	private void selectTab(int position) {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			tabsContainer.getChildAt(i).setSelected(i == position);
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// getChildAt gives null for an index with no tab, for example before setViewPager or with
		// an empty adapter; nothing is drawn then.
		View tab = tabsContainer.getChildAt(currentPosition);
		if (tab == null) {
			return;
		}
		float left = tab.getLeft();
		float right = tab.getRight();
		View next = tabsContainer.getChildAt(currentPosition + 1);
		// At the last tab there is no next one, so the bar stays under the current tab.
		if (next != null && currentOffset > 0) {
			// Interpolates both edges toward the next tab. Example: tab 0 spans 0..100, tab 1
			// spans 100..250, offset 0.5 gives left 50 and right 175.
			left += (next.getLeft() - left) * currentOffset;
			right += (next.getRight() - right) * currentOffset;
		}
		// A 3dp bar drawn along the bottom edge of the strip.
		float height = 3 * getResources().getDisplayMetrics().density;
		canvas.drawRect(left, getHeight() - height, right, getHeight(), indicatorPaint);
	}

	private class PageListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// Called repeatedly during a swipe, so the bar follows the finger.
			currentPosition = position;
			currentOffset = positionOffset;
			invalidate();
		}

		@Override
		public void onPageSelected(int position) {
			currentPosition = position;
			currentOffset = 0;
			// Updates the tabs' selected state before scrolling, so the selected look is set even
			// if the scroll is clamped.
			selectTab(position);
			View tab = tabsContainer.getChildAt(position);
			if (tab != null) {
				// Scrolls the selected tab to the strip's left edge; HorizontalScrollView clamps
				// the scroll at the row's end.
				smoothScrollTo(tab.getLeft(), 0);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}
}
