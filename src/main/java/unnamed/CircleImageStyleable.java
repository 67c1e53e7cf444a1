/*
 * Holds the attribute array for CircleImageView together with index constants. Each constant is
 * the position of its attribute in that array, so civ_border_width, 2, names the third entry.
 */
package unnamed;

public final  class CircleImageStyleable {
	public static final int CircleImageView_civ_border_color = 0;

	public static final int CircleImageView_civ_border_overlay = 1;

	public static final int CircleImageView_civ_border_width = 2;

	public static final int CircleImageView_civ_circle_background_color = 3;

	public static final int CircleImageView_civ_fill_color = 4;

	public static final int[] CircleImageView = {
			0x7f030087, 0x7f030088, 0x7f030089, 0x7f03008a,
			0x7f03008b
	};
}
