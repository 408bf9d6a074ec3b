package top.zibin.luban;

/**
 * Stand-in for the image compression library (not served here): which paths to compress.
 */
public interface CompressionPredicate {
    boolean apply(String path);
}
