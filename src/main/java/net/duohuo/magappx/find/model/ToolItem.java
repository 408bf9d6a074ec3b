package net.duohuo.magappx.find.model;

/**
 * A tool the user can add: marked by its marking, drawn with its picture.
 */
public class ToolItem {
    public String picId;
    public String marking;
    public String name;
    public boolean isAdd;
}
