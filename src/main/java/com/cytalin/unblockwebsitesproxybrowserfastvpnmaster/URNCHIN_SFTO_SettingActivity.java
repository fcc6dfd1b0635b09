/*
 * Lets the user choose between a default proxy and a manual proxy picked by country, and shows
 * that country's address and a port. Country names, addresses and ports come from resource arrays,
 * and the flag list below is matched to the names by index. The stored country index "pos" and
 * port "port" are read through the preference helper at creation and written only when Save is
 * tapped. onPause puts the fields back to the stored values. The spinner listener that picks a
 * random port is attached only after the manual option is chosen.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import java.util.Random;

public class URNCHIN_SFTO_SettingActivity extends Activity implements AdapterView.OnItemSelectedListener {
    ImageView btnSave;
    private RadioGroup radiogroup;
    private RadioButton defaultproxy, manualproxy;
    private Spinner countryspinner;
    private EditText ipproxy, portproxt;
    String[] ipaddress, countryNames, port;

    URNCHIN_SFTO_Pref_Utils sharedPref;
    int pos;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.urnchin_sfto_activity_setting);


        sharedPref = new URNCHIN_SFTO_Pref_Utils();
        // init has to run before the first getInt, because the getters use the preferences object
        // that init sets; the calls go through an instance but reach static methods.
        sharedPref.init(URNCHIN_SFTO_SettingActivity.this);

        // On first launch no "pos" key exists, so the getter stores and returns 0, which selects
        // the first country.
        pos = sharedPref.getInt("pos");
        countryNames = getResources().getStringArray(R.array.countries);
        // The order must match R.array.countries and R.array.ipaddresses entry by entry, since one
        // index picks the flag, the name and the address.
        final int[] flags = new int[]{
                R.drawable.canada,
                R.drawable.korea,
                R.drawable.saudi_arabia,
                R.drawable.usa,
                R.drawable.australia,
                R.drawable.qatar,
                R.drawable.france,
                R.drawable.germany,
                R.drawable.russia,
                R.drawable.afghanistan,
                R.drawable.bangladesh,
                R.drawable.china,
                R.drawable.egypt,
                R.drawable.india,
                R.drawable.japan,
                R.drawable.malaysia,
                R.drawable.singapore,
                R.drawable.thailand,
                R.drawable.uae
        };

        ipaddress = getResources().getStringArray(R.array.ipaddresses);
        port = getResources().getStringArray(R.array.port);

        radiogroup = findViewById(R.id.radiogroup);
        defaultproxy = findViewById(R.id.defaultproxy);
        manualproxy = findViewById(R.id.manualproxy);
        countryspinner = findViewById(R.id.country_spinner);
        // Sets the spinner's enabled state from whichever radio button the layout checks at start,
        // before the group listener is attached.
        changeValue(radiogroup);

        btnSave = findViewById(R.id.save);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPref.setInt("pos", countryspinner.getSelectedItemPosition());
                // Saves whatever the port box holds at that moment: the stored port, a random port
                // from onItemSelected, or text the user typed.
                sharedPref.setPort("port", portproxt.getText().toString());

                finish();
            }
        });
        // These views are looked up after the save listener is set; this works because the
        // listener reads portproxt only when it is clicked.
        ipproxy = findViewById(R.id.proxyip);
        portproxt = findViewById(R.id.proxyport);

        countryspinner.setAdapter(new URNCHIN_SFTO_CountryNameAdapter(getApplicationContext(), flags, countryNames));
        countryspinner.setSelection(pos);
        // pos indexes ipaddress directly, so the address array must have at least as many entries
        // as the country list.
        ipproxy.setText(ipaddress[pos]);
        portproxt.setText(sharedPref.getPort("port"));

        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radiogroup.getCheckedRadioButtonId() == R.id.defaultproxy) {
                    // Each radio button shows its state through a right-side compound drawable, so
                    // the pressed and unpressed icons are swapped here by hand.
                    defaultproxy.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.radio_button_press, 0);
                    manualproxy.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.radio_button_unpress, 0);
                    ipproxy.setClickable(false);
                    portproxt.setClickable(false);
                    changeOption(false);
                } else {
                    manualproxy.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.radio_button_press, 0);
                    defaultproxy.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.radio_button_unpress, 0);
                    changeOption(true);
                    // Until manual mode has been chosen once, changing the spinner does not update
                    // the address or port. After that the listener stays attached even if default
                    // mode is chosen again, and then only the disabled spinner keeps it from
                    // firing on user picks.
                    countryspinner.setOnItemSelectedListener(URNCHIN_SFTO_SettingActivity.this);

                }


            }
        });


    }

    // Picks a random port from the list and shows the selected country's address.
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        // The port is picked uniformly from R.array.port. For example, with 4 entries nextInt(4)
        // gives an index from 0 to 3. The position indexes ipaddress in the same order as the
        // spinner rows.
        Random rand = new Random();
        portproxt.setText(port[rand.nextInt(port.length)]);

        ipproxy.setText(ipaddress[position]);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Same effect as changeValue, but driven by a flag instead of reading the radio group.
     */
    public void changeOption(boolean enabled) {
        if (enabled) {

            countryspinner.setEnabled(true);
        } else {
            countryspinner.setEnabled(false);
        }
    }

    public void changeValue(RadioGroup group) {
        if (group.getCheckedRadioButtonId() == R.id.defaultproxy) {
            countryspinner.setEnabled(false);
        } else {
            countryspinner.setEnabled(true);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();

        // Reading the saved pos again drops any spinner choice or port edit that was not saved
        // before the screen was left.
        pos = sharedPref.getInt("pos");
        // The listener is off while the stored row is set back, so the stored port stays.
        AdapterView.OnItemSelectedListener listener = countryspinner.getOnItemSelectedListener();
        countryspinner.setOnItemSelectedListener(null);
        countryspinner.setSelection(pos, false);
        countryspinner.setOnItemSelectedListener(listener);
        ipproxy.setText(ipaddress[pos]);
        portproxt.setText(sharedPref.getPort("port"));

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

}
