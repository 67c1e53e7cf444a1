package unnamed;

/**
 * One image of a rich text: the src of its img tag, and the ways an image can be fitted.
 */
public class ImageScaleType {

    public final String url;

    public ImageScaleType(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public enum ShapeStyle {
        none, center, center_crop, center_inside, fit_center, fit_start, fit_end, fit_xy, fit_auto
    }
}
