/*
 * Turns org.json objects and JSON text into AppConfig, ListBundle, ResultData and ExtraInfo
 * objects. parseConfig and parseResult both pass their target through fillResult for the shared
 * fields, fillResult calls parseExtra for a nested object, and toStringList converts every array.
 * Missing keys fall back to defaults rather than causing a failure, and each public method logs
 * the fastjson serialization of its result when AppContext.isDebug() is true. Every method times
 * itself and prints the elapsed milliseconds only when they exceed a fixed constant, including on
 * its early-return paths.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonRecordParser {

    /**
     * A null detail yields an AppConfig with only its own default field values. Passing config to
     * fillResult requires AppConfig to be a ResultData subtype.
     */
    public static AppConfig parseConfig(JSONObject detail) {
        long start = System.currentTimeMillis();
        AppConfig config = new AppConfig();
        if (null != detail) {
            fillResult(config, detail);
            config.enabled = detail.optBoolean(StringDecoder.decode(""), false);
            config.title = detail.optString(StringDecoder.decode(""));
            config.subtitle = detail.optString(StringDecoder.decode(""));
            config.description = detail.optString(StringDecoder.decode(""));
            config.label = detail.optString(StringDecoder.decode(""));
            config.visible = detail.optBoolean(StringDecoder.decode(""), false);
            config.checked = detail.optBoolean(StringDecoder.decode(""), false);
            // The has check means an absent key leaves timestamp at whatever value AppConfig gave
            // it, instead of overwriting it with the 0L fallback.
            if (detail.has(StringDecoder.decode(""))) {
                config.timestamp = detail.optLong(StringDecoder.decode(""), 0L);
            }
            config.required = detail.optBoolean(StringDecoder.decode(""), false);
            config.actionText = detail.optString(StringDecoder.decode(""));
            config.actionUrl = detail.optString(StringDecoder.decode(""));
            config.items = toStringList(detail.optJSONArray(StringDecoder.decode("")));
            config.note = detail.optString(StringDecoder.decode(""));
            config.source = detail.optString(StringDecoder.decode(""));
        }
        if (AppContext.isDebug()) {
            Logger.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + JSON.toJSONString(config));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715235444042L) {
            System.out.println(elapsed + "");
        }
        return config;
    }

    /**
     * Returns null for null or empty text and for text that is not a JSON object. Valid JSON that
     * lacks one of the arrays yields an empty list for that field, never null.
     */
    public static ListBundle parseLists(String list) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(list)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1715235444042L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        ListBundle bundle = new ListBundle();
        try {
            JSONObject object = new JSONObject(list);
            bundle.primaryItems = toStringList(object.optJSONArray(StringDecoder.decode("")));
            bundle.secondaryItems = toStringList(object.optJSONArray(StringDecoder.decode("")));
            bundle.extraItems = toStringList(object.optJSONArray(StringDecoder.decode("")));
        } catch (JSONException e) {
            e.printStackTrace();
            // Drops the partly filled bundle so callers see null for malformed input; the debug
            // log below then serializes null.
            bundle = null;
        }
        if (AppContext.isDebug()) {
            Logger.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + JSON.toJSONString(bundle));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715235444042L) {
            System.out.println(elapsed + "");
        }
        return bundle;
    }

    /**
     * Unlike parseLists, this never returns null: a null detail still produces a ResultData left
     * at its defaults.
     */
    public static ResultData parseResult(JSONObject detail) {
        long start = System.currentTimeMillis();
        ResultData data = new ResultData();
        fillResult(data, detail);
        if (AppContext.isDebug()) {
            Logger.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + JSON.toJSONString(data));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715235444042L) {
            System.out.println(elapsed + "");
        }
        return data;
    }

    private static void fillResult(ResultData data, JSONObject detail) {

        long start = System.currentTimeMillis();
        if (null == detail) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1715235444042L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // Defaults differ per key: active falls back to true and count to 1, while type falls back
        // to 0 and hidden and locked to false.
        data.id = detail.optString(StringDecoder.decode(""));
        data.active = detail.optBoolean(StringDecoder.decode(""), true);
        data.type = detail.optInt(StringDecoder.decode(""), 0);
        data.count = detail.optInt(StringDecoder.decode(""), 1);
        // extraInfo becomes null when the nested value is absent or is not an object, because
        // optJSONObject then gives null and parseExtra returns null for it.
        data.extraInfo = parseExtra(detail.optJSONObject(StringDecoder.decode("")));
        data.hidden = detail.optBoolean(StringDecoder.decode(""), false);
        data.name = detail.optString(StringDecoder.decode(""));
        data.locked = detail.optBoolean(StringDecoder.decode(""), false);

        data.tags = toStringList(detail.optJSONArray(StringDecoder.decode("")));
        data.updateTime = detail.optLong(StringDecoder.decode(""), 0L);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715235444042L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Always returns a new, non-null list owned by the caller. Elements whose string form is empty
     * are dropped, so ["a", "", 3] gives ["a", "3"].
     */
    private static List<String> toStringList(JSONArray array) {
        long start = System.currentTimeMillis();

        List<String> list = new ArrayList<>();
        if (null != array && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                String value = array.optString(i);
                if (!TextUtils.isEmpty(value)) {
                    list.add(value);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715235444042L) {
            System.out.println(elapsed + "");
        }
        return list;
    }

    /**
     * Mirrors fillResult's null check but returns null, so the caller can tell an absent nested
     * object from one that has default values.
     */
    private static ExtraInfo parseExtra(JSONObject info) {
        long start = System.currentTimeMillis();
        if (null == info) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1715235444042L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        ExtraInfo extra = new ExtraInfo();
        extra.enabled = info.optBoolean(StringDecoder.decode(""), false);
        extra.interval = info.optLong(StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715235444042L) {
            System.out.println(elapsed + "");
        }
        return extra;
    }
}
