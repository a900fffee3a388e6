/* Stand-in for the maker's name-guessing data library: one entry, a name and its picture. */
package com.stark.guesstv.lib.module.dongman;

import java.util.Arrays;
import java.util.List;

public class DmBean {
    private final String name, img;

    DmBean(String name, String img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public String getImgPath() {
        return img;
    }

    /** The name's characters, one per item. */
    public List<String> getNameChars() {
        return Arrays.asList(name.split(""));
    }
}
