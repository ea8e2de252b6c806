/*
 * Holds two dictionary favorites values for export as plain strings. Both start empty rather than
 * null, so the getters return null only after a setter is passed null.
 */
package king.james.bible.android.model.export;

public class DictionaryFavorites {
    private String favoritesMap = "";
    private String favoritesStrongsSet = "";

    public String getFavoritesMap() {
        return favoritesMap;
    }

    public void setFavoritesMap(String favoritesMap) {
        this.favoritesMap = favoritesMap;
    }

    public String getFavoritesStrongsSet() {
        return favoritesStrongsSet;
    }

    public void setFavoritesStrongsSet(String favoritesStrongsSet) {
        this.favoritesStrongsSet = favoritesStrongsSet;
    }
}
