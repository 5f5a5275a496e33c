package flc.ast.bean;

import java.util.ArrayList;

/**
 * One memo. The time string it was created at is also its id, the key that updates and removals
 * match.
 */
public class MyMemoBean {
    public String id;
    public String time;
    public String title;
    public String content;
    public ArrayList<String> imageList;
    public int tagKind;

    public MyMemoBean(String time, String title, String content, ArrayList<String> imageList, int tagKind) {
        this.id = time;
        this.time = time;
        this.title = title;
        this.content = content;
        this.imageList = imageList;
        this.tagKind = tagKind;
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }
}
