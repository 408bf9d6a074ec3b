/*
 * Plain data holder pairing a share task's description text with an integer value.
 */
package net.duohuo.magappx.common.dataview.model;

public class ShareTaskItem {
    /**
     * 分享任务描述文本
     */
    public String text;

    public int val;
}
