/*
 * Lets the user pick a site and open it in a web view once a random connection outcome comes up as
 * connected. With a network, onCreate reads the saved country index "pos", fetches the country
 * list and calls initialized, which wires the buttons. Otherwise it only shows a connectivity
 * dialog and wires the back button. Tapping enable shows the progress bar, and three seconds later
 * eRun picks one of three outcomes; only the connected one fills and enables the spinner and the
 * start button. onResume re-reads "pos" and rebuilds websitedata, the array that start indexes by
 * the spinner position.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.Random;

public class URNCHIN_SFTO_UnblockActivity extends Activity {
    /**
     * Country names loaded from resources and indexed by the saved "pos" value to pick which
     * website array applies.
     */
    private String[] countryNames;
    private ProgressBar progressBar;
    private Spinner siteSpinner;
    /**
     * Per-country address list; the start button reads it by the spinner's selected position, so
     * its order must match siteName.
     */
    private String[] websitedata;
    private Random random;
    private ImageView btnEnable, btnStart;
    ImageView btnBack;
    URNCHIN_SFTO_Site_Adapter customAdapter;
    ImageView error;
    private boolean networkCheck;
    private int pos;
    String[] siteName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.urnchin_sfto_activity_unblock);
        error = findViewById(R.id.error);

        // Cleared before the network check, so it stays null on the offline path until onResume
        // fills it.
        websitedata = null;
        networkCheck = URNCHIN_SFTO_Util.isNetworkAvailable(this);
        if (networkCheck) {
            // The preference store is initialised before getInt reads the saved country index.
            URNCHIN_SFTO_Pref_Utils.init(this);
            pos = URNCHIN_SFTO_Pref_Utils.getInt("pos");
            countryNames = this.getResources().getStringArray(R.array.countries);
            Log.e("country", "" + countryNames[1]);
            initialized();

        } else {
            // Offline, initialized is skipped, so only the back button gets a listener and the
            // other views keep their layout state.
            URNCHIN_SFTO_Util.showConnectivityErrorDialog(this);
            btnBack = findViewById(R.id.siteback);
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }


    }

    /**
     * Loads the site names for the spinner adapter, picks the website array for the saved country,
     * and wires the enable and start buttons.
     */
    private void initialized() {
        siteName = getResources().getStringArray(R.array.websites);
        // The adapter is built here but attached to the spinner only in eRun's connected branch,
        // so the spinner stays empty until then.
        customAdapter = new URNCHIN_SFTO_Site_Adapter(this, siteName);


        Log.e("shared", "" + pos);

        // The name at index pos is matched by exact, case-sensitive text against each branch; if
        // none matches, websitedata keeps the null set in onCreate.
        if (countryNames[pos].equals("Canada")) {
            websitedata = this.getResources().getStringArray(R.array.canada);
        } else if (countryNames[pos].equals("Korea")) {
            websitedata = this.getResources().getStringArray(R.array.korea);
        } else if (countryNames[pos].equals("USA")) {
            websitedata = this.getResources().getStringArray(R.array.usa);
        } else if (countryNames[pos].equals("Australia")) {
            websitedata = this.getResources().getStringArray(R.array.australia);
        } else if (countryNames[pos].equals("France")) {
            websitedata = this.getResources().getStringArray(R.array.france);
        } else if (countryNames[pos].equals("Germany")) {
            websitedata = this.getResources().getStringArray(R.array.germany);
        } else if (countryNames[pos].equals("Russia")) {
            websitedata = this.getResources().getStringArray(R.array.russia);
        } else if (countryNames[pos].equals("Suid Arabia")) {
            websitedata = this.getResources().getStringArray(R.array.sudi);
        } else if (countryNames[pos].equals("qatar")) {
            websitedata = this.getResources().getStringArray(R.array.qatar);
        } else if (countryNames[pos].equals("Afghanistan")) {
            websitedata = this.getResources().getStringArray(R.array.afghanistan);
        } else if (countryNames[pos].equals("Bangladesh")) {
            websitedata = this.getResources().getStringArray(R.array.bangladesh);
        } else if (countryNames[pos].equals("China")) {
            websitedata = this.getResources().getStringArray(R.array.china);
        } else if (countryNames[pos].equals("Egypt")) {
            websitedata = this.getResources().getStringArray(R.array.egypt);
        } else if (countryNames[pos].equals("India")) {
            websitedata = this.getResources().getStringArray(R.array.india);
        } else if (countryNames[pos].equals("Japan")) {
            websitedata = this.getResources().getStringArray(R.array.japan);
        } else if (countryNames[pos].equals("Malaysia")) {
            websitedata = this.getResources().getStringArray(R.array.malaysia);
        } else if (countryNames[pos].equals("Singapor")) {
            websitedata = this.getResources().getStringArray(R.array.singapor);
        } else if (countryNames[pos].equals("Thailand")) {
            websitedata = this.getResources().getStringArray(R.array.thailand);
        } else if (countryNames[pos].equals("UAE")) {
            websitedata = this.getResources().getStringArray(R.array.uae);
        }
        random = new Random();
        progressBar = findViewById(R.id.progressbar);
        btnEnable = findViewById(R.id.vpnEnable);
        btnStart = findViewById(R.id.start);
        // Start and the spinner stay disabled until eRun reports a connected outcome.
        btnStart.setEnabled(false);
        siteSpinner = findViewById(R.id.sitespinner);
        siteSpinner.setEnabled(false);
        btnEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                // The no-argument Handler posts to the UI thread's looper, so eRun can touch
                // views; each tap posts its own run because enable stays active until a connected
                // result.
                new Handler().postDelayed(new eRun(), 3000);
            }
        });

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The spinner lists siteName entries, and its position indexes websitedata:
                // selecting item 2 opens websitedata[2].
                String website = websitedata[siteSpinner.getSelectedItemPosition()];

                Intent intent = new Intent(URNCHIN_SFTO_UnblockActivity.this, URNCHIN_SFTO_Search_WebView.class);
                intent.putExtra("website", website);
                startActivity(intent);

            }
        });

        // Selection changes are ignored; the chosen item is read only when start is tapped.
        siteSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    @Override
    protected void onResume() {
        // Android calls this after onCreate and on every return to the screen, including the
        // offline path, so a country saved elsewhere takes effect here.
        super.onResume();
        URNCHIN_SFTO_Pref_Utils.init(this);
        pos = URNCHIN_SFTO_Pref_Utils.getInt("pos");
        countryNames = this.getResources().getStringArray(R.array.countries);
        // Cleared first, so a country name matching no branch leaves websitedata null rather than
        // holding the previous country's list.
        websitedata = null;
        if (countryNames[pos].equals("Canada")) {
            websitedata = this.getResources().getStringArray(R.array.canada);
        } else if (countryNames[pos].equals("Korea")) {
            websitedata = this.getResources().getStringArray(R.array.korea);
        } else if (countryNames[pos].equals("USA")) {
            websitedata = this.getResources().getStringArray(R.array.usa);
        } else if (countryNames[pos].equals("Australia")) {
            websitedata = this.getResources().getStringArray(R.array.australia);
        } else if (countryNames[pos].equals("France")) {
            websitedata = this.getResources().getStringArray(R.array.france);
        } else if (countryNames[pos].equals("Germany")) {
            websitedata = this.getResources().getStringArray(R.array.germany);
        } else if (countryNames[pos].equals("Russia")) {
            websitedata = this.getResources().getStringArray(R.array.russia);
        } else if (countryNames[pos].equals("Suid Arabia")) {
            websitedata = this.getResources().getStringArray(R.array.sudi);
        } else if (countryNames[pos].equals("qatar")) {
            websitedata = this.getResources().getStringArray(R.array.qatar);
        } else if (countryNames[pos].equals("Afghanistan")) {
            websitedata = this.getResources().getStringArray(R.array.afghanistan);
        } else if (countryNames[pos].equals("Bangladesh")) {
            websitedata = this.getResources().getStringArray(R.array.bangladesh);
        } else if (countryNames[pos].equals("China")) {
            websitedata = this.getResources().getStringArray(R.array.china);
        } else if (countryNames[pos].equals("Egypt")) {
            websitedata = this.getResources().getStringArray(R.array.egypt);
        } else if (countryNames[pos].equals("India")) {
            websitedata = this.getResources().getStringArray(R.array.india);
        } else if (countryNames[pos].equals("Japan")) {
            websitedata = this.getResources().getStringArray(R.array.japan);
        } else if (countryNames[pos].equals("Malaysia")) {
            websitedata = this.getResources().getStringArray(R.array.malaysia);
        } else if (countryNames[pos].equals("Singapor")) {
            websitedata = this.getResources().getStringArray(R.array.singapor);
        } else if (countryNames[pos].equals("Thailand")) {
            websitedata = this.getResources().getStringArray(R.array.thailand);
        } else if (countryNames[pos].equals("UAE")) {
            websitedata = this.getResources().getStringArray(R.array.uae);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // Runs after the delay and shows a randomly chosen connection outcome.
    class eRun implements Runnable {
        @Override
        public void run() {
            // Hides the spinner shown by the enable tap before the outcome is displayed.
            progressBar.setVisibility(View.INVISIBLE);

            String[] messages = {"Internet Connection Error", "VPN Connected", "Check Proxy PAQE_Setting"};

            // nextInt(3) gives 0, 1 or 2 with equal chance; for example, 1 selects "VPN
            // Connected".
            int index = random.nextInt(messages.length);
            if (messages[index].equals("Internet Connection Error")) {
                error.setImageDrawable(getResources().getDrawable(R.drawable.error));
                error.setVisibility(View.VISIBLE);
            } else if (messages[index].equals("VPN Connected")) {
                error.setImageDrawable(getResources().getDrawable(R.drawable.connected));
                error.setVisibility(View.VISIBLE);
                // After a connected result, enable is switched off and start and the spinner are
                // switched on.
                btnEnable.setEnabled(false);
                siteSpinner.setEnabled(true);
                siteSpinner.setAdapter(customAdapter);
                btnStart.setEnabled(true);
            } else if (messages[index].equals("Check Proxy PAQE_Setting")) {
                // This outcome leaves the buttons unchanged, so the user can tap enable again.
                Toast.makeText(getApplicationContext(), messages[index], Toast.LENGTH_LONG).show();
            }


            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 3000);

        }
    }

}
