/*
 * Holds public static String and long values that are not final, so any code can reassign them: a
 * JSON address, key strings, a default search term, an error marker and an interval.
 */
package com.lorsarex.helper;

public class StaticMembersMoreApps {
    public static String LINK_NA_MORE_APPS = "https://moreapps.example/catalog/apps.json";
    public static String KLJUC_TERMIN_ZA_PRETRAGU_MORE_APPS = "KLJUC_TERMIN_ZA_PRETRAGU_MORE_APPS";
    public static String KLJUC_VREME_ZADNJE_USPESNE_PROVERE_MORE_APPS = "KLJUC_VREME_ZADNJE_USPESNE_PROVERE_MORE_APPS";
    public static String TAG_TERMIN_ZA_PRETRAGU = "termin_za_pretragu";
    public static String DEFAULT_TERMIN_ZA_PRETRAGU = "SampleDeveloper";
    public static String ERROR = "UNKNOWN_ERROR";
    /**
     * Read as milliseconds, 3 × 24 × 60 × 60 × 1000 = 259200000.
     */
    public static long VREME_ZA_PROVERU_JSON = 259200000;//tri dana
}
