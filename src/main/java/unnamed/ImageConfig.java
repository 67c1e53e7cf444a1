package unnamed;

/**
 * Crop settings for a picked or taken photo: the crop's width and height, and whether the app crops
 * it itself.
 */
public class ImageConfig {

    public final int width;
    public final int height;
    public final boolean ownCrop;

    public ImageConfig(int width, int height, boolean ownCrop) {
        this.width = width;
        this.height = height;
        this.ownCrop = ownCrop;
    }

    public static class ImageConfigBuilder {
        public int width;
        public int height;
        public boolean ownCrop;

        public ImageConfigBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public ImageConfigBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public ImageConfigBuilder setOwnCrop(boolean ownCrop) {
            this.ownCrop = ownCrop;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(width, height, ownCrop);
        }
    }
}
