/*
 * Maps the app's channel string resource to a numeric channel id through a fixed table. getValue
 * reads R.string.channel from the App instance on each call and looks it up.
 */
package bear.notes.qten.entity;

import bear.notes.qten.App;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import tai.diary.products.R;

public final class ChannelIdConfig {

    private static final HashMap<String,Integer> values = MapsKt.hashMapOf(
            TuplesKt.to("huawei",8),
            TuplesKt.to("vivo",9),
            TuplesKt.to("xiaomi",11),
            TuplesKt.to("oppo",12),
            TuplesKt.to("tecent",13),
            TuplesKt.to("wandoujia",14),
            TuplesKt.to("three",15),
            TuplesKt.to("baidu",16),
            TuplesKt.to("meizu",17)
    );

    private ChannelIdConfig() {
    }

    /**
     * Returns null when the channel string is not one of the nine keys.
     */
    public static final Integer getValue() {
        return values.get(App.getInstance().getString(R.string.channel));
    }

}
