// Stands in for the JiaoZi video player library's cn.jzvd.JZDataSource: the data source of a
// player (its URL and title).
package cn.jzvd;

public class JZDataSource {
    final Object url;
    final String title;

    JZDataSource(Object url, String title) {
        this.url = url;
        this.title = title;
    }

    /** The current URL. */
    public Object getCurrentUrl() {
        return url;
    }

    /** Whether this source holds the given URL. */
    public boolean containsTheUrl(Object url) {
        return this.url == null ? url == null : this.url.equals(url);
    }
}
