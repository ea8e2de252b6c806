/*
 * An immutable value holding one ad's id, name, text and store URL. The id keys that ad's stored
 * start count in AppAdStorage, and the tests pass HTML in name and text.
 */
package king.james.bible.android.appad;

public class AppAd {
    private final int id;
    private final String name;
    private final String text;
    private final String url;

    public AppAd(int id, String name, String text, String url) {
        this.id = id;
        this.name = name;
        this.text = text;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
