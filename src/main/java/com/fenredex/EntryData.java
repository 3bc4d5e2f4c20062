/*
 * Holds app-wide static settings: a flag with a name and package pair, a further key string, AdMob
 * ad unit ids for a standard and a native full-screen interstitial, a table of native ad
 * initializers, and an HTML credits text for music tracks. InterstitialHelper reads the two
 * interstitial ids when it builds and loads its ads. Every member is static, so each is read
 * through the class name. The final strings are fixed at build time, while the non-final fields
 * can be reassigned by any code at run time.
 */
package com.fenredex;

import com.helper.nativeads.NativeAdInitializer;

/**
 * Only static members, so the class works as a namespace of settings and no instance state exists.
 */
public class EntryData {

    //Custom app or entry
    public static boolean custom_app = false;

    /**
     * Name paired with the package string below. Both are public and non-final, so any code may
     * change them, and later readers see whatever was assigned last.
     */
    public static String CA_name = "WhatsUP";
    /**
     * An Android application package name in the usual reverse-domain form.
     */
    public static String CA_package = "com.whatsapp";

    /**
     * A static final String set from a literal is a compile-time constant, which Java inlines into
     * every class that references it. Changing the value therefore means rebuilding those classes
     * too, and the same holds for the other final strings here.
     */
    public static final String FLURRY = "YOUR_FLURRY_API_KEY";


    //ADMOB PLACEMENT IDS
    public static final String ADMOB_INTERSTITIAL = "YOUR_ADMOB_INTERSTITIAL_ID";
    /**
     * InterstitialHelper passes this id to the native full-screen view's LoadNativeAd.
     * ADMOB_INTERSTITIAL above goes instead to the standard InterstitialAd through setAdUnitId, so
     * the two constants feed separate ad paths.
     */
    public static final String ADMOB_CUSTOM_FULLSCREEN_NATIVE_INTERSTITIAL = "YOUR_ADMOB_INTERSTITIAL_ID";

    /**
     * Each entry is built from an int (1, 4 and 9 here, in ascending order) and an ad unit id
     * string. The array reference is final but its slots are not, so code could replace entries in
     * place. The trailing comma after the last entry is legal in a Java array initializer and adds
     * no element, so the length is 3.
     */
    public static final NativeAdInitializer[] ADMOB_NATIVE_ADVANCED_ADS = {

            new NativeAdInitializer(1,"YOUR_ADMOB_NATIVE_AD_ID_1"),
            new NativeAdInitializer(4,"YOUR_ADMOB_NATIVE_AD_ID_2"),
            new NativeAdInitializer(9,"YOUR_ADMOB_NATIVE_AD_ID_3"),


    };


    /**
     * HTML credits text. Each entry is a dash, a track title, an anchor to the artist page and an
     * anchor to its Creative Commons licence (CC BY 3.0 or CC BY-SA 3.0), and each ends with two
     * <br/> tags that leave a blank line before the next. Because it holds anchors and tags, it
     * reads correctly only through an HTML-aware renderer; as plain text the markup would show
     * literally. New entries must keep the same markup and escape inner quotes with backslashes.
     * The field is public and non-final, so it can be reassigned at run time.
     */
    public static String htmlTextZaCredits =
            "- The Air Outside by <a href=\"https://soundcloud.com/s-kaymusic\">S KayMusic</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Exiledsoundz to the top cant stop me now by <a href=\"https://soundcloud.com/exiledsoundz\">Exiledsoundz</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Percocet by <a href=\"https://soundcloud.com/rap-beats-instrumental\">Rap Beats Type Instrumentals</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Instrumental Trap 03 by <a href=\"https://soundcloud.com/micro-climas-produccion-musical-oficial\">Micro Climas, Producción Musical</a> (<a href=\"https://creativecommons.org/licenses/by-sa/3.0/\">CC BY-SA 3.0</a>)<br/><br/>" +
                    "- Instrumental Hip Hop 06 by <a href=\"https://soundcloud.com/micro-climas-produccion-musical-oficial\">Micro Climas, Producción Musical</a> (<a href=\"https://creativecommons.org/licenses/by-sa/3.0/\">CC BY-SA 3.0</a>)<br/><br/>" +
                    "- BeatStyle Instrumental 2 by <a href=\"https://soundcloud.com/damien-hannah-2\">ILLskILL</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- I Do This Instrumental by <a href=\"https://soundcloud.com/clockworkmuzik\">ClockworkMuzikGroup</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Feel Good Grange by <a href=\"https://soundcloud.com/isaacluz\">Isaac de la Luz</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Pluto Tracks - Mountains by <a href=\"https://soundcloud.com/plutotracks\">PlutoTracks</a> (<a href=\"https://creativecommons.org/licenses/by-sa/3.0/\">CC BY-SA 3.0</a>)<br/><br/>" +
                    "- Love X Peace by <a href=\"https://soundcloud.com/chize\">Chize</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Night on Piz Gloria by <a href=\"https://soundcloud.com/gerardkelly\">Gerard Kelly</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Psoriasis by <a href=\"https://soundcloud.com/vikinghorns\">vikinghorns</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Belgrade 2 Ibiza Mix by <a href=\"https://soundcloud.com/elce\">eLCe</a> (<a href=\"https://creativecommons.org/licenses/by-sa/3.0/\">CC BY-SA 3.0</a>)<br/><br/>" +
                    "- Smoker's Delight by <a href=\"https://soundcloud.com/brt\">bRt</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Heartless by <a href=\"https://soundcloud.com/rap-beats-instrumental\">Rap Beats Type Instrumentals</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Friendship by <a href=\"https://soundcloud.com/rap-beats-instrumental\">Rap Beats Type Instrumentals</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Tempted by <a href=\"https://soundcloud.com/rap-beats-instrumental\">Rap Beats Type Instrumentals</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Memories by <a href=\"https://soundcloud.com/nature6\">DIsen Gage Nature</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Chums by <a href=\"https://soundcloud.com/nature6\">DIsen Gage Nature</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Hangover by <a href=\"https://soundcloud.com/nature6\">DIsen Gage Nature</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Them by <a href=\"https://soundcloud.com/nature6\">DIsen Gage Nature</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Me by <a href=\"https://soundcloud.com/nature6\">DIsen Gage Nature</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Foolery by <a href=\"https://soundcloud.com/nature6\">DIsen Gage Nature</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Freedom by <a href=\"https://soundcloud.com/twisterium\">Background Music For Videos</a> (<a href=\"https://creativecommons.org/licenses/by-sa/3.0/\">CC BY-SA 3.0</a>)<br/><br/>" +
                    "- Déjà vu by <a href=\"https://soundcloud.com/schizoidbeats\">SchizoidMusic</a> (<a href=\"https://creativecommons.org/licenses/by-sa/3.0/\">CC BY-SA 3.0</a>)<br/><br/>" +
                    "- WILD WEST by <a href=\"https://soundcloud.com/plutotracks\">PlutoTracks</a> (<a href=\"https://creativecommons.org/licenses/by-sa/3.0/\">CC BY-SA 3.0</a>)<br/><br/>" +
                    "- Pumping by <a href=\"https://soundcloud.com/twisterium\">Background Music For VideosPro Unlimited</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Energy of Beauty by <a href=\"https://soundcloud.com/twisterium\">Background Music For VideosPro Unlimited</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Last Love On Earth by <a href=\"https://soundcloud.com/twisterium\">Background Music For VideosPro Unlimited</a> (<a href=\"https://creativecommons.org/licenses/by-sa/3.0/\">CC BY-SA 3.0</a>)<br/><br/>" +
                    "- Romantic Funk by <a href=\"https://soundcloud.com/twisterium\">Background Music For VideosPro Unlimited</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Romantic Folk Loop by <a href=\"https://soundcloud.com/twisterium\">Background Music For VideosPro Unlimited</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Mientras tu duermes While you sleep by <a href=\"https://soundcloud.com/vlad-timo\">DJ Ruso</a> (<a href=\"https://creativecommons.org/licenses/by-sa/3.0/\">CC BY-SA 3.0</a>)<br/><br/>" +
                    "- Romantic ballad by <a href=\"https://soundcloud.com/germanolins\">GermanoLins</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Flying in The Clouds by <a href=\"https://soundcloud.com/ashamaluevmusic\">AShamaluevMusic</a> (<a href=\"https://creativecommons.org/licenses/by-sa/3.0/\">CC BY-SA 3.0</a>)<br/><br/>" +
                    "- Romantic Rattle by <a href=\"https://soundcloud.com/richnines\">Rich Nines</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Motorcycling by <a href=\"https://soundcloud.com/magic-juand\">マジック ジュアンド Ｂｅａｔｍａｋｅｒ</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Hawaiian Morning by <a href=\"https://soundcloud.com/jetflystation\">JET FLY</a> (<a href=\"https://creativecommons.org/licenses/by-sa/3.0/\">CC BY-SA 3.0</a>)<br/><br/>" +
                    "- Fading Embers by <a href=\"https://soundcloud.com/user-563485922\">GhasltyHelping</a> (<a href=\"https://creativecommons.org/licenses/by-sa/3.0/\">CC BY-SA 3.0</a>)<br/><br/>" +
                    "- Lovey Dovey by <a href=\"https://soundcloud.com/dabeathandle\">ojos daBeatHandle</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>" +
                    "- Beautiful and Dangerous by <a href=\"https://soundcloud.com/dust-collector-382416609\">DuST Sound Collector</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">CC BY 3.0</a>)<br/><br/>";
}
