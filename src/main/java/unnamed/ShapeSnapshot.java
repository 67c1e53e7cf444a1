/*
 * Stores a shape's bounds, style and stroke settings under a key and converts them to and from a
 * fixed binary record. writeTo emits four bounds floats, the style value, the fill flag, fill
 * colour, stroke width and stroke corner. read takes them back in the same order, so the two
 * methods must change together. Ints and floats take four little-endian bytes each and the flag
 * takes one byte, 33 bytes in all. The key is not written; read receives it from the caller.
 */
package unnamed;

import android.graphics.RectF;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ShapeSnapshot {
	public RectF bounds;
	public ImageScaleType.ShapeStyle style;
	public StrokeStyle metrics;
	public String key;

	public ShapeSnapshot(String key, RectF bounds, ImageScaleType.ShapeStyle style,
			StrokeStyle metrics) {
		super();
		this.bounds = bounds;
		this.style = style;
		this.key = key;
		this.metrics = metrics;
	}

	/**
	 * Bounds start at the origin and span the scale type's width and height; the stroke settings
	 * are wrapped in a new StrokeStyle.
	 */
	public ShapeSnapshot(ImageScaleType scale) {
		this(scale.getKey(), new RectF(0, 0, scale.getWidth(), scale.getHeight()), scale.getShapeStyle(),
				new StrokeStyle(scale.getStroke()));
	}

	/**
	 * The stream is closed on both success and failure, so the caller can't write anything after
	 * the record. An IOException is reported, not thrown.
	 */
	public void writeTo(OutputStream out) {
		try {
			writeFloat(out, bounds.left);
			writeFloat(out, bounds.top);
			writeFloat(out, bounds.right);
			writeFloat(out, bounds.bottom);
			writeInt(out, style.getValue());
			writeBoolean(out, metrics.isFill());
			writeInt(out, metrics.getFillColor());
			writeFloat(out, metrics.getStrokeWidth());
			writeFloat(out, metrics.getStrokeCorner());
			out.flush();
			out.close();
		} catch (IOException e) {
			ErrorReporter.report(e);
			try {
				out.close();
			} catch (IOException ignored) {
			}
		}
	}

	/**
	 * Returns null when the stream ends early or fails, after reporting the error; the stream is
	 * closed either way.
	 */
	public static ShapeSnapshot read(InputStream in, String key) {
		try {
			float left = readFloat(in);
			float top = readFloat(in);
			float right = readFloat(in);
			float bottom = readFloat(in);
			int styleValue = readInt(in);
			boolean fill = readBoolean(in);
			int fillColor = readInt(in);
			float strokeWidth = readFloat(in);
			float strokeCorner = readFloat(in);
			in.close();

			RectF bounds = new RectF(left, top, right, bottom);
			StrokeStyle metrics = new StrokeStyle(fill, strokeWidth,
					fillColor, strokeCorner );

			return new ShapeSnapshot(key, bounds, ImageScaleType.ShapeStyle.fromValue(styleValue), metrics);

		} catch (IOException e) {
			ErrorReporter.report(e);
			try {
				in.close();
			} catch (IOException ignored) {
			}
		}
		return null;
	}

	public static void writeBoolean(OutputStream out, boolean b)
			throws IOException {
		out.write(b ? 1 : 0);
	}

	public static boolean readBoolean(InputStream in) throws IOException {
		// Any nonzero byte reads as true.
		return in.read() != 0;
	}

	public static void writeInt(OutputStream out, int i) throws IOException {
		out.write(toBytes(i));
	}

	public static int readInt(InputStream in) throws IOException {
		byte[] bytes = new byte[4];
		int n = 0;
		// read may return fewer bytes than asked, so the loop repeats until all four arrive. A
		// return of -1 means the stream ended and is raised as EOFException.
		while (n < 4) {
			int count = in.read(bytes, n, 4 - n);
			if (count < 0) {
				throw new EOFException();
			}
			n += count;
		}
		return fromBytes(bytes);
	}

	public static void writeFloat(OutputStream out, float f)
			throws IOException {
		// Floats travel as their raw bit pattern, so readFloat restores the exact value written.
		out.write(toBytes(Float.floatToIntBits(f)));
	}

	public static float readFloat(InputStream in) throws IOException {
		return Float.intBitsToFloat(readInt(in));
	}

	// little-endian byte order
	public static byte[] toBytes(int i) {
		byte[] result = new byte[4];
		result[0] = (byte) (i & 0xFF);
		result[1] = (byte) ((i >> 8) & 0xFF);
		result[2] = (byte) ((i >> 16) & 0xFF);
		result[3] = (byte) (i >>> 24);
		return result;
	}

	public static int fromBytes(byte[] bytes) {
		// Byte 2 is shifted up 24 and then unsigned down 8, which lands it at bits 16 to 23. Byte
		// 3 is not masked, but shifting it by 24 discards its sign-extended bits. Example: bytes
		// 01 00 00 00 give 1.
		return bytes[0] & 0xFF | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 24
				>>> 8 | (bytes[3]) << 24;
	}
}
