/*
 * Holds a fixed table of coefficient matrices keyed by channel count, plus a helper that lists the
 * ids of the current audio output devices. The static initializer runs once, at class load. For
 * each channel count from 3 to 8 it joins that count's two-value pairs, in order, into one float
 * array and stores a ChannelMatrix under the count in curveTable. getOutputDeviceIds queries
 * AudioManager and does not use the table.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AudioRoutingUtil {
    public static volatile Set cachedDeviceIds;
    public static final LinkedHashMap curveTable;

    static {
        // Coefficient pairs per channel count, flattened into one array per entry.
        Map mapOfPairs = vu3.h0(new Pair2(3, ListUtils2.listOf(new float[]{1.0f, 0.0f}, new float[]{0.0f, 1.0f}, new float[]{0.7071f, 0.7071f})), new Pair2(4, ListUtils2.listOf(new float[]{1.0f, 0.0f}, new float[]{0.0f, 1.0f}, new float[]{0.7071f, 0.0f}, new float[]{0.0f, 0.7071f})), new Pair2(5, ListUtils2.listOf(new float[]{1.0f, 0.0f}, new float[]{0.0f, 1.0f}, new float[]{0.7071f, 0.7071f}, new float[]{0.7071f, 0.0f}, new float[]{0.0f, 0.7071f})), new Pair2(6, ListUtils2.listOf(new float[]{1.0f, 0.0f}, new float[]{0.0f, 1.0f}, new float[]{0.7071f, 0.7071f}, new float[]{0.5f, 0.5f}, new float[]{0.7071f, 0.0f}, new float[]{0.0f, 0.7071f})), new Pair2(7, ListUtils2.listOf(new float[]{1.0f, 0.0f}, new float[]{0.0f, 1.0f}, new float[]{0.7071f, 0.7071f}, new float[]{0.5f, 0.5f}, new float[]{0.7071f, 0.0f}, new float[]{0.0f, 0.7071f}, new float[]{0.5f, 0.5f})), new Pair2(8, ListUtils2.listOf(new float[]{1.0f, 0.0f}, new float[]{0.0f, 1.0f}, new float[]{0.7071f, 0.7071f}, new float[]{0.5f, 0.5f}, new float[]{0.7071f, 0.0f}, new float[]{0.0f, 0.7071f}, new float[]{0.7071f, 0.0f}, new float[]{0.0f, 0.7071f})));
        // Capacity comes from vu3.f0 applied to the entry count; a LinkedHashMap keeps keys in the
        // order the source map yields them.
        LinkedHashMap linkedHashMap = new LinkedHashMap(vu3.f0(mapOfPairs.size()));
        Iterator it = mapOfPairs.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            // The same key read again as a primitive for the ChannelMatrix, while key stays boxed
            // for use as the map key.
            int iIntValue = ((Number) entry.getKey()).intValue();
            Iterable<float[]> iterable = (List) entry.getValue();
            ArrayList arrayList = new ArrayList();
            for (float[] fArr : iterable) {
                // Throws NullPointerException for a null pair before anything from it is appended.
                fArr.getClass();
                ListUtils.addAll(arrayList, new FloatArrayList(fArr));
            }
            // Each key has as many pairs as its channel count, so the array holds twice that many
            // floats: key 3 yields 6 values and key 8 yields 16.
            float[] fArrE1 = ListUtils.toFloatArray(arrayList);
            linkedHashMap.put(key, new ChannelMatrix(iIntValue, fArrE1));
        }
        curveTable = linkedHashMap;
    }

    public static Set getOutputDeviceIds(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(AudioManager.class);
        HashSet set;
        if (audioManager != null) {
            // 2 is AudioManager.GET_DEVICES_OUTPUTS, so only output devices are listed; collecting
            // ids into a set collapses any repeats to one entry.
            AudioDeviceInfo[] devices = audioManager.getDevices(2);
            if (devices != null) {
                set = new HashSet();
                for (AudioDeviceInfo audioDeviceInfo : devices) {
                    set.add(Integer.valueOf(audioDeviceInfo.getId()));
                }
            } else {
                set = null;
            }
        } else {
            set = null;
        }
        // A missing AudioManager and a null device array both end here and return uy1.k instead of
        // null.
        if (set == null) {
            return uy1.k;
        }
        return set;
    }
}
