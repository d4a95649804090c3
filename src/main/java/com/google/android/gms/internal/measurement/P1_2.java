package com.google.android.gms.internal.measurement;

import android.content.Context;

/**
 * The config repository: an int stored by key.
 */
public interface P1_2 {
    int getInt(Context context, String key);

    void putInt(Context context, String key, int value);
}
