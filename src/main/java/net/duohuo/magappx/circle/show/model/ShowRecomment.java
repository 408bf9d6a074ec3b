package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A recommended show in the head of a circle's show list.
 */
public class ShowRecomment {
    /**
     * Public fields without accessors: readers take them directly.
     */
    public String id;
    public User user;
    public String pic_tburl;
    public String link;
    public String videoUrl;
    public boolean is_applaud;
}
