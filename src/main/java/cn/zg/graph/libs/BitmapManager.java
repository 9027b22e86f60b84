/*
 * Reads a raw resource fully into memory, bitwise-inverts a leading run of its bytes, and decodes
 * the result as a Bitmap. init must run with a Resources object before any load call, because the
 * loaders read that shared static reference. Only the first non-null init takes effect, and later
 * calls are ignored.
 */
package cn.zg.graph.libs;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapManager {
	static Resources staticResources;

	public static void init(Resources res) {
		if (staticResources == null) {
			staticResources = res;
		}
	}

	/**
	 * Uses a prefix length of 98, so bytes 0 through 97 are inverted.
	 */
	public static Bitmap loadBitmapById(int id) {
		return loadBitmapById(id, 98);
	}

	public static Bitmap loadBitmapByIdFactory(int id) {
		return loadBitmapById(id, 98);
	}

	public static Bitmap loadBitmapById(int id, int code) {
		byte[] data = null;
		try {
			InputStream inputStream = staticResources.openRawResource(id);
			byte[] buffer = new byte[1024];
			ByteArrayOutputStream outStream = new ByteArrayOutputStream();

			while (true) {
				int count = inputStream.read(buffer);
				if (count == -1)
					break;
				outStream.write(buffer, 0, count);
			}

			data = outStream.toByteArray();

			outStream = new ByteArrayOutputStream();

			int length = 0;

			// Caps the inverted prefix at the data size, so a 40-byte resource has all 40 bytes
			// inverted.
			if (data.length > code) {
				length = code;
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
		// Decodes the array that was inverted in place, not the copy written to the second stream.
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}

}
