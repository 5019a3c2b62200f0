package models;

/**
 * One lesson entry of assets/subCategory<id>.json.
 */
public class SubCategory {
    /**
     * name is shown in the lesson row and sent as the "title" extra.
     */
    public String name;
    public int id;
}
