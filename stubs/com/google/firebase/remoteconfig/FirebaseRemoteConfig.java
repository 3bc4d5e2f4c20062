// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves.
// Values live in memory; setDefaultsAsync sets them as the console would publish them.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private Map<String, Object> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public boolean getBoolean(String key) {
        Object value = values.get(key);
        return value != null && Boolean.parseBoolean(value.toString());
    }

    public void setDefaultsAsync(Map<String, Object> defaults) {
        values = new HashMap<>(defaults);
    }
}
