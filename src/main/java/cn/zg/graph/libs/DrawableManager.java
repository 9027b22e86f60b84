/*
 * Turns raw resources into Drawables and renders Drawables into Bitmaps of a chosen size and pixel
 * format. getEncryDrawable reads the whole resource, bitwise-inverts its first sl bytes and parses
 * the result with Drawable.createFromStream. The loadBitmapById variants pass 98 as sl and then
 * draw the Drawable onto a fresh bitmap. init must set the shared Resources before any loading,
 * and only the first non-null init takes effect.
 */
package cn.zg.graph.libs;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DrawableManager {
	static Resources staticRes;

	public static void init(Resources res) {
		if (staticRes == null) {
			staticRes = res;
		}
	}

	/**
	 * The drawable is stretched to fill width by height exactly, without keeping its aspect ratio.
	 */
	public static Bitmap loadBitmap8888(Drawable d, int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		d.setBounds(0, 0, width, height);
		d.draw(canvas);
		return bitmap;
	}

	public static Bitmap loadBitmap565(Drawable d, int width, int height) {
		Bitmap bitmap = Bitmap
				.createBitmap(width, height, Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		d.setBounds(0, 0, width, height);
		d.draw(canvas);
		return bitmap;
	}

	/**
	 * Fills the canvas with an opaque reddish colour first, so transparent parts of the drawable
	 * show that fill instead of staying clear.
	 */
	public static Bitmap loadBitmap4444(Drawable d, int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_4444);
		Canvas canvas = new Canvas(bitmap);
		d.setBounds(0, 0, width, height);
		canvas.drawARGB(0xff, 0xff, 0x4d, 0x4d);
		d.draw(canvas);
		return bitmap;
	}

	public static Bitmap loadBitmapById(int id, int width, int height) {
		Drawable d = getEncryDrawable(id, 98);
		return loadBitmap8888(d, width, height);
	}

	public static Bitmap loadBitmapById4444(int id, int width, int height) {
		Drawable d = getEncryDrawable(id, 98);
		return loadBitmap4444(d, width, height);
	}

	public static Drawable loadDrawableByID(int id) {
		return getEncryDrawable(id, 98);
	}

	/**
	 * sl is how many leading bytes get inverted. When the resource is shorter than sl, every byte
	 * is inverted, so a 50-byte resource with sl 98 is inverted entirely.
	 */
	public static Drawable getEncryDrawable(int id, int sl) {
		ByteArrayOutputStream outStream = null;

		try {
			InputStream inputStream = staticRes.openRawResource(id);
			byte[] buffer = new byte[1024];
			outStream = new ByteArrayOutputStream();

			while (true) {
				int count = inputStream.read(buffer);
				if (count == -1) {
					break;
				}
				outStream.write(buffer, 0, count);
			}

			byte[] data = outStream.toByteArray();

			outStream = new ByteArrayOutputStream();

			int length = 0;

			if (data.length > sl) {
				length = sl;
			} else {
				length = data.length;
			}

			// only the first bytes of the resource are inverted
			for (int i = 0; i < length; i++) {
				data[i] = (byte) (~data[i]);
			}

			outStream.write(data);
			inputStream.close();
			outStream.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

		// Reads from the second stream, which holds the whole array after inversion.
		InputStream is = new ByteArrayInputStream(outStream.toByteArray());

		return Drawable.createFromStream(is, null);
	}
}
