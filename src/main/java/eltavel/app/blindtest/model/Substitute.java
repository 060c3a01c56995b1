/*
 * Read-only holder pairing a stringId with an image URL, exposed only through its two getters.
 */
package eltavel.app.blindtest.model;

public class Substitute {

    private int stringId;
    private String imageUrl;

    /**
     * Leaves imageUrl null, so getImageUrl returns null for objects built this way.
     */
    @Deprecated
    public Substitute(int stringId) {
        this.stringId = stringId;
    }

    public Substitute(int stringId, String imageUrl) {
        this.stringId = stringId;
        this.imageUrl = imageUrl;
    }

    public int getStringId() {
        return stringId;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
