/*
 * Shows a screen of eight text-and-image entries; onCreate reads the two link prefixes and the
 * target package into fields before wiring any click, because seized reads them. Each image tap
 * passes its own key's value to seized, which appends it to the "redirected" prefix and asks
 * PackageManager which activities can view that URI. If one of them belongs to the "painted"
 * package, that exact component is started; otherwise the "hyde" prefix plus the same suffix is
 * opened with a plain VIEW intent. The "component" value is written to "realize" both on creation
 * and on destroy.
 */
package com.Brarefen.nature.tree.grass.wallpapers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * Every text and link on this screen comes from the "predictedthangabalu" preferences; each image
 * opens "redirected" plus its own key's value through seized.
 */
public class muhamad extends AppCompatActivity {
    /**
     * browseUrlPrefix holds "redirected", fallbackUrlPrefix holds "hyde", targetPackage holds
     * "painted" and componentValue holds "component", all read once in onCreate.
     */
    String emptyString,targetPackage,browseUrlPrefix,fallbackUrlPrefix,componentValue;
    SharedPreferences prefs;
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        final SharedPreferences prefs = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
        // Writing "realize" again on destroy sets it back to this screen's "component" value after
        // anything else may have changed it while the screen was open.
        prefs.edit().putString("realize", componentValue).apply();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.canada);
        ((Button) findViewById(R.id.vasudev)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                muhamad.this.finish();
            }

        });

        // These fields have to be filled before any image can be tapped, since the click handlers
        // and seized read them.
        prefs = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
        emptyString = "";
        targetPackage = prefs.getString("painted", "");
        fallbackUrlPrefix = prefs.getString("hyde", emptyString);
        browseUrlPrefix = prefs.getString("redirected", emptyString);
        componentValue = prefs.getString("component", emptyString);
        // The local prefs hides the field but opens the same preferences file, so the label reads
        // below see the same values.
        final SharedPreferences prefs = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
        prefs.edit().putString("realize", componentValue).apply();
        ((TextView) findViewById(R.id.reduces)).setText(prefs.getString("jack", emptyString));
        ((TextView) findViewById(R.id.alexandre)).setText(prefs.getString("sheds", emptyString));
        ((TextView) findViewById(R.id.paralegal)).setText(prefs.getString("witnessed", emptyString));
        ((ImageView) findViewById(R.id.georgia)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                muhamad activity = muhamad.this;
                // The key is read at tap time through the field, so a change to "dispatched" made
                // after onCreate is used by the next tap; each image uses its own key the same
                // way.
                activity.seized(activity, activity.prefs.getString("dispatched", muhamad.this.emptyString));
            }

        });

        ((TextView) findViewById(R.id.alot)).setText(prefs.getString("discarded", emptyString));
        ((TextView) findViewById(R.id.notre)).setText(prefs.getString("witnessed", emptyString));
        ((ImageView) findViewById(R.id.anirvan)).setOnClickListener(new View.OnClickListener() {
             public void onClick(View view) {
                 muhamad activity = muhamad.this;
                 activity.seized(activity, activity.prefs.getString("darker", muhamad.this.emptyString));
             }
         }
        );
        ((TextView) findViewById(R.id.extended)).setText(prefs.getString("talked", emptyString));
        ((TextView) findViewById(R.id.maureen)).setText(prefs.getString("witnessed", emptyString));
        ((ImageView) findViewById(R.id.cyrus)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                muhamad activity = muhamad.this;
                activity.seized(activity, activity.prefs.getString("bolt", muhamad.this.emptyString));
            }

        });
        ((TextView) findViewById(R.id.lover)).setText(prefs.getString("propulsion", emptyString));
        ((TextView) findViewById(R.id.positive)).setText(prefs.getString("witnessed", emptyString));
        ((ImageView) findViewById(R.id.khushal)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                muhamad activity = muhamad.this;
                activity.seized(activity, activity.prefs.getString("forces", muhamad.this.emptyString));
            }
        });

        ((TextView) findViewById(R.id.assumption)).setText(prefs.getString("apoptosis", emptyString));
        ((TextView) findViewById(R.id.fork)).setText(prefs.getString("witnessed", emptyString));
        ((ImageView) findViewById(R.id.kaamil)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                muhamad activity = muhamad.this;
                activity.seized(activity, activity.prefs.getString("excl", muhamad.this.emptyString));
            }

        });
        ((TextView) findViewById(R.id.balcony)).setText(prefs.getString("upright", emptyString));
        ((TextView) findViewById(R.id.ekanga)).setText(prefs.getString("witnessed", emptyString));
        ((ImageView) findViewById(R.id.refining)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                muhamad activity = muhamad.this;
                activity.seized(activity, activity.prefs.getString("audit", muhamad.this.emptyString));
            }

        });
        ((TextView) findViewById(R.id.immunity)).setText(prefs.getString("ovens", emptyString));
        ((TextView) findViewById(R.id.elements)).setText(prefs.getString("witnessed", emptyString));
        ((ImageView) findViewById(R.id.scattered)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                muhamad activity = muhamad.this;
                activity.seized(activity, activity.prefs.getString("escrow", muhamad.this.emptyString));
            }

        });
        ((TextView) findViewById(R.id.raghuvir)).setText(prefs.getString("dexter", emptyString));
        ((TextView) findViewById(R.id.visits)).setText(prefs.getString("witnessed", emptyString));
        ((ImageView) findViewById(R.id.sanabhi)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                muhamad activity = muhamad.this;
                activity.seized(activity, activity.prefs.getString("dorm", muhamad.this.emptyString));
            }

        });
        ((RelativeLayout) findViewById(R.id.mainLL)).setBackgroundColor(Color.rgb(0, 0, 0));
    }

    /**
     * Closes the screen in the same way as the vasudev button.
     */
    public void exits(View view) {
        finish();
    }

    // opens the link in the target package if it is installed, otherwise through the fallback prefix
    public void seized(Context activity, String endUrl) {
        // The URI is the prefix followed by the suffix, e.g. "a/" and "b" give "a/b"; the same
        // suffix is reused for the fallback.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(browseUrlPrefix + endUrl));
        PackageManager manager = activity.getPackageManager();
        // Flag 0 lists every activity that can view the URI; an empty list goes straight to the
        // fallback.
        List<ResolveInfo> infos = manager.queryIntentActivities(i, 0);
        Boolean hasMarketAppInstalled = false;
        for (ResolveInfo info : infos) {
            // Only the first handler whose package equals targetPackage is used, and the loop
            // stops after launching it.
            if (info.activityInfo.applicationInfo.packageName.equals(targetPackage)) {
                ActivityInfo activityInfo = info.activityInfo;
                ComponentName comp = new ComponentName(
                        activityInfo.applicationInfo.packageName,
                        activityInfo.name);
                // NEW_TASK is needed because the Context passed in need not be an Activity, and
                // the launched screen then runs in its own task.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Setting the component makes the intent explicit, so only that app opens the link
                // and no chooser is shown.
                i.setComponent(comp);
                activity.startActivity(i);
                hasMarketAppInstalled = true;
                break;
            }
        }
        if (!hasMarketAppInstalled) {
            // If no app on the device can view the fallback URI, startActivity throws
            // ActivityNotFoundException.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrlPrefix + endUrl)));
        }
    }
}
