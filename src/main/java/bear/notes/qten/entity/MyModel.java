package bear.notes.qten.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A saved drawing: the path of its picture file.
 */
public class MyModel extends LitePalSupport {
    private int id;
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
