package common.app.base.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson the older app's stores read and write with.
 */
public class GsonFactory {
    public final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
}
