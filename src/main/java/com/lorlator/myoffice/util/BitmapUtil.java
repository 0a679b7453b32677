package com.lorlator.myoffice.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Bitmaps of the home screen's tiles.
 */
public class BitmapUtil {

	/**
	 * Decodes an image resource at the largest power-of-two reduction that still covers
	 * reqWidth x reqHeight. A drawable that is not an image file (a shape) is drawn at that size.
	 */
	public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resId, options);
		int sampleSize = 1;
		while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		Bitmap bitmap = BitmapFactory.decodeResource(res, resId, options);
		if (bitmap == null) {
			Drawable drawable = res.getDrawable(resId, null);
			bitmap = Bitmap.createBitmap(reqWidth, reqHeight, Bitmap.Config.ARGB_8888);
			drawable.setBounds(0, 0, reqWidth, reqHeight);
			drawable.draw(new Canvas(bitmap));
		}
		return bitmap;
	}

	/**
	 * A copy of bitmap with its corners rounded by radius pixels.
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int radius) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		canvas.drawRoundRect(rect, radius, radius, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, 0, 0, paint);
		return output;
	}

	/**
	 * A width x height translucent rounded rectangle laid over a tile. The radius is given for a
	 * bitmap referenceWidth wide (the shadow image) and is scaled to this width.
	 */
	public static Bitmap createRoundedBitmap(int width, int height, int radius, int referenceWidth) {
		float scaled = referenceWidth > 0 ? radius * (float) width / referenceWidth : radius;
		Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.argb(40, 0, 0, 0));
		new Canvas(output).drawRoundRect(new RectF(0, 0, width, height), scaled, scaled, paint);
		return output;
	}
}
