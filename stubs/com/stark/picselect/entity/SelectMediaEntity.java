// Stand-in for the picker library's media entry (com.stark.picselect): one picture file.
package com.stark.picselect.entity;

public class SelectMediaEntity {
    public final String path;

    public SelectMediaEntity(String path) {
        this.path = path;
    }
}
