/*
 * Loads bitmaps from raw resources through a Resources object held in a static field, which init
 * must set before any load. The core loader reads the whole resource into memory, inverts the
 * first pass bytes and decodes the result. The other two loadBitmapById overloads build on it and
 * rescale, while loadBimapByIS decodes the stream unchanged. Failures are printed and come back as
 * a null bitmap.
 */
package cn.zg.graph.libs.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapManager {

	static Resources staticResources;

	/**
	 * Only the first call takes effect; later calls with other Resources are ignored.
	 */
	public static void init(Resources res) {
		if (staticResources == null) {
			staticResources = res;
		}
	}

	public static Bitmap loadBitmapById(int id, float scale, int pass,
			Bitmap.Config config) {
		Bitmap old_bitmap = loadBitmapById(id, pass, config);
		// Scale multiplies both sides and truncates, e.g. 200x100 at 0.5 gives 100x50; a side that
		// truncates to 0 keeps the unscaled bitmap.
		int dstWidth = (int) (old_bitmap.getWidth() * scale);
		int dstHeight = (int) (old_bitmap.getHeight() * scale);
		if ((dstWidth > 0) && (dstHeight > 0)) {
			old_bitmap = Bitmap.createScaledBitmap(old_bitmap, dstWidth,
					dstHeight, true);
		}
		return old_bitmap;
	}

	public static Bitmap loadBitmapById(int id, int width, int height,
			int pass, Bitmap.Config config) {
		Bitmap bm = null;
		try {
			bm = loadBitmapById(id, pass, config);
			// A non-positive width or height skips scaling and returns the bitmap at its decoded
			// size.
			if ((width > 0) && (height > 0)) {
				bm = Bitmap.createScaledBitmap(bm, width, height, true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bm;
	}

	public static Bitmap loadBimapByIS(int id, Bitmap.Config config) {
		Bitmap bitmap = null;
		InputStream is = null;
		try {
			is = staticResources.openRawResource(id);
			BitmapFactory.Options opts = new BitmapFactory.Options();
			if (config != null) {
				opts.inPreferredConfig = config;
			}
			opts.inPurgeable = true;
			opts.inInputShareable = true;
			bitmap = BitmapFactory.decodeStream(is, null, opts);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
		}
		return bitmap;
	}

	public static Bitmap loadBitmapById(int id, int pass, Bitmap.Config config) {
		ByteArrayOutputStream outStream = null;
		InputStream is = null;
		Bitmap bm = null;
		try {
			is = staticResources.openRawResource(id);

			byte[] buffer = new byte[1024];

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int len;

			while ((len = is.read(buffer)) != -1) {
				baos.write(buffer, 0, len);
			}

			byte[] os = baos.toByteArray();
			outStream = new ByteArrayOutputStream();

			int length;
			// Only the first min(pass, size) bytes are inverted, so a pass of 0 or below leaves
			// the data as read.
			if (os.length > pass)
				length = pass;
			else {
				length = os.length;
			}
			for (int i = 0; i < length; i++) {
				// XOR with 255 flips every bit of the byte, e.g. 0x0F becomes 0xF0.
				os[i] ^= 255;
			}
			outStream.write(os);

			BitmapFactory.Options opts = new BitmapFactory.Options();
			if (config != null) {
				opts.inPreferredConfig = config;
			}
			opts.inPurgeable = true;
			opts.inInputShareable = true;

			bm = BitmapFactory.decodeByteArray(os, 0, os.length, opts);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null)
					is.close();
				if (outStream != null)
					outStream.close();
			} catch (IOException e) {
			}
		}
		return bm;
	}
}
