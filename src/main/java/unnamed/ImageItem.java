package unnamed;

/**
 * One picked image: the path of its local file.
 */
public class ImageItem {
    public String path;

    public ImageItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
