/*
 * Joins a result string array with commas and hands it to
 * ReleaseArticleActivity.publishArticleWith; errors are ignored.
 */
package unnamed;

import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;

public class JoinStringsCallback extends TypeCapture<String[]> {

    public final ReleaseArticleActivity activity;

    public JoinStringsCallback(ReleaseArticleActivity aty) {
        this.activity = aty;
    }

    @Override
    public void onSuccess(String[] result) {
        StringBuilder path = new StringBuilder();
        for (String i : result) {
            path.append(i);
            path.append(",");
        }
        // Drops the trailing comma, so {"a","b"} gives "a,b"; an empty array reaches
        // deleteCharAt(-1) and throws.
        path.deleteCharAt(path.length() - 1);

        ReleaseArticleActivity.publishArticleWith(activity, path.toString());
    }

    @Override
    public void onError(Exception e) {
    }
}
