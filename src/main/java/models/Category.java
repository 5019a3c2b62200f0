package models;

import java.io.Serializable;

/**
 * One entry of assets/Category.json; serializable, since it travels as the "data" extra.
 */
public class Category implements Serializable {
    public String name;
    public String icon;
    /**
     * id chooses the lesson file subCategory<id>.json.
     */
    public int id;
}
