/*
 * Holds one category's id, display name, thumbnail address and sort order as plain fields with
 * getters and setters; CategoryResponseHandler fills one for each entry of the server's data
 * array.
 */
package photo.video.fullscreenstatus.model;

public class CategoryModel {

    private String catId;
    private String thumbUrl;
    private int order;
    private String name;

    public String getCatId() {
        return catId;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public int getOrder() {
        return order;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
