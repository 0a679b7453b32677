/*
 * Builds the cells of a landing-page grid from parallel arrays of image resource ids and titles,
 * with the images array setting the cell count. Each getView call decodes the image at the grid
 * ImageView's layout size through BitmapUtil, and shows a rounded-corner copy in the shadow view.
 * The main view gets a generated rounded bitmap, and a slide animation starts on both image views.
 * Afterwards the cell at position 4 is redrawn: it keeps its own image when chanelType is Banca or
 * CEO in any case, and uses ic_champion_league otherwise.
 */
package com.lorlator.myoffice.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.BitmapUtil;

public class LandingPageAdapter extends BaseAdapter {
	Context context;
	/**
	 * titles needs at least as many entries as images, because getView indexes both arrays with
	 * the same position.
	 */
	private String[] titles;
	private int[] images;
	private String chanelType;

	public LandingPageAdapter(Context context, int[] images, String[] titles,
			String chanelType) {
		this.context = context;
		this.images = images;
		this.titles = titles;
		this.chanelType = chanelType;
		// getView calls equalsIgnoreCase on chanelType for position 4, so it has to be non-null
		// whenever there are five or more images.
		Log.i("chanelType =", chanelType);
	}

	@Override
	public int getCount() {

		// A null images array gives an empty grid.
		return images != null ? images.length : 0;
	}

	@Override
	public Object getItem(int position) {

		return images != null ? images[position] : null;
	}

	@Override
	public long getItemId(int position) {

		// Every cell reports id 0.
		return 0;
	}
 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final LandingPageViewHolder holder;
		View view = convertView;

		if (convertView == null) {
			holder = new LandingPageViewHolder();
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.item_landing_page, parent, false);
			holder.gridImageView = (ImageView) view
					.findViewById(R.id.grid_imageView);
			holder.shadowImageView = (ImageView) view
					.findViewById(R.id.imageView_shadow);
			holder.titleView = (TextView) view.findViewById(R.id.grid_title);
			holder.newTitleView = (TextView) view.findViewById(R.id.new_title);
			view.setTag(holder);

		} else {

			holder = (LandingPageViewHolder) convertView.getTag();

		}
		Animation anim = AnimationUtils.loadAnimation(context,
				R.anim.slide_btn_left);
		holder.titleView.setText(titles[position]);
		// The target size is read from the ImageView's layout params, so the layout needs fixed
		// sizes; match_parent or wrap_content would pass the negative constants -1 or -2.
		Bitmap image = BitmapUtil.decodeSampledBitmap(context.getResources(),
				images[position], holder.gridImageView.getLayoutParams().width,
				holder.gridImageView.getLayoutParams().height);
		Bitmap _new = BitmapUtil.getRoundedCornerBitmap(image,
				30);

		holder.shadowImageView.setImageBitmap(_new);
		holder.gridImageView.setImageBitmap(BitmapUtil.createRoundedBitmap(
				holder.gridImageView.getLayoutParams().width,
				holder.gridImageView.getLayoutParams().height,
				30,
				holder.shadowImageView.getLayoutParams().width));
		// One Animation instance is shared by both image views so they slide together.
		holder.shadowImageView.setAnimation(anim);
		holder.gridImageView.setAnimation(anim);
		anim.start();
		// Position 4 is drawn twice: the generic steps above run first, and this block then
		// replaces the title and both bitmaps.
		if (position == 4) {
			if (chanelType.equalsIgnoreCase("Banca")|| chanelType.equalsIgnoreCase("CEO")) {
				holder.titleView.setText(titles[4]);
				image = BitmapUtil.decodeSampledBitmap(context.getResources(),
						images[4], holder.gridImageView.getLayoutParams().width,
						holder.gridImageView.getLayoutParams().height);
			} else {
				holder.titleView.setText(titles[4]);
				 image = BitmapUtil.decodeSampledBitmap(context.getResources(),
							 	R.drawable.ic_champion_league, holder.gridImageView.getLayoutParams().width,
								holder.gridImageView.getLayoutParams().height);
			}
			 
			 _new = BitmapUtil.getRoundedCornerBitmap(image,
						30);

			holder.shadowImageView.setImageBitmap(_new);
			holder.gridImageView.setImageBitmap(BitmapUtil.createRoundedBitmap(
					holder.gridImageView.getLayoutParams().width,
					holder.gridImageView.getLayoutParams().height,
					30,
					holder.shadowImageView.getLayoutParams().width));
			holder.shadowImageView.setAnimation(anim);
			holder.gridImageView.setAnimation(anim);
			anim.start();
		}

		// The title gets its own slide_btn_right animation, separate from the images'
		// slide_btn_left.
		Animation titleAnim = AnimationUtils.loadAnimation(context, R.anim.slide_btn_right);
		holder.titleView.setAnimation(titleAnim);

		anim.start();

		return view;
	}

	public static class LandingPageViewHolder {
		public ImageView gridImageView;
		public ImageView shadowImageView;
		public TextView titleView;
		public TextView newTitleView;
	}
}
