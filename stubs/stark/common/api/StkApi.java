/*
 * Stand-in for the maker's SDK resource API (stark SDK, not served): asks the resource server
 * (stubs/server) for a tag's resources. The system property stk.server (default
 * http://localhost:8321) stands for the code's hosts https://api.example and https://resource.example.
 */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import callback.LoadMoreListener;
import stark.common.bean.StkResourceBean;

public class StkApi {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Map<String, Object> createParamMap(int page, int size) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page", page);
        map.put("size", size);
        return map;
    }

    /** Sends the request on a background thread; cb gets the list, or false and the error, on the main thread. */
    public static void getTagResourceList(Object owner, String url, Map params, LoadMoreListener cb) {
        new Thread(() -> {
            String[] msg = new String[1];
            List<StkResourceBean> list;
            try {
                list = fetch(url, params, msg);
            } catch (Exception e) {
                list = null;
                msg[0] = e.toString();
            }
            List<StkResourceBean> result = list;
            MAIN.post(() -> cb.onResult(result != null, msg[0], result));
        }).start();
    }

    private static List<StkResourceBean> fetch(String url, Map<?, ?> params, String[] msg) throws Exception {
        StringBuilder u = new StringBuilder(url.replaceFirst("^https://(api|resource)\\.example",
                System.getProperty("stk.server", "http://localhost:8321")));
        char sep = '?';
        for (Map.Entry<?, ?> e : params.entrySet()) {
            u.append(sep).append(e.getKey()).append('=').append(e.getValue());
            sep = '&';
        }
        HttpURLConnection c = (HttpURLConnection) new URL(u.toString()).openConnection();
        if (c.getResponseCode() != 200) throw new Exception("HTTP " + c.getResponseCode());
        JSONObject o = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        JSONArray a = o.getJSONArray("data");
        List<StkResourceBean> list = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            JSONObject r = a.getJSONObject(i);
            list.add(new StkResourceBean(r.getString("name"), r.getString("read_url"), r.getString("thumbnail_url")));
        }
        msg[0] = o.getString("msg");
        return list;
    }
}
