/* Stand-in for the maker's SDK resource item (stark SDK, not served): one entry of a tag's list. */
package stark.common.bean;

public class StkResourceBean {
    private final String name, read_url, thumbnail_url;

    public StkResourceBean(String name, String read_url, String thumbnail_url) {
        this.name = name;
        this.read_url = read_url;
        this.thumbnail_url = thumbnail_url;
    }

    public String getName() {
        return name;
    }

    public String getRead_url() {
        return read_url;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }
}
