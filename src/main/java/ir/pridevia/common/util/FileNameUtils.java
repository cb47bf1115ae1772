package ir.pridevia.common.util;

public class FileNameUtils {

    /**
     * The last path segment of a url, without its query, e.g. ".../a/b.mp4?x=1" gives "b.mp4".
     */
    public static String getFileNameFromUrl(String url) {
        String path = url.split("[?#]")[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
