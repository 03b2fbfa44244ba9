package bear.notes.qten.entity;

import java.io.Serializable;

/**
 * An article that the detail screen fetches and shows.
 */
public class ArticleModel implements Serializable {
    public String url;
}
