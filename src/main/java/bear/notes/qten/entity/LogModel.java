/*
 * LitePal row for notes. RecordModel extends it, so the same columns also make up the footprint
 * table. id has a getter and no setter and is left to LitePal. date may be null, and LogAdapter
 * then shows no time.
 */
package bear.notes.qten.entity;

import java.util.Date;

import org.litepal.crud.LitePalSupport;

/**
 * A note: title, content, an optional picture and the time it was written.
 */
public class LogModel extends LitePalSupport {
    private int id;
    private String title;
    private String content;
    private String img;
    private Date date;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
