package net.duohuo.magappx.common.view;

/**
 * Content of text, pictures and a video, as a comment carries it.
 */
public class RichContent {

    /** A video sent with a comment: the upload ids of its cover and of the video itself. */
    public static class Pic {
        public String thumbAid;
        public String videoAid;
    }
}
