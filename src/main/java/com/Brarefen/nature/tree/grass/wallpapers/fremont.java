/*
 * A full-screen prompt that, on each launch, reads its texts and settings from the
 * "predictedthangabalu" preferences, bumps a saved launch counter and picks one of three modes:
 * rate, link or more apps. The prices button runs the chosen mode's action: opening a link built
 * from stored prefixes, starting muhamad, or asking for an in-app review with a store-page
 * fallback. The kik button shows an interstitial through AdManager or closes the screen, and
 * pulwama always closes it. Preference key "realize" holds a marker written before leaving;
 * onResume compares it with three cached values to decide between closing and loading another
 * interstitial.
 */
package com.Brarefen.nature.tree.grass.wallpapers;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

public class fremont extends AppCompatActivity
{
    /**
     * Starts false for each new instance of this activity, and nothing sets it back to false once
     * the rate path sets it.
     */
    boolean volt = false;

    @Override
    protected void onDestroy()
    {
        // Writes back the same marker onCreate stored, replacing any coop value the prices handler
        // wrote before leaving.
        SharedPreferences shared = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
        shared.edit().putString("realize", lankesh).apply();

        super.onDestroy();
    }

    /**
     * Builds the target URI by prefixing shawano with a stored string: "negotiated" when shawano
     * is digits only, "yearbook" otherwise; for example "123" gets the "negotiated" prefix.
     * TextUtils.isDigitsOnly returns true for an empty string, so an empty shawano also takes the
     * first branch.
     */
    private void openLink(String shawano)
    {
        SharedPreferences weekend = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);

        String unknowns;

        if(TextUtils.isDigitsOnly(shawano))
        {
            unknowns = weekend.getString("negotiated", "");
            unknowns = unknowns + shawano;
        }
        else
        {
            unknowns = weekend.getString("yearbook", "");
            unknowns = unknowns + shawano;
        }

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(unknowns));
        startActivity(browserIntent);
    }

    /**
     * Asks for an in-app review. If the request fails, openStorePage opens a store page instead.
     */
    private void askForReview(String pkg)
    {
        // Uses could, which onCreate sets, so this must only run after onCreate.
        ReviewManager manager = ReviewManagerFactory.create(could);

        Task<ReviewInfo> request = manager.requestReviewFlow();

        request.addOnCompleteListener(task -> {
            if (task.isSuccessful())
            {
                // Get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();

                // Launch the review flow
                Task<Void> flow = manager.launchReviewFlow(could, reviewInfo);

                flow.addOnCompleteListener(task2 -> {

                });
            }
            else
            {
                Toast.makeText(could, Objects.requireNonNull(task.getException()).getMessage(), Toast.LENGTH_SHORT).show();
                openStorePage(could, pkg);
            }
        });

        request.addOnFailureListener(e -> {
            Toast.makeText(could, Objects.requireNonNull(e.getMessage()), Toast.LENGTH_SHORT).show();
            openStorePage(could, pkg);
        });
    }

    SharedPreferences weekends;

    /**
     * Copies of preference values read once in onCreate; the listeners and onResume use these
     * cached copies rather than reading the preferences again.
     */
    String freshman;
    long camps;
    String expects;
    String tana;
    String coop;
    String olivia;
    String andy;
    String vertices;
    String lankesh;
    /**
     * Launch counter from "set_or_save_count", raised by one and saved in each onCreate, so the
     * first launch sees 1.
     */
    long saunders;

    /**
     * This activity itself, set first in onCreate and used as the context by the listeners and
     * helper methods.
     */
    Activity could;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        could = this;
        // Reset so onResume can tell the resume that follows creation (count 1) from later returns
        // (count 2 and up).
        withstand = 0;

        weekends = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
        freshman = weekends.getString("actively", "");
        saunders = weekends.getLong("set_or_save_count", 0);
        // Taken from "deviantart", which the rate path raises by one; 0 means the rate path has
        // not yet run.
        camps = weekends.getLong("deviantart", 0);
        expects = weekends.getString("component", "");
        tana = weekends.getString("packaging", "");
        coop = weekends.getString("exported", "");
        olivia = weekends.getString("fainter", "");
        andy = weekends.getString("lymph", "");
        lankesh = weekends.getString("yaduvir", "");
        vertices = weekends.getString("parameter", "");
        saunders += 1;
        weekends.edit().putLong("set_or_save_count", saunders).apply();

        SharedPreferences shared = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
        // Stores the opening marker in "realize"; on later resumes, onResume compares it with
        // expects, olivia and coop.
        shared.edit().putString("realize", lankesh).apply();

        setContentView(R.layout.buddhism);
        Button kik = findViewById(R.id.searches);

        final RatingBar koreans = findViewById(R.id.bulk);
        // Hidden by default; only rate mode shows the rating bar.
        koreans.setVisibility(View.GONE);

        TextView misanthropy = findViewById(R.id.georgian);
        misanthropy.setText(weekends.getString("meet", ""));

        TextView cyprus = findViewById(R.id.passages);
        cyprus.setText(weekends.getString("risky", ""));

        rateMode = false;
        moreAppsMode = false;
        linkMode = false;

        // Four-step cycle on the launch count: 1 rate, 2 link, 3 rate, 0 more apps. For
        // example, the 6th launch (6%4 = 2) uses link mode. Once "deviantart" is nonzero the else
        // branch just alternates.
        if(AdManager.showsToday(this, andy)<4 && camps ==0)
        {
            if(saunders%4 == 1)
            {
                rateMode = true;
            }
            if(saunders%4 == 2)
            {
                linkMode = true;
            }
            if(saunders%4 == 3)
            {
                rateMode = true;
            }
            if(saunders%4 == 0)
            {
                moreAppsMode = true;
            }
        }
        else
        {
            // Odd counts give link mode and even counts give more-apps mode. For example, launch 7 uses
            // link mode.
            if(saunders%2 == 1)
            {
                linkMode = true;
            }
            else
            {
                moreAppsMode = true;
            }
        }

        // This overrides the rotation. Until "deviantart" is nonzero, only rate mode is shown, with
        // kik hidden.
        if(AdManager.adsOn==false && camps == 0)
        {
            rateMode = true;
            moreAppsMode = false;
            linkMode = false;

            // With kik hidden here, pulwama is the way off this screen until the rate path shows
            // kik again.
            kik.setVisibility(View.GONE);
        }

        if(rateMode==true)
        {
            koreans.setVisibility(View.VISIBLE);

            // After the fourth launch, rate mode also hides kik.
            if(saunders>4)
            {
                kik.setVisibility(View.GONE);
            }
        }

        TextView starwood = findViewById(R.id.woodlands);

        if(linkMode==true)
        {
            starwood.setText(weekends.getString("lodges", ""));
        }

        if(moreAppsMode==true)
        {
            starwood.setText(weekends.getString("trials", ""));
        }

        // Set last, so rate mode's text wins if more than one mode flag is set.
        if(rateMode==true)
        {
            starwood.setText(weekends.getString("distance", ""));
        }

        // Parses the settings stored under "buildings" and hands three of them, together with the
        // cached freshman, tana and vertices values, to AdManager.loadInterstitial; kik later
        // passes the same arguments, without the final flag, to showInterstitial.
        String discomfort = weekends.getString("buildings", "");
        Gson gson = new Gson();
        AdConfig adConfig = gson.fromJson(discomfort, AdConfig.class);

        AdManager.loadInterstitial(could, freshman, adConfig.regime21, tana, adConfig.regime22, vertices, adConfig.regime23, false);

        Button pulwama = findViewById(R.id.federation);
        pulwama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Closes this screen without any ad call.
                could.finish();
            }
        });

        kik.setText(weekends.getString("thus", ""));

        kik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // volt is set only after the rate path runs, so kik then acts as a plain back
                // button.
                if(volt == true)
                {
                    could.finish();
                }
                else
                {
                    // Rereads and reparses "buildings" on every tap, so a newly stored value is
                    // used here, while freshman, tana and vertices stay as cached in onCreate.
                    SharedPreferences discomfort = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
                    String jeanetta = discomfort.getString("buildings", "");
                    Gson triplet = new Gson();
                    AdConfig adConfig = triplet.fromJson(jeanetta, AdConfig.class);

                    boolean david = AdManager.showInterstitial(could, freshman, adConfig.regime21, tana, adConfig.regime22, vertices, adConfig.regime23);

                    // If showInterstitial returns false, the screen closes.
                    if (david == false)
                    {
                        could.finish();
                    }
                }
            }
        });

        Button prices = findViewById(R.id.nextel);

        prices.setText(weekends.getString("tile", ""));

        prices.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                // The three checks are independent ifs, so each flag that is true has its action
                // run, in the order link, more apps, rate.
                if(linkMode)
                {
                    SharedPreferences shared = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
                    // Marks "realize" with coop before leaving, so on return onResume matches coop
                    // and closes the screen instead of loading another interstitial.
                    shared.edit().putString("realize", coop).apply();
                    // The link target comes from "snowboard", and openLink completes it with a
                    // stored prefix.
                    String unknowns =  weekends.getString("snowboard", "");
                    openLink(unknowns);
                }

                if(moreAppsMode)
                {
                    // This branch writes no marker to "realize", so on return onResume compares
                    // the current marker and reloads the interstitial unless it equals expects,
                    // olivia or coop.
                    Intent myIntent = new Intent(could, muhamad.class);
                    could.startActivity(myIntent);
                }

                if(rateMode==true)
                {
                    SharedPreferences shared = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
                    shared.edit().putString("realize", coop).apply();
                    shared = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
                    // Uses camps as read in onCreate. Once saved as nonzero, later launches skip
                    // the forced rate mode.
                    shared.edit().putLong("deviantart", camps+1).apply();

                    String pkg = getPackageName();
                    // Below Lollipop the review API is skipped and the store page opens directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    {
                        askForReview(pkg);
                    }
                    else
                    {
                        openStorePage(could, pkg);
                    }

                    // Turns the screen into a single back button: kik is shown with a new label
                    // and background, while the rating bar, the text and the prices button are
                    // hidden.
                    kik.setVisibility(View.VISIBLE);
                    kik.setText("BACK");
                    kik.setBackgroundResource(R.drawable.satyavrata);
                    koreans.setVisibility(View.GONE);
                    starwood.setVisibility(View.GONE);
                    prices.setVisibility(View.GONE);

                    volt = true;
                }
            }
        });
    }

    /**
     * Builds an ACTION_VIEW intent from "redirected" plus pkg. If an activity of the app named in
     * "painted" can handle it, the intent is sent there explicitly; otherwise a plain ACTION_VIEW
     * intent for "hyde" plus pkg is started.
     */
    public void openStorePage(Context context, String pkg)
    {
        boolean isSet = false;
        SharedPreferences shared = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
        String most = shared.getString("redirected", "");
        String deep = shared.getString("hyde", "");
        String dark = shared.getString("painted", "");

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(most + pkg));

        PackageManager manager = context.getPackageManager();
        // Lists the activities that can resolve the intent, and the loop stops at the first one
        // whose app package equals dark.
        List<ResolveInfo> resolved = manager.queryIntentActivities(intent, 0);
        for(ResolveInfo resolveInfo : resolved)
        {
            if (resolveInfo.activityInfo.applicationInfo.packageName.equals(dark))
            {
                ComponentName componentName =
                        new ComponentName(
                                resolveInfo.activityInfo.applicationInfo.packageName,
                                resolveInfo.activityInfo.name);

                // NEW_TASK lets the start work from any Context, not only an Activity; the other
                // two flags reset the target's task as needed and clear activities above the
                // target.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(componentName);
                context.startActivity(intent);

                isSet = true;

                break;
            }
        }

        // No matching handler was found, so the second prefix is used with default resolution.
        if(isSet==false)
        {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deep + pkg));
            context.startActivity(intent);
        }
    }

    /**
     * Chosen in onCreate and read by the prices handler when it is tapped.
     */
    boolean rateMode;
    boolean linkMode;
    boolean moreAppsMode;

    /**
     * Count of onResume calls since onCreate reset it to 0.
     */
    long withstand;

    @Override
    protected void onResume()
    {
        super.onResume();
        withstand += 1;

        // The first resume follows onCreate directly; only later ones, after returning from
        // another screen, run this check. For example, opening the screen, following the link and
        // coming back makes withstand 2.
        if (withstand>1)
        {
            SharedPreferences shared = getSharedPreferences("predictedthangabalu", MODE_PRIVATE);
            String savoury = shared.getString("realize", "");
            // Stays true only if the stored marker matches none of the three cached values.
            boolean history = true;

            // Any of these three markers counts as "returned from a known destination". The screen
            // then closes instead of calling loadInterstitial again.
            if (savoury.equals(expects))
            {
                history = false;
            }

            if (savoury.equals(olivia))
            {
                history = false;
            }

            if (savoury.equals(coop))
            {
                history = false;
            }

            // Since history is a plain boolean, exactly one of this block and the next runs.
            if (history)
            {
                String discomfort = shared.getString("buildings", "");
                Gson gson = new Gson();
                AdConfig adConfig = gson.fromJson(discomfort, AdConfig.class);

                // Same load call as in onCreate, with the config parsed again from the
                // preferences.
                AdManager.loadInterstitial(could, freshman, adConfig.regime21, tana, adConfig.regime22, vertices, adConfig.regime23, false);
            }

            if (history == false)
            {
                finish();
            }
        }
    }
}
