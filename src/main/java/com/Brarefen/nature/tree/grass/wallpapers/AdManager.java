/*
 * Runs interstitial ads from AdMob, Audience Network and Unity Ads through a waterfall of up to
 * three slots, with all settings kept in the "predictedthangabalu" shared preferences. loadConfig
 * fills those preferences from an XOR-encoded raw resource. syncConfig calls initAds, builds or
 * reads a versioned AdConfig JSON and preloads an ad; when online, it compares the local version
 * with a Firebase copy to upload or download it. loadInterstitial and showInterstitial pick the
 * first slot still under its daily show and click caps, loadAd starts one load at a time, and
 * showAd counts each show per day. All state is static, so only one load and one show are tracked
 * at a time.
 */
package com.Brarefen.nature.tree.grass.wallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class AdManager {


    /**
     * Application context used for the error toasts raised inside loadAd.
     */
    private static Context principe;

    /**
     * True while a load is in flight; loadAd returns early while it is set, and the load and show
     * callbacks clear it.
     */
    private static boolean converting;

    /**
     * Number of loadAd calls since initAds last reset it; isLoaded reports false while it is zero.
     */
    private static int lulu = 0;
    /**
     * Decides whether the waterfalls run at all; initAds sets it true and preloadMainAd redraws it
     * from the config percentage.
     */
    public static boolean adsOn;
    private static long grinder;
    /**
     * Whether the current load should be shown as soon as it arrives; read by the load callbacks.
     */
    private static boolean fishes;

    /**
     * Unit id of the slot last passed to loadAd, or null after loadInterstitial finds no eligible
     * slot.
     */
    private static String dylan = null;
    /**
     * Network name of the slot last passed to loadAd; isLoaded compares it with the requested
     * network.
     */
    private static String spot = null;

    private static Activity limit;
    /**
     * Activity that the SDK callbacks use for preferences and for showing; isLoaded, loadAd and
     * showInterstitial all overwrite it.
     */
    private static Activity sqrt;
    /**
     * Application context for toasts in isLoaded and showAd; only showInterstitial sets it.
     */
    private static Context hates;

    /**
     * Activity kept by syncConfig for the Firebase callbacks and downloadConfig.
     */
    private static Activity filth;
    private static boolean showPreload;
    /**
     * Loaded AdMob interstitial; set on load and cleared when shown or when loading fails.
     */
    public static InterstitialAd stored;

    /**
     * Activity handed to the network SDKs when loading.
     */
    private static Activity valentino;
    /**
     * Enables error toasts across this class; preloadMainAd sets it from the config.
     */
    private static boolean busch = false;
    /**
     * Unity show listener; a non-null value means loadAd prepared a Unity slot.
     */
    private static IUnityAdsShowListener oman;
    /**
     * Unity placement id split from the unit id in loadAd.
     */
    private static String prescribe = "";
    private static AdRequest kamik;

    /**
     * Firebase database handle, set only when syncConfig runs online.
     */
    private static  FirebaseDatabase sentinel;
    /**
     * Remote config version read from the "players" child.
     */
    private static Long jag;
    /**
     * Local config version, from the "mechanism" preference or features.
     */
    private static Long dans;

    /**
     * True while an ad is being shown; showAd sets it and the network callbacks clear it, so a
     * second show is refused meanwhile.
     */
    private static boolean games;
    /**
     * Fallback value for the "exchange" and "suranjan" preferences.
     */
    private static String parrot;
    private static int sole;
    /**
     * Appended to error log messages.
     */
    private static String christine;
    /**
     * AdMob ready flag set by its load callback.
     */
    private static boolean vaccine;
    /**
     * Unity ready flag set by its load callback.
     */
    private static boolean surprising;
    private static boolean squash;
    /**
     * Network names read in initAds; each is matched against a slot's permitted field to choose
     * the SDK.
     */
    private static String unityName;
    private static String facebookName;
    /**
     * Unity game id split from the unit id in loadAd.
     */
    private static String thickness = "";
    /**
     * Audience Network interstitial for the current load.
     */
    private static com.facebook.ads.InterstitialAd theology;
    private static String admobName;
    /**
     * Slot of the current load; its skip parameters are passed to skipShow by the load callbacks.
     */
    private static AdSlot loadingSlot;

    /**
     * Local config version parsed from the "exchange" preference; it is also the bound for the
     * per-session draws.
     */
    private static long features;

    private static SharedPreferences saving;
    /**
     * App id of the current load; show counters and failover bars are keyed by it.
     */
    private static String biblical;

    /**
     * Empty-string default for preference reads, set in initAds; it is null until then.
     */
    private static String chahel;
    private static String scheduler;

    /**
     * Slot chosen by the latest waterfall run.
     */
    private static AdSlot lavana;
    /**
     * App id paired with that slot, or a single space when no slot was chosen.
     */
    private static String propecia;
    /**
     * Slot chosen by the latest loadInterstitial run.
     */
    private static AdSlot adsense;
    /**
     * App id paired with that slot in loadInterstitial.
     */
    private static String prepares;
    /**
     * The six arguments of the last loadInterstitial call, kept so the load-failure callbacks can
     * rerun it.
     */
    private static String cities;
    private static String biased;
    private static String barindra;
    private static String profound;
    private static String concept;
    private static String workspace;
    /**
     * Slot name from the latest showAd call; click counters are keyed by it.
     */
    private static String judiciary;

    /**
     * Returns the slot name of the latest showAd call, or null before any show.
     */
    public static String lastShownSlot() {
        return judiciary;
    }

    /**
     * Fetches the remote node once, at the path formed from the "coherent" and "predicts"
     * preferences. On data it stores the remote AdConfig as JSON under "buildings" and the remote
     * version under "mechanism", then preloads again so the new settings take effect. It needs
     * sentinel and filth, both set by syncConfig.
     */
    private static void downloadConfig(final Activity context){



        SharedPreferences tack = context.getSharedPreferences("predictedthangabalu", 0);
        String allfins = tack.getString("coherent",chahel);
        String local = tack.getString("predicts",chahel);


        sentinel
                .getReference(allfins+local)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        // A node with no data gives null, and the stored config is then left
                        // unchanged.
                        RemoteAdConfig conference = dataSnapshot.getValue(RemoteAdConfig.class);
                        if(conference!=null) {
                            SharedPreferences tack = filth.getSharedPreferences("predictedthangabalu", 0);
                            SharedPreferences.Editor tackRem = tack.edit();
                            Gson gson = new Gson();
                            tackRem.putString("buildings", gson.toJson(conference.maximize));
                            tackRem.putLong("mechanism", conference.players);
                            tackRem.apply();
                            preloadMainAd(filth);
                        }
                    }



                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // Shows the database error as a long toast whether or not busch is set.
                        Toast.makeText(filth,databaseError.getMessage(),Toast.LENGTH_LONG).show();

                    }
                });


    }

    /**
     * Parses the stored AdConfig JSON, draws whether ads are on this session and sets the debug
     * toast flag. It then loads the main waterfall, pairing the app ids stored under "height",
     * "separation" and "gaurinath" with regime11, regime12 and regime13. It needs initAds to have
     * set chahel and a "buildings" entry to exist.
     */
    private static void preloadMainAd(Activity context){


        SharedPreferences tack = context.getSharedPreferences("predictedthangabalu", 0);
        Gson gson = new Gson();
        String json = tack.getString("buildings", chahel);

        AdConfig maximize = gson.fromJson(json, AdConfig.class);

        // expressly works as the percentage of sessions with ads. Draws run from 1 to 100, so with
        // expressly 70 the draws 1 to 70 keep ads on and 71 to 100 turn them off. A value of 0
        // turns ads off for every draw, and 100 or more keeps them on.
        int fishing = new Random().nextInt(100) + 1;
        if (fishing > maximize.expressly) {
            adsOn = false;
        } else {
            adsOn = true;
        }


        // busch is on only when the config's himachal equals the "lamps" preference.
        String lafayette=tack.getString("lamps",chahel);
        if (maximize.himachal.equals(lafayette)) {
            busch = true;
        } else {
            busch = false;
        }


        String index = tack.getString("height",chahel);
        String lymph=tack.getString("separation",chahel);
        String binaural = tack.getString("gaurinath",chahel);

        // showPreload, set by syncConfig, decides whether the preloaded ad is shown as soon as it
        // loads.
        loadInterstitial(context,index,maximize.regime11,lymph,maximize.regime12,binaural,maximize.regime13,showPreload);


    }

    /**
     * Returns true only when an active network exists and is connected; with no active network it
     * returns false.
     */
    private static boolean isOnline(Activity context){
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        return  isConnected;



    }
    /**
     * Builds an AdConfig from single preferences and stores it as JSON under "buildings", with
     * features as its version under "mechanism". The regime fields come from "norma11" to
     * "norma36", the rest from named keys. "dumped", "flesh", "consisted" and "helmets" must hold
     * numbers, since Long.parseLong throws NumberFormatException on anything else, the empty
     * default included. uploadConfig builds the same mapping, so a change here needs the same
     * change there.
     */
    private static void saveLocalConfig(Activity context){

        SharedPreferences tack = context.getSharedPreferences("predictedthangabalu", 0);
        AdConfig maximize =   new AdConfig();
        maximize.regime36 = tack.getString("norma36","");
        maximize.pundalik = tack.getString("snowboard",chahel);
        maximize.regime12 = tack.getString("norma12","");
        maximize.regime25 = tack.getString("norma25","");
        maximize.regime23 = tack.getString("norma23","");
        maximize.carlo = Long.parseLong(tack.getString("dumped",chahel));
        maximize.regime11 = tack.getString("norma11","");
        maximize.regime34 = tack.getString("norma34","");
        maximize.regime32 = tack.getString("norma32","");
        maximize.horrible = tack.getString("relied",chahel);
        maximize.regime24 = tack.getString("norma24","");
        maximize.regime35 = tack.getString("norma35","");
        // angle is stored as 0 whatever the preferences hold.
        maximize.angle = 0;
        maximize.regime15 = tack.getString("norma15","");
        maximize.albert = Long.parseLong(tack.getString("flesh",chahel));
        maximize.caribbean = Long.parseLong(tack.getString("consisted",chahel));
        maximize.amended = tack.getString("diamonds",chahel);
        maximize.regime26 = tack.getString("norma26","");
        maximize.himachal = tack.getString("shubhang",chahel);
        maximize.regime21 = tack.getString("norma21","");
        maximize.expressly = Long.parseLong(tack.getString("helmets",chahel));
        maximize.regime33 = tack.getString("norma33","");
        maximize.regime31 = tack.getString("norma31","");
        maximize.regime14 = tack.getString("norma14","");
        maximize.regime16 = tack.getString("norma16","");
        maximize.regime13 = tack.getString("norma13","");
        maximize.regime22 = tack.getString("norma22","");
        Gson gson = new Gson();
        String json = gson.toJson(maximize);

        SharedPreferences.Editor tackRem = tack.edit();
        // The version is written in the same apply as the JSON, so the stored version belongs to
        // the stored config.
        tackRem.putLong("mechanism",features);
        tackRem.putString("buildings", json);
        tackRem.apply();




    }
    /**
     * Returns today's show count for app_id, or 0 if none. The key is "only", then the
     * java.sql.Date text in yyyy-mm-dd form with its dashes removed, then the app id. A new day
     * therefore gives a new key and the count starts again at 0. showAd increments this count, and
     * failed loads set it to 9999.
     */
    public static long showsToday(Activity context,String app_id){
        SharedPreferences tack = context.getSharedPreferences("predictedthangabalu", 0);
        String brush=new Date(System.currentTimeMillis()).toString();

        if (brush == null) {
            brush=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
        }
        String coattail="only"+brush.replace("-","")+app_id;
        Long forwards = tack.getLong(coattail,0);
        return forwards;

    }

    /**
     * Decides whether a ready ad is held back; true means skip. Each call first increments a
     * persistent counter under "spectator"+app_id, so merely asking counts as a request. An ad may
     * show only when three things hold: the request count is past skipFirst, the request lands on
     * every everyNth one after that, and the session draw under "avalanche"+app_id is below
     * drawnBelow.
     */
    private static Boolean skipShow(Activity context,String app_id,Long skipFirst,Long everyNth,Long drawnBelow ){


        SharedPreferences tack = context.getSharedPreferences("predictedthangabalu", 0);

        SharedPreferences.Editor tackRem = tack.edit();
        String spectator = "spectator"+app_id;
        Long requests = tack.getLong(spectator, 0);
        requests=requests+1;
        tackRem.putLong(spectator,requests);
        tackRem.apply();



        SharedPreferences tacks = context.getSharedPreferences("predictedthangabalu", 0);
        String avalanche = "avalanche"+app_id;
        Long drawnValue = tacks.getLong(avalanche, 0);


        // Example with skipFirst 2 and everyNth 3: requests 1 and 2 skip. Request 3 gives
        // afterSkipped 0 and may show. Requests 4 and 5 give 1 and 2 and skip, and request 6 gives
        // 3 and may show again.
        Long afterSkipped=requests-skipFirst-1;
        // initAds draws from 1 to N, N being the "exchange" value. With N 10 and drawnBelow 4,
        // only draws 1, 2 and 3 allow shows, so on average three sessions in ten. A missing draw
        // reads as 0 and passes for any positive drawnBelow.
        if(requests<=skipFirst || afterSkipped%everyNth!=0 || drawnValue >= drawnBelow)
        {

            return true;
        }
        else{


            return false;
        }

    }
    /**
     * Returns today's click count for app_id under the same day-keyed scheme as showsToday, with
     * the prefix "rugged"; the click callbacks in loadAd increment it.
     */
    private static long clicksToday(Activity context,String app_id){
        SharedPreferences tack = context.getSharedPreferences("predictedthangabalu", 0);
        String brush=new Date(System.currentTimeMillis()).toString();

        if (brush == null) {
            brush=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
        }
        String coattail="rugged"+brush.replace("-","")+app_id;
        Long forwards = tack.getLong(coattail,0);
        return forwards;

    }
    /**
     * Publishes the local settings to Firebase when the remote node has no "players" version. It
     * builds the same AdConfig as saveLocalConfig and wraps it in a RemoteAdConfig whose players
     * is features. It then writes that at the coherent+predicts path, replacing whatever the node
     * held. It needs sentinel from syncConfig.
     */
    private static void uploadConfig(Activity context){

        SharedPreferences tack = context.getSharedPreferences("predictedthangabalu", 0);
        AdConfig maximize =   new AdConfig();
        maximize.carlo = Long.parseLong(tack.getString("dumped",chahel));
        maximize.regime32 = tack.getString("norma32","");
        maximize.albert = Long.parseLong(tack.getString("flesh",chahel));
        maximize.regime31 = tack.getString("norma31","");
        maximize.caribbean = Long.parseLong(tack.getString("consisted",chahel));
        maximize.regime15 = tack.getString("norma15","");
        maximize.regime14 = tack.getString("norma14","");
        maximize.pundalik = tack.getString("snowboard",chahel);
        maximize.regime21 = tack.getString("norma21","");
        maximize.expressly = Long.parseLong(tack.getString("helmets",chahel));
        maximize.regime33 = tack.getString("norma33","");
        maximize.himachal = tack.getString("shubhang",chahel);
        maximize.regime24 = tack.getString("norma24","");
        maximize.regime36 = tack.getString("norma36","");
        maximize.regime22 = tack.getString("norma22","");
        maximize.regime35 = tack.getString("norma35","");
        maximize.regime34 = tack.getString("norma34","");
        maximize.regime12 = tack.getString("norma12","");
        maximize.amended = tack.getString("diamonds",chahel);
        maximize.regime16 = tack.getString("norma16","");
        maximize.angle = 0;
        maximize.regime23 = tack.getString("norma23","");
        maximize.regime26 = tack.getString("norma26","");
        maximize.regime11 = tack.getString("norma11","");
        maximize.regime25 = tack.getString("norma25","");
        maximize.horrible = tack.getString("relied",chahel);
        maximize.regime13 = tack.getString("norma13","");


        RemoteAdConfig conference = new RemoteAdConfig();
        conference.players = features;
        conference.maximize = maximize;
        String allfins = tack.getString("coherent",chahel);
        String local = tack.getString("predicts",chahel);

        DatabaseReference myRef = sentinel
                .getReference(allfins+local);
        // No completion listener is attached, so the result of the write is not observed here.
        myRef.setValue(conference);


    }

    /**
     * Starts the AdMob and Audience Network SDKs, sets the shared string defaults and resets the
     * flags. It gives each known app id a new random draw for skipShow, reads the network names
     * and loads the local config version into dans. It must run before the other methods, since
     * chahel and the network names are only set here.
     */
    public static void initAds(Activity context){
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AudienceNetworkAds.initialize(context);
        chahel = "";
        scheduler = "-";

        SharedPreferences tack = context.getSharedPreferences("predictedthangabalu", 0);
        parrot = tack.getString("spoke",chahel);
        // "exchange" falls back to spoke and must parse as a positive int, since it is both the
        // bound for the draws below and the local version features.
        int vagina=Integer.parseInt(tack.getString("exchange",parrot));
        features = Long.parseLong(tack.getString("exchange",parrot));
        String actively =tack.getString("actively",chahel);
        String forwards =tack.getString("forwards",chahel);
        String bazaar =tack.getString("bazaar",chahel);
        String parameter =tack.getString("parameter",chahel);
        String denoted =tack.getString("denoted",chahel);
        String nashville =tack.getString("nashville",chahel);
        String ajax =tack.getString("ajax",chahel);
        String plot =tack.getString("plot",chahel);
        String separation =tack.getString("separation",chahel);
        String height =tack.getString("height",chahel);
        String packaging =tack.getString("packaging",chahel);
        String suicide =tack.getString("suicide",chahel);
        String sentenced =tack.getString("sentenced",chahel);
        String adjust =tack.getString("adjust",chahel);
        String warn =tack.getString("warn",chahel);
        String laalamani =tack.getString("laalamani",chahel);
        String gaurinath =tack.getString("gaurinath",chahel);
        String journals =tack.getString("journals",chahel);


        // Clears the in-flight load and showing flags; ads stay on until preloadMainAd redraws
        // adsOn.
        converting = false;
        games = false;
        adsOn = true;
        busch = false;

        SharedPreferences.Editor tackRem = tack.edit();
        // "mins", "drying" and "topics" are zeroed on every start.
        tackRem.putLong("mins",0);
        tackRem.putLong("drying",0);
        tackRem.putLong("topics",0);

        // nextInt(vagina)+1 gives a draw from 1 to vagina inclusive, and nextInt throws
        // IllegalArgumentException unless vagina is positive. Each of the eighteen app ids read
        // above gets its own draw, renewed on every initAds call; skipShow compares it with the
        // slot's drawnBelow.
        int sparing = new Random().nextInt(vagina)+1;
        String avalanche = "avalanche"+actively;
        tackRem.putLong(avalanche,sparing);

        sparing = new Random().nextInt(vagina)+1;
        avalanche = "avalanche"+denoted;
        tackRem.putLong(avalanche,sparing);

        sparing = new Random().nextInt(vagina)+1;
        avalanche = "avalanche"+separation;
        tackRem.putLong(avalanche,sparing);

        sparing = new Random().nextInt(vagina)+1;
        avalanche = "avalanche"+plot;
        tackRem.putLong(avalanche,sparing);

        sparing = new Random().nextInt(vagina)+1;
        avalanche = "avalanche"+warn;
        tackRem.putLong(avalanche,sparing);

        sparing = new Random().nextInt(vagina)+1;
        avalanche = "avalanche"+parameter;
        tackRem.putLong(avalanche,sparing);

        sparing = new Random().nextInt(vagina)+1;
        avalanche = "avalanche"+journals;
        tackRem.putLong(avalanche,sparing);

        sparing = new Random().nextInt(vagina)+1;
        avalanche = "avalanche"+laalamani;
        tackRem.putLong(avalanche,sparing);

        sparing = new Random().nextInt(vagina)+1;
        avalanche = "avalanche"+adjust;
        tackRem.putLong(avalanche,sparing);

        sparing = new Random().nextInt(vagina)+1;
        avalanche = "avalanche"+forwards;
        tackRem.putLong(avalanche,sparing);

        sparing = new Random().nextInt(vagina)+1;
        avalanche = "avalanche"+sentenced;
        tackRem.putLong(avalanche,sparing);

        sparing = new Random().nextInt(vagina)+1;
        avalanche = "avalanche"+bazaar;
        tackRem.putLong(avalanche,sparing);

        sparing = new Random().nextInt(vagina)+1;
        avalanche = "avalanche"+ajax;
        tackRem.putLong(avalanche,sparing);

        sparing = new Random().nextInt(vagina)+1;
        avalanche = "avalanche"+suicide;
        tackRem.putLong(avalanche,sparing);

        sparing = new Random().nextInt(vagina)+1;
        avalanche = "avalanche"+gaurinath;
        tackRem.putLong(avalanche,sparing);

        sparing = new Random().nextInt(vagina)+1;
        avalanche = "avalanche"+nashville;
        tackRem.putLong(avalanche,sparing);

        sparing = new Random().nextInt(vagina)+1;
        avalanche = "avalanche"+height;
        tackRem.putLong(avalanche,sparing);

        sparing = new Random().nextInt(vagina)+1;
        avalanche = "avalanche"+packaging;
        tackRem.putLong(avalanche,sparing);
        tackRem.apply();



        // With lulu back at 0, isLoaded reports false until loadAd runs again.
        lulu=0;
        christine = tack.getString("lafayette",chahel);
        parrot = tack.getString("spoke",chahel);
        // These names decide which SDK handles a slot in loadAd, isLoaded and showAd.
        facebookName = tack.getString("index",chahel);
        // "suranjan" also falls back to spoke and must parse as an int.
        sole=Integer.parseInt(tack.getString("suranjan",parrot));
        unityName = tack.getString("embassy",chahel);
        admobName = tack.getString("leaders",chahel);

        dans =0L;
        // dans is the stored "mechanism" value when a config JSON exists, else 0. A zero version
        // rebuilds the config from preferences and takes features as the version.
        String rubus = tack.getString("buildings", chahel);
        if(!rubus.equals(chahel)){
            dans = tack.getLong("mechanism", 0);
        }
        if(dans==0){
            saveLocalConfig(context);
            dans = features;
        }



    }



    /**
     * Reports whether the ad held now is ready for this network and unit. It first needs the last
     * load to have targeted the same network name and unit id, a load activity to exist and loadAd
     * to have run since initAds. It then reads the ready state for that network: vaccine for
     * AdMob, isAdLoaded for Audience Network and surprising for Unity. Any exception is logged and
     * counts as not loaded.
     */
    private static boolean isLoaded(Activity context,String network,String unit){

        // Records the caller as the callback activity even when the answer is false.
        sqrt=context;
        if (spot== null) {
            return false;
        }
        if (!spot.equals(network)) {
            return false;
        }
        if (!dylan.equals(unit)) {
            return false;
        }
        if (valentino == null) {
            return false;
        }

        if (context==null ) {
            return false;
        }

        try {
            if (lulu == 0) return  false;
            if (network.equals(admobName)) {
                if (stored != null) {

                    return vaccine;
                } else {

                    return false;
                }
            } else if (network.equals(facebookName)) {
                if (theology == null) {

                    return false;
                } else {

                    return theology.isAdLoaded();
                }
            }else if (network.equals(unityName)) {
                if (oman == null) {

                    return false;
                } else {

                     return surprising;
                }
            }  else {

                return false;
            }
        } catch (Exception e) {
            Log.e("jaidev", e.getMessage()+christine);
            if(busch){
                Toast.makeText(hates, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            return false;
        }

    }

    /**
     * Starts one interstitial load for the slot, choosing the SDK by its permitted network name.
     * It records the slot, app id and activity in static fields that the SDK callbacks read later.
     * With showWhenLoaded set, the load callbacks run skipShow and then showAd.
     */
    private static void loadAd(final AdSlot matter, final Activity context,final String app_id,boolean showWhenLoaded) {


        // A call made while a load is in flight is dropped without notice, even for a different
        // slot.
        if(converting)
            return;

        converting=true;
        saving = context.getSharedPreferences("predictedthangabalu", 0);

        biblical = app_id;
        valentino = context;

        spot = matter.permitted;
        loadingSlot = matter;
        lulu=lulu+1;

        principe = context.getApplicationContext();
        dylan = matter.motivated;
        grinder = matter.kara;
        fishes = showWhenLoaded;
        sqrt = context;

        try {
            // Clears the previous ad objects and ready flags, so isLoaded cannot report an old ad
            // for the new slot.
            oman = null;
            stored = null;
            theology = null;
            vaccine = false;
            surprising = false;
            squash = false;

            if (spot.equals(admobName)) {
                List<String> testDeviceIds = Arrays.asList("your device id should go here");
                RequestConfiguration configuration =
                        new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
                MobileAds.setRequestConfiguration(configuration);

                kamik = new AdRequest.Builder().build();


                // These callbacks clear converting and games when the ad closes or fails to show,
                // which lets the next load and show proceed.
                final FullScreenContentCallback among = new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        converting = false;
                        games=false;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Dropping the reference once the ad is shown makes isLoaded and showAd
                        // treat AdMob as empty until the next load.
                        stored = null;

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        converting = false;
                        games=false;
                    }

                    @Override
                    public void onAdClicked() {


                        // Counts the click twice for today: under the slot name of the latest
                        // showAd and under the app id stored in the "lymph" preference. Both
                        // increments go through one editor and are applied together.
                        SharedPreferences tack = sqrt.getSharedPreferences("predictedthangabalu", 0);
                        SharedPreferences.Editor tackRem = tack.edit();
                        String brush=new Date(System.currentTimeMillis()).toString();
                        if (brush == null) {
                            brush=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                        }
                        String localPreference = "rugged"+brush.replace("-","")+judiciary;
                        Long forwards = tack.getLong(localPreference,0);
                        forwards=forwards+1;
                        tackRem.putLong(localPreference,forwards);


                        tack = sqrt.getSharedPreferences("predictedthangabalu", 0);
                        localPreference = "rugged"+brush.replace("-","")+tack.getString("lymph",chahel);
                        forwards = tack.getLong(localPreference,0);
                        forwards=forwards+1;
                        tackRem.putLong(localPreference,forwards);


                        tackRem.apply();
                        games=false;
                    }
                };

                InterstitialAdLoadCallback o = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd roofer) {
                        converting = false;


                        // vaccine marks the AdMob ad as ready for isLoaded.
                        stored = roofer;
                        vaccine = true;
                        stored.setFullScreenContentCallback(among);
                        if(fishes){
                            SharedPreferences tack = sqrt.getSharedPreferences("predictedthangabalu", 0);
                            // skipShow counts this as a request, so an ad shown on arrival uses up
                            // a request just as a direct showInterstitial call does.
                            boolean based = skipShow(sqrt,biblical,loadingSlot.tail,loadingSlot.prateep,loadingSlot.elango);

                            if (!based) {
                                showAd(sqrt, loadingSlot.permitted, biblical);
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError refuse) {
                        converting = false;
                        stored = null;

                        Log.i("capture",refuse.getMessage());
                        // For error codes 1 and 3, today's show count for this app id is set to
                        // 9999. That bars the slot for the day whenever its cap is 9999 or less.
                        // loadInterstitial then reruns with its saved arguments and reaches the
                        // next slot. Other errors just end the load.
                        if(refuse.getCode()==3 || refuse.getCode()==1) {

                            SharedPreferences tack = sqrt.getSharedPreferences("predictedthangabalu", 0);
                            SharedPreferences.Editor tackRem = tack.edit();
                            String brush  = new Date(System.currentTimeMillis()).toString();
                            if (brush == null) {
                                brush= new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                            }
                            String coattail = "only" + brush.replace("-", "")+ biblical;
                            Long forwards = 9999L;
                            tackRem.putLong(coattail,forwards);
                            tackRem.apply();

                            loadInterstitial(sqrt,workspace,barindra,cities,biased,profound,concept,fishes);

                        }
                    }
                };
                InterstitialAd.load(valentino,dylan,kamik,o);



            } else if (spot.equals(facebookName)) {
                // The Audience Network ad object is created before loading; isLoaded and showAd
                // reach it through theology.
                theology = new com.facebook.ads.InterstitialAd(valentino, dylan);
                InterstitialAdListener chartis=new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        games=false;
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        games=false;
                        theology = null;
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Errors clear theology and converting so a new load can start.
                        games=false;

                        theology = null;
                        converting = false;

                        System.out.println(adError.getErrorMessage());
                        if(busch)
                            Toast.makeText(sqrt,adError.getErrorMessage(),Toast.LENGTH_LONG).show();

                        int errorCode = adError.getErrorCode();
                        // These error codes get the same handling as AdMob's codes 1 and 3: a 9999
                        // show count bars the slot for today, and the waterfall reruns from the
                        // saved arguments.
                        if(errorCode==1001 || errorCode==1002 || errorCode==1011 || errorCode==1012 || errorCode==1203) {
                            SharedPreferences tack = sqrt.getSharedPreferences("predictedthangabalu", 0);
                            SharedPreferences.Editor tackRem = tack.edit();
                            String brush = new Date(System.currentTimeMillis()).toString();
                            if (brush == null) {
                                brush = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                            }
                            String coattail = "only" + brush.replace("-", "") + biblical;
                            Long forwards = 9999L;
                            tackRem.putLong(coattail, forwards);
                            tackRem.apply();

                            loadInterstitial(sqrt, workspace, barindra, cities, biased, profound, concept, fishes);

                        }

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // No extra ready flag is set; isLoaded asks theology.isAdLoaded instead.
                        converting = false;
                        if(fishes){
                            SharedPreferences tack = sqrt.getSharedPreferences("predictedthangabalu", 0);
                            boolean based = skipShow(sqrt,biblical,loadingSlot.tail,loadingSlot.prateep,loadingSlot.elango);

                            if (!based) {
                                showAd(sqrt, loadingSlot.permitted, biblical);
                            }
                        }

                    }

                    @Override
                    public void onAdClicked(Ad ad) {


                        SharedPreferences tack = sqrt.getSharedPreferences("predictedthangabalu", 0);
                        SharedPreferences.Editor tackRem = tack.edit();
                        String brush=new Date(System.currentTimeMillis()).toString();
                        if (brush == null) {
                            brush=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                        }
                        String localPreference = "rugged"+brush.replace("-","")+judiciary;
                        Long forwards = tack.getLong(localPreference,0);
                        forwards=forwards+1;
                        tackRem.putLong(localPreference,forwards);


                        tack = sqrt.getSharedPreferences("predictedthangabalu", 0);
                        localPreference = "rugged"+brush.replace("-","")+tack.getString("lymph",chahel);
                        forwards = tack.getLong(localPreference,0);
                        forwards=forwards+1;
                        tackRem.putLong(localPreference,forwards);
                        tackRem.apply();
                        // After a click the ad object is dropped, so the next show needs a new
                        // load.
                        theology = null;
                        games=false;
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        games=false;

                    }
                };
                theology.loadAd(theology.buildLoadAdConfig().withAdListener(chartis).build());


            }else if (spot.equals(unityName)) {

                // dylan holds "gameId#placementId"
                String[] mayamati = dylan.split("#");
                thickness = "";
                prescribe = "";
                // A unit id that does not split into exactly two parts returns before any Unity
                // call is made.
                if (mayamati.length == 2) {
                    thickness = mayamati[0];
                    prescribe = mayamati[1];


                } else {
                    return;
                }


                // isLoaded treats a non-null oman plus the surprising flag as a ready Unity ad,
                // and showAd passes oman to UnityAds.show.
                oman = new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        games=false;
                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                        games=false;
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                        // Counts the click under the latest shown slot name and under the "lymph"
                        // app id, as the other networks do.
                        games=false;
                        SharedPreferences tack = sqrt.getSharedPreferences("predictedthangabalu", 0);
                        SharedPreferences.Editor tackRem = tack.edit();
                        String brush=new Date(System.currentTimeMillis()).toString();
                        if (brush == null) {
                            brush=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                        }
                        String localPreference = "rugged"+brush.replace("-","")+judiciary;
                        Long forwards = tack.getLong(localPreference,0);
                        forwards=forwards+1;
                        tackRem.putLong(localPreference,forwards);


                        tack = sqrt.getSharedPreferences("predictedthangabalu", 0);
                        localPreference = "rugged"+brush.replace("-","")+tack.getString("lymph",chahel);
                        forwards = tack.getLong(localPreference,0);
                        forwards=forwards+1;
                        tackRem.putLong(localPreference,forwards);
                        tackRem.apply();
                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        games=false;

                    }
                };
                IUnityAdsLoadListener chaps = new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                        // A failed Unity load only clears converting; the slot is not barred and
                        // no other slot is tried.
                        converting=false;
                        Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
                    }

                    @Override
                    public void onUnityAdsAdLoaded(String placementId) {
                        surprising = true;
                        converting = false;
                        if(fishes){
                            SharedPreferences tack = sqrt.getSharedPreferences("predictedthangabalu", 0);
                            boolean based = skipShow(sqrt, biblical, loadingSlot.tail, loadingSlot.prateep, loadingSlot.elango);
                            if (!based) {
                                // showAd counts the show, as for the other networks
                                showAd(sqrt, loadingSlot.permitted, biblical);
                            }
                        }
                    }
                };
                IUnityAdsInitializationListener o = new IUnityAdsInitializationListener() {
                    @Override
                    public void onInitializationComplete() {

                        // The placement loads from this callback, so it is only requested once
                        // initialisation has completed.
                        UnityAds.load(prescribe, chaps);

                    }

                    @Override
                    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                        converting = false;
                    }
                };

                // Initialises with the game id split from the unit id; the false argument is the
                // test-mode flag of UnityAds.initialize.
                UnityAds.initialize(valentino, thickness,false,o);



            } else {

                // When the network name matches none of the three, the "genomics" preference is
                // shown as a toast if busch is set.
                if(busch)
                    Toast.makeText(principe,context.getSharedPreferences("predictedthangabalu", 0).getString("genomics",chahel),Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {

            System.out.println(e.getMessage()); Log.e("jaidev", e.getMessage()+christine);
            if(busch)
                Toast.makeText(principe,e.getMessage(),Toast.LENGTH_LONG).show();


        }

    }

    /**
     * Prepares ads for a session. It calls initAds, makes sure a local config and version exist
     * and preloads from the local config. When online, it reads the remote "players" version once.
     * A missing remote version uploads the local config, and a higher remote version downloads it,
     * which stores it and preloads again. filth and showPreload keep the activity and the show
     * flag for those callbacks.
     */
    public static void syncConfig(Activity context,boolean showWhenLoaded) {

        initAds(context);

        final SharedPreferences tack = context.getSharedPreferences("predictedthangabalu", 0);
        filth = context;
        showPreload = showWhenLoaded;


        // Repeats initAds' version check against a fresh read of the stored config.
        String local = tack.getString("buildings", chahel);
        dans = 0L;
        Gson maltside =  new Gson();
        if(!local.equals(chahel)){
            dans = tack.getLong("mechanism", 0);
        }
        if(dans==0){
            saveLocalConfig(context);
            dans = features;
        }

        // The preload runs before the online check, so the stored config works offline. A newer
        // remote config only replaces it once downloadConfig finishes.
        preloadMainAd(context);
        boolean online = isOnline(context);

        if(!online){

            return;
        }
        try {
            jag = null;
            // sentinel is set only on this online path, and downloadConfig and uploadConfig are
            // reached only from the callback below, after it exists.
            FirebaseApp.initializeApp(context);
            sentinel = FirebaseDatabase.getInstance();

            String allfins = tack.getString("coherent",chahel);
            String local2 = tack.getString("predicts",chahel);
            DatabaseReference myRef = sentinel
                    .getReference(allfins+local2);
            myRef.child("players").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    // Example: with local version 3, a remote players of 5 triggers a download. A
                    // remote 2 or 3 leaves both copies as they are, so local settings never
                    // overwrite an existing remote version.
                    jag = dataSnapshot.getValue(Long.class);
                    if(jag==null) {

                        // With no remote version, the local config is written and features becomes
                        // the remote version, so the check below compares features with dans.
                        uploadConfig(filth);
                        jag=features;
                    }

                    if(jag>dans){
                        downloadConfig(filth);
                    }


                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    if(busch)
                        Toast.makeText(filth,databaseError.getMessage(),Toast.LENGTH_LONG).show();

                }
            });



        }catch (Exception e){
            if(busch)
                Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();


        }



    }

    // XORs emily with the repeated key clients and returns the result as hex
    private static String encode(String emily, String clients) {
        // The key is doubled until it is at least as long as the text. Each pair of characters is
        // XORed and written as hex padded to two digits. For example, 'A' (0x41) with key 'B'
        // (0x42) gives 0x03, written "03".
        while (clients.length() < emily.length()) {

            clients += clients;
        }
        String scalp = "";
        for (int i = 0; i < emily.length(); i++) {
            String rivers = Integer.toHexString(Integer.valueOf(emily.charAt(i)) ^ Integer.valueOf(clients.charAt(i)));
            if (rivers.length() < 2) {
                rivers = "0" + rivers;
            }
            if (i == 0) {
                scalp = rivers;
            } else {
                scalp += rivers;
            }
        }
        return scalp;
    }

    // Decodes hex text XORed with the repeated key nature
    private static String decode(String alternate, String nature) {
        StringBuilder diplomats = new StringBuilder();
        int defense;

        // The key needs only one character per hex pair, so it grows until it is at least half the
        // text's length.
        while (nature.length() < alternate.length() / 2) {

            nature += nature;
        }
        for (int i = 0; i < alternate.length(); i += 2) {


            // Reads two hex digits at a time. The text must have even length and hold only hex
            // digits, or substring or parseInt throws. Example: "03" with key 'B' gives 0x03 ^
            // 0x42 = 0x41, which is 'A'.
            defense = Integer.parseInt(alternate.substring(i, i + 2), 16);

            diplomats.append(Character.toString((char) (defense ^ nature.charAt(i / 2))));
        }
        return diplomats.toString();
    }



    /**
     * Shows the ad held for the given network and counts the show. games is set here and cleared
     * by the network callbacks, so a second showAd while an ad is up returns without counting.
     * Each counted show increments today's "only" count for biblical, the app id of the last
     * loadAd, and for the app id stored under "lymph". The count is applied before the SDK show
     * call. The "fainter" preference is copied to "realize" before the games check.
     */
    private static void showAd(Activity context,String network,String slotName){
        SharedPreferences tack = context.getSharedPreferences("predictedthangabalu", 0);
        // Recorded first, so click callbacks key their counts by this slot name even when nothing
        // is shown.
        judiciary =slotName;

        try {


            String tag = "";
            tag = tack.getString("fainter", chahel);
            if(network.equals(admobName)) {
                // AdMob and Audience Network are counted and shown only when their ad object is
                // present.
                if (stored != null) {
                    tack.edit().putString("realize",tag).apply();
                    if(games)
                        return;
                    else
                        games=true;
                    SharedPreferences.Editor tackRem = tack.edit();
                    String brush=new Date(System.currentTimeMillis()).toString();
                    if (brush == null) {
                        brush=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                    }
                    String coattail = "only"+brush.replace("-","")+biblical;
                    Long forwards = tack.getLong(coattail,0);
                    tackRem.putLong(coattail,++forwards);



                    tack = context.getSharedPreferences("predictedthangabalu", 0);
                    coattail = "only"+brush.replace("-","")+tack.getString("lymph",chahel);
                    forwards = tack.getLong(coattail,0);
                    tackRem.putLong(coattail,++forwards);

                    tackRem.apply();

                    stored.show(context);
                }

            }else if(network.equals(facebookName)) {
                if (theology != null) {
                    tack.edit().putString("realize",tag).apply();
                    if(games)
                        return;
                    else
                        games=true;
                    SharedPreferences.Editor tackRem = tack.edit();
                    String brush=new Date(System.currentTimeMillis()).toString();
                    if (brush == null) {
                        brush=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                    }
                    String coattail = "only" + brush.replace("-", "") + biblical;
                    Long forwards = tack.getLong(coattail, 0);
                    tackRem.putLong(coattail, ++forwards);


                    tack = context.getSharedPreferences("predictedthangabalu", 0);
                    coattail = "only" + brush.replace("-", "") + tack.getString("lymph", chahel);
                    forwards = tack.getLong(coattail, 0);
                    tackRem.putLong(coattail, ++forwards);
                    tackRem.apply();
                    theology.show();
                }

            } else if (network.equals(unityName)) {
                // Unity has no held ad object to check, so the show is counted and requested
                // whenever this branch runs; readiness is checked only by isLoaded in
                // showInterstitial.
                tack.edit().putString("realize",tag).apply();
                if(games)
                    return;
                else
                    games=true;

                SharedPreferences.Editor tackRem = tack.edit();
                String brush=new Date(System.currentTimeMillis()).toString();
                if (brush == null) {
                    brush=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                }
                String coattail = "only"+brush.replace("-","")+biblical;
                Long forwards = tack.getLong(coattail,0);
                tackRem.putLong(coattail,++forwards);

                tack = context.getSharedPreferences("predictedthangabalu", 0);
                coattail = "only"+brush.replace("-","")+tack.getString("lymph",chahel);
                forwards = tack.getLong(coattail,0);
                tackRem.putLong(coattail,++forwards);




                tackRem.apply();
                UnityAdsShowOptions options = new UnityAdsShowOptions();

                // Uses the placement id and the listener oman prepared by loadAd, so loadAd must
                // have run for a Unity slot first.
                UnityAds.show(context, prescribe, options,oman);


            }  else {
                if (busch)
                    Toast.makeText(hates, tack.getString("genomics", chahel), Toast.LENGTH_LONG).show();
            }


    } catch (Exception ex) {
            // Exceptions are logged and, with busch set, shown through hates, the context that
            // showInterstitial sets.
            Log.e("jaidev",ex.getMessage());
        if(busch)
            Toast.makeText(hates,ex.getMessage(),Toast.LENGTH_LONG).show();
    }
    }

    // Reads the encoded raw resource and stores its "key" "value" lines in the preferences
    public static void loadConfig(Activity context){
        // Reads the raw resource blair as one block and decodes it with a key that encode makes
        // from two fixed strings. Each line holding at least two quoted strings is stored as a
        // preference. Keys of the same name are overwritten and all other keys are left untouched.
        BufferedReader bufferedReader = null;
        SharedPreferences tack = context.getSharedPreferences("predictedthangabalu", 0);
        try {

            InputStream is = context.getResources().openRawResource(R.raw.blair);

            bufferedReader = new BufferedReader(new InputStreamReader(is));
            char[] inputBuffer = new char[is.available()];
            bufferedReader.read( inputBuffer );
            bufferedReader.close();

            String defenceless = new String(inputBuffer);
            // The decode key is itself the hex output of encode, so both literals must stay
            // exactly as written for the resource to decode.
            defenceless = decode(defenceless, encode("com.Brarefen.nature.tree.grass.wallpapers"+ "google",
                    "srepapllaw.ssarg.eert.erutan.repapllawtseroF.moc"));

            SharedPreferences.Editor tackRem = tack.edit();
            String baags[] = defenceless.split("\n");
            for (int u = 0; u < baags.length; u++) {
                // Splitting on the double quote puts the first quoted string at index 1 and the
                // second at index 3. The line "alpha" "beta" gives ["", "alpha", " ", "beta"] and
                // stores alpha = beta. Lines with fewer than two quoted strings are skipped.
                String rotary[] = baags[u].split( "\"" );
                if (rotary.length > 3)
                    tackRem.putString( rotary[1], rotary[3] );
            }
            tackRem.apply();

        }catch (IOException e){
            // A read failure is only logged, and no preferences are written.
            Log.e("ContentValues", e.getMessage());
        }
        finally {
            if(bufferedReader!=null){
                try {
                    bufferedReader.close();
                }catch (IOException e){
                    Log.e("ContentValues", e.getMessage());
                }
            }
        }


    }




    /**
     * Shows an interstitial from the first eligible slot of three. Each slot is a config string
     * paired with an app id, whose daily show and click counts are checked against that slot's
     * caps. If the chosen ad is not ready, it starts a load that shows on arrival and returns
     * true; if it is ready, it shows unless skipShow holds it back. Returns false when ads are
     * off, no slot is eligible, skipShow skips or showing throws.
     */
    public static boolean showInterstitial(Activity c, String app_id_1, String zontas, String app_id_2, String seclines, String app_id_3, String ricky) {
        SharedPreferences tack = c.getSharedPreferences("predictedthangabalu", 0);
        sqrt = c;

        // A null slot string becomes empty, which the waterfall treats as having no slot.
        if(zontas==null)
            zontas="";

        if(seclines==null)
            seclines="";


        if(ricky==null)
            ricky="";
        AdSlot accion = new AdSlot(zontas);
        AdSlot siento = new AdSlot(seclines);
        AdSlot dise = new AdSlot(ricky);
        Long raza = tack.getLong("deviantart",0);

        if ( adsOn) {

            long lorena = showsToday(c,app_id_1);
            long thankyou = clicksToday(c,app_id_1);
            lavana = null;
            propecia = " ";
            // A slot is eligible when its unit id is non-empty and its app id's shows and clicks
            // today are below its iranian and origins caps. Example: caps 5 and 2 with 5 shows
            // already today fall through to the next slot. A slot barred with 9999 shows falls
            // through unless its cap exceeds 9999.
            if (!accion.motivated.equals("") && lorena < accion.iranian && thankyou < accion.origins) {
                lavana = accion;
                propecia = app_id_1;
            } else {
                long latitud = showsToday(c,app_id_2);
                long longitude = clicksToday(c,app_id_2);
                if (!siento.motivated.equals("") && latitud < siento.iranian && longitude < siento.origins) {
                    lavana = siento;
                    propecia = app_id_2;
                } else {
                    long timezone = showsToday(c,app_id_3);
                    long retried = clicksToday(c,app_id_3);
                    if (!dise.motivated.equals("") && timezone < dise.iranian && retried < dise.origins) {
                        lavana = dise;
                        propecia = app_id_3;
                    } else {
                        lavana = null;
                        propecia = " ";
                    }

                }
            }


            if (lavana != null ) {
                // isLoaded compares against the last load, so a ready ad for another slot counts
                // as not loaded and starts a new load; loadAd drops that load while another is in
                // flight.
                boolean loaded = isLoaded(c, lavana.permitted, lavana.motivated);

                if (!loaded) {

                    // Returns true though nothing is shown yet; the load callback shows the ad
                    // later, subject to skipShow.
                    loadAd(lavana, c, propecia,true);
                    return true;
                }
                else{


                    // skipShow increments the request counter even when it then skips.
                    boolean based = skipShow(c,propecia,lavana.tail,lavana.prateep,lavana.elango);
                    if (!based) {
                        try {
                            // hates must be set before showAd, which uses it for its toasts.
                            limit = c;
                            hates = c.getApplicationContext();
                            showAd(c, lavana.permitted, propecia);
                            return true;
                        } catch (Exception e) {
                            Log.e("jaidev", e.getMessage()+christine);
                            if(busch)
                                Toast.makeText(hates,e.getMessage(),Toast.LENGTH_LONG).show();

                            return false;
                        }


                    }

                }


            }

        }

        return false;
    }
    /**
     * Runs the same three-slot waterfall as showInterstitial but only starts a load, showing on
     * arrival when showWhenLoaded is set. The arguments alternate app id and slot string. They are
     * saved in static fields first, so a no-ad load failure can call this again with the same
     * arguments; the failed slot is then barred, so the rerun reaches the next slot. Returns true
     * when a load was requested.
     */
    public static boolean loadInterstitial(Activity c,String app_id_1,String app_id_2,String app_id_3,String app_id_4,String app_id_5,String app_id_6,boolean showWhenLoaded){

        SharedPreferences tack = c.getSharedPreferences("predictedthangabalu", 0);
        cities=app_id_3;
        workspace=app_id_1;
        barindra=app_id_2;
        concept=app_id_6;
        profound=app_id_5;
        biased=app_id_4;

        // The null checks act on the saved fields, so the failover rerun also sees empty strings
        // instead of null.
        if(barindra==null)
            barindra="";
        AdSlot accion = new AdSlot(barindra);

        if(biased==null)
            biased="";

        AdSlot siento = new AdSlot(biased);

        if(concept==null)
            concept="";

        AdSlot dise = new AdSlot(concept);

        Long raza = tack.getLong("deviantart",0);

        if ( adsOn) {

            long lorena = showsToday(c,workspace);
            long thankyou = clicksToday(c,workspace);
            adsense = null;
            prepares = " ";
            if (!accion.motivated.equals("") && lorena < accion.iranian && thankyou < accion.origins) {

                adsense = accion;
                prepares = workspace;
            } else {
                long latitud = showsToday(c,cities);
                long longitude = clicksToday(c,cities);
                if (!siento.motivated.equals("") && latitud < siento.iranian && longitude < siento.origins) {


                    adsense = siento;
                    prepares = cities;

                } else {
                    long timezone = showsToday(c,profound);
                    long retried = clicksToday(c,profound);
                    if (!dise.motivated.equals("") && timezone < dise.iranian && retried < dise.origins) {

                        adsense = dise;
                        prepares = profound;
                    } else {
                        adsense = null;
                        prepares = " ";
                    }

                }
            }


            if (adsense != null ) {
                // lavana is updated as well, so the slot showInterstitial last chose matches this
                // load.
                lavana = adsense;
                loadAd(adsense, c, prepares,showWhenLoaded);
                return true;
            }
            else{

                // With no eligible slot, the held network and unit are cleared, so isLoaded
                // returns false for every slot until a new load.
                spot = null;
                dylan = null;

            }

        }

        return false;
    }





}
