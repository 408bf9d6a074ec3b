/*
 * Groups what heads a circle's show list into one object; ShowInfo extends it and reads the
 * circle's joined flag through getCircle.
 */
package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.IconName;

import java.util.List;

/**
 * The head of a circle's show list: the circle, its recommended topics and recommended shows.
 */
public class ShowListHeadModel {
    /**
     * Null until set; ShowInfo.isjoined checks for that before asking the circle.
     */
    private ShowCircleInfo circle;
    /**
     * Both lists are held as given, so callers share them with this object.
     */
    private List<IconName> topicRecommend;
    private List<ShowRecomment> recomments;

    public ShowCircleInfo getCircle() {
        return circle;
    }

    public void setCircle(ShowCircleInfo circle) {
        this.circle = circle;
    }

    public List<IconName> getTopicRecommend() {
        return topicRecommend;
    }

    public void setTopicRecommend(List<IconName> topicRecommend) {
        this.topicRecommend = topicRecommend;
    }

    public List<ShowRecomment> getRecomments() {
        return recomments;
    }

    public void setRecomments(List<ShowRecomment> recomments) {
        this.recomments = recomments;
    }
}
