/* Stand-in for the maker's name-guessing data library: entries from assets/dongman/names.txt ("name,picture" lines). */
package com.stark.guesstv.lib.module.dongman;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DmDataProvider {
    private static List<DmBean> beans;

    public static List<DmBean> getDmBeans() {
        if (beans == null) {
            beans = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open("dongman/names.txt"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    String[] p = line.split(",");
                    beans.add(new DmBean(p[0], "file:///android_asset/dongman/" + p[1]));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return beans;
    }

    /** n characters: the name's own, repeats kept, then other distinct ones from the other names, shuffled. */
    public static List<String> getDmNameOptions(DmBean bean, int n) {
        List<String> pool = new ArrayList<>();
        for (DmBean b : getDmBeans()) pool.addAll(b.getNameChars());
        Collections.shuffle(pool);
        List<String> list = new ArrayList<>(bean.getNameChars());
        for (String s : pool) if (list.size() < n && !list.contains(s)) list.add(s);
        Collections.shuffle(list);
        return list;
    }
}
