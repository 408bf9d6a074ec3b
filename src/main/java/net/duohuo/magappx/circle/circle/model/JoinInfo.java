/*
 * Holds a circle id, a joined flag and an int type, all three set once by the constructor.
 */
package net.duohuo.magappx.circle.circle.model;

public class JoinInfo {

    public String circle_id;
    public boolean isJoined;
    public int type;

    public JoinInfo(boolean isjoined, String circle_id, int type) {
        this.circle_id = circle_id;
        this.isJoined = isjoined;
        this.type = type;
    }
}
