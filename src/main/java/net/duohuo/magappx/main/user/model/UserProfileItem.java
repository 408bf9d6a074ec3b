package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * A group of the user's profile fields, as the site defines them.
 */
public class UserProfileItem {
    private String name;
    /**
     * Null until set. The getter hands back the very list the setter stored, so changes made
     * through it reach this group.
     */
    private List<Item> items;

    /** One field: its id, its name, the user's value and whether it must be filled. */
    public static class Item {
        private String id;
        private String name;
        private String value;
        /**
         * Kept as the int the site sends. This class reads no meaning into its values.
         */
        private int required;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getRequired() {
            return required;
        }

        public void setRequired(int required) {
            this.required = required;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }
}
