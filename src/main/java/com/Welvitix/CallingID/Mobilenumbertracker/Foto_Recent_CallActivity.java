/*
 * Lists the device call log with a guessed mobile operator and state for each number, offers call,
 * SMS and block actions on rows through a context menu, and shows banner, interstitial and
 * back-press ads. loadCallLogs reads CallLog rows through the content resolver, turns each into a
 * HashMap keyed by the KEY_ constants and appends it to the static callLogs list. operatorCodeOf
 * cuts a series code from the number, OperatorLookup maps that code to CodeEntry objects, and each
 * entry's getCode() indexes operatorIcons. onContextItemSelected reads back the row at
 * selectedPosition. onCreate sets context and opens blockListStore before the load task and menu
 * actions use them, and onDestroy closes the store.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.InputStream;
import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@SuppressLint("NewApi")
public class Foto_Recent_CallActivity extends ActionBarActivity {
    // All static variables
    private static final String KEY_DATE = "date";
    /**
     * Map keys for each row in callLogs. onContextItemSelected reads the literal keys "phno" and
     * "no", so renaming KEY_PHONE or KEY_NO means changing those reads too.
     */
    private static final String KEY_PHONE = "phno";
    private static final String KEY_NO = "no";
    private static final String KEY_ICON = "icon";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_CALL_TYPE = "calltype";
    private static final String KEY_OPERATOR = "operator";
    private static final String KEY_STATE = "state";
    private static final String KEY_PATH = "path";
    public Context context;
    // Call Log Array List
    static ArrayList callLogs = new ArrayList();
    TextView infoView;
    static int clickCount = 2;
    ProgressDialog progressDialog;
    ListView callLogListView;
    /**
     * Index into callLogs that onContextItemSelected uses to pick the row the chosen action
     * applies to.
     */
    static int selectedPosition;
    String selectedName;
    String selectedNumber;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Opened in onCreate and closed in onDestroy; the block-list action writes to it in between.
     */
    CallDatabase blockListStore;
    LayoutInflater inflater;
    int selectedIndex;
    OperatorLookup operatorLookup;
    String operatorCode;
    String number;
    List operators;
    InterstitialAd interstitialAd;
    Boolean numberMissing = false, validNumber = true;
    int attempts = 0;
    String prefix;
    String suffix;
    String contactName;
    String lastNumber;
    InputStream inputStream;
    AssetManager assets;
    Intent intent1;
    private android.support.v7.widget.dc supportToolbar;
    Boolean rowSkipped = false;
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * 25 icons indexed by CodeEntry.getCode(), so lookup codes must stay in 0..24; index 0 is the
     * icon used whenever no operator is found. An out-of-range code throws inside loadCallLogs's
     * inner try, which swallows it and leaves that row without operator, state or icon keys.
     */
    static Integer[] operatorIcons = new Integer[]{R.drawable.invalid,
            R.drawable.aircel, R.drawable.airtel, R.drawable.bsnlcdma,
            R.drawable.bsnlgsm, R.drawable.datacom,
            R.drawable.mtnldolphin, R.drawable.etisalatindia, R.drawable.idea,
            R.drawable.loopmobile, R.drawable.mtsindia,
            R.drawable.pingcdma, R.drawable.reliancemobilecdma,
            R.drawable.reliancemobilegsm, R.drawable.spicecommunications,
            R.drawable.stel, R.drawable.ttewntyfour, R.drawable.tatadocomo,
            R.drawable.tataindicom, R.drawable.uninor,
            R.drawable.virginmobilecdma, R.drawable.virginmobilegsm,
            R.drawable.vodafone, R.drawable.videoconmobile, R.drawable.reliancejio};

    /**
     * Formats a millisecond count as H:M:S with unpadded fields. Example: 3725000 ms gives 3725 s,
     * so hours 1, minutes 2, seconds 5, and the result is "1:2:5". Hours wrap at 24.
     */
    private String formatDuration(long durationMillis) {
        int seconds = (int) (durationMillis / 1000) % 60;
        int minutes = (int) ((durationMillis / (1000 * 60)) % 60);
        int hours = (int) ((durationMillis / (1000 * 60 * 60)) % 24);

        String durationFormat = "";
        // Fields are not zero-padded, so 65000 ms gives "00:1:5" and 3600000 ms gives "1:0:0".
        if (hours >= 1) {
            durationFormat = hours + ":" + minutes + ":" + seconds;
        } else if (minutes >= 1) {
            durationFormat = "00:" + minutes + ":" + seconds;
        } else if (seconds < 1) {
            durationFormat = "00:00:00";
        } else {
            durationFormat = "00:00:" + seconds;
        }
        return durationFormat;
    }

    private void loadAds() {
        // Load Banner Ad
        AdView adView = (AdView) findViewById(R.id.google_ad_banner);
        AdRequest adBanner = new AdRequest.Builder().build();
        adView.loadAd(adBanner);

        // Load Interstitial Ad
        interstitialAd = new InterstitialAd(Foto_Recent_CallActivity.this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));

        interstitialAd.setAdListener(new RecentCallAdListener(this));

        AdRequest adFull = new AdRequest.Builder().build();
        interstitialAd.loadAd(adFull);
    }

    /**
     * The operator series of a number, after its country or trunk prefix, or null when the number
     * is empty, has four characters or fewer, or is too short for its prefix.
     */
    static String operatorCodeOf(String number) {
        // number must not be null: length() is called before the try, so a null number throws to
        // the caller, where loadCallLogs's per-row catch takes it.
        if (number.length() <= 4) {
            return null;
        }
        try {
            // Branch order matters because contains() matches anywhere in the string. Example:
            // "+919876543210" takes this branch and gives "9876"; "+12125551234" skips it and
            // gives "212" below; "+9112" (length 5) throws in substring(3, 7) and the catch
            // returns null.
            if (number.contains("+91")) {
                return number.substring(3, 7);
            } else if (number.contains("+1")) {
                return number.substring(2, 5);
            } else if (number.contains("+001")) {
                return number.substring(4, 7);
            } else if (number.substring(0, 2).contains(
                    "91")) {
                return number.substring(2, 6);
            } else if (number.substring(0, 1).contains("1")) {
                return number.substring(1, 4);
            } else if (number.substring(0, 3).contains(
                    "001")) {
                return number.substring(3, 6);
            } else if (number.substring(0, 1)
                    .contains("0")) {
                return number.substring(1, 5);
            } else if (number.substring(0, 1)
                    .contains("+")) {
                return number.substring(1, 5);
            } else {
                // No recognised prefix, so the first four digits are used: "9876543210" gives
                // "9876".
                return number.substring(0, 4);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The operator entry of a number as loadCallLogs finds it (the last one found), or null.
     */
    static CodeEntry findOperator(Context context, String number) {
        String code = operatorCodeOf(number);
        CodeEntry found = null;
        if (code != null) {
            // A new OperatorLookup is built on each call; with no matches the loop never runs and
            // null is returned.
            for (Object entry : new OperatorLookup(context).findOperators(code)) {
                found = (CodeEntry) entry;
            }
        }
        return found;
    }

    final void loadCallLogs() {
        // operator and state persist across rows, but every branch that stores them assigns them
        // first.
        String state = "", operator = "";
        // Call-type icons in the order incoming, missed, outgoing, as the switch below maps them.
        Integer[] logIcons = new Integer[]{R.drawable.in,
                R.drawable.miscall, R.drawable.out};
        try {
            // Open call logs
            Cursor objCursor = getApplicationContext().getContentResolver()
                    .query(CallLog.Calls.CONTENT_URI, null, null, null,
                            CallLog.Calls.DEFAULT_SORT_ORDER);

            int nameCol = objCursor.getColumnIndex(CallLog.Calls.CACHED_NAME);

            int numCol = objCursor.getColumnIndex(CallLog.Calls.NUMBER);
            int dateCol = objCursor.getColumnIndex("date");
            int typeCol = objCursor.getColumnIndex(CallLog.Calls.TYPE);
            int durationCol = objCursor.getColumnIndex("duration");

            // Loop through the call logs
            while (objCursor.moveToNext()) {
                // A row that throws, such as one with a null number or a non-numeric type, is
                // skipped and sets rowSkipped to true.
                try {
                    // Reset per row so an earlier row's failed lookup does not mark this one
                    // invalid.
                    validNumber = true;
                    numberMissing = false;
                    attempts = 0;

                    String phonename = objCursor.getString(nameCol);
                    // Stored in a field, not a local; a null value makes operatorCodeOf throw and
                    // the row is skipped.
                    number = objCursor.getString(numCol);

                    String calltype = objCursor.getString(typeCol);
                    // The date column holds epoch milliseconds, formatted in the default locale's
                    // date-time style.
                    String date = DateFormat.getDateTimeInstance().format(
                            new Date(objCursor.getLong(dateCol)));
                    // The duration column is in seconds, so it is scaled to milliseconds for
                    // formatDuration: 125 s becomes 125000 ms and "00:2:5".
                    String duration = formatDuration(objCursor
                            .getLong(durationCol) * 1000);

                    // Create new hash map
                    HashMap<String, Object> map = new HashMap<String, Object>();

                    // A null code (four characters or fewer, or too short for its prefix) sends
                    // the row to the "Number not found." branch with icon 0.
                    operatorCode = operatorCodeOf(number);
                    if (operatorCode == null) {
                        validNumber = false;
                    }

                    if (!validNumber) {
                        operator = "Number not found.";
                        state = "";
                        map.put(KEY_OPERATOR, operator);
                        map.put(KEY_STATE, state);
                        map.put(KEY_ICON, operatorIcons[0]);
                    } else {
                        // A lookup or icon-index failure is swallowed below; the row is still
                        // added, but without operator, state and icon keys.
                        try {
                            // Uses the application context set in onCreate, so loading must start
                            // after that assignment.
                            operators = new OperatorLookup(context).findOperators(operatorCode);

                            // With several matches, each iteration overwrites KEY_OPERATOR,
                            // KEY_STATE and KEY_ICON, so the row shows the last entry, while every
                            // match is still logged.
                            if (operators.size() > 0) {
                                for (Iterator iter = operators.iterator(); iter
                                        .hasNext(); ) {

                                    CodeEntry code = (CodeEntry) iter.next();
                                    String name = "OperatorName: "
                                            + code.getName() + " ," + "State Name: "
                                            + code.getState() + " ,Icon Val: "
                                            + code.getCode();
                                    operator = code.getName();
                                    state = code.getState();
                                    map.put(KEY_OPERATOR, operator);
                                    map.put(KEY_STATE, state);
                                    map.put(KEY_ICON, operatorIcons[code.getCode()]);
                                    Log.d("Name: ", name);

                                }
                            } else {

                                operator = "Number not found.";
                                state = "";
                                map.put(KEY_OPERATOR, operator);
                                map.put(KEY_STATE, state);
                                map.put(KEY_ICON, operatorIcons[0]);
                            }
                        } catch (Exception ex) {
                        }
                    }

                    // Rows with no cached contact name display the number, which is why the
                    // block-list action treats a name equal to the number as unknown.
                    if (phonename != null) {
                        map.put(KEY_PHONE, phonename);
                    } else {
                        map.put(KEY_PHONE, number);
                    }
                    map.put(KEY_NO, number);
                    // Adding date , duration and type
                    map.put(KEY_DATE, date);
                    map.put(KEY_DURATION, duration);
                    // Getting the type
                    switch (Integer.parseInt(calltype)) {
                        // If incoming
                        case CallLog.Calls.INCOMING_TYPE:
                            // Any type other than these three leaves KEY_CALL_TYPE out of the map.
                            map.put(KEY_CALL_TYPE, logIcons[0]);
                            break;
                        // If outgoing
                        case CallLog.Calls.OUTGOING_TYPE:
                            map.put(KEY_CALL_TYPE, logIcons[2]);
                            break;
                        // If missed call
                        case CallLog.Calls.MISSED_TYPE:
                            map.put(KEY_CALL_TYPE, logIcons[1]);
                            break;
                    }

                    callLogs.add(map);
                } catch (Exception ex) {
                    rowSkipped = true;
                }
            }
            objCursor.close();
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The ad SDK's back handling runs after the activity's own back handling.
        startAppAd.onBackPressed();
    }

    @Override
    public boolean onContextItemSelected(android.view.MenuItem item) {
        // Reads the row at selectedPosition. The name holds the number itself when the log had no
        // cached name.
        selectedName = ((HashMap) callLogs.get(selectedPosition)).get("phno")
                .toString();
        selectedNumber = ((HashMap) callLogs.get(selectedPosition)).get("no")
                .toString();

        // Actions are picked by the titles added in onCreateContextMenu, so the strings there and
        // here must match.
        if (item.getTitle() == "Call") {

            try {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                // ACTION_CALL dials straight away; a failure such as a missing call permission is
                // caught and ignored.
                callIntent.setData(Uri.parse("tel:" + selectedNumber));
                startActivity(callIntent);

            } catch (Exception e) {

            }
        } else if (item.getTitle() == "Message") {
            try {
                // Opens the SMS composer with an empty body, addressed to the selected number.
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.putExtra("sms_body", "");
                sendIntent.putExtra("address", selectedNumber);
                sendIntent.setType("vnd.android-dir/mms-sms");
                startActivity(sendIntent);

            } catch (Exception e) {

            }
        } else if (item.getTitle() == "Add to Block list") {
            try {

                // A name equal to the number means the log had no cached name, so the entry is
                // stored as "Unknown".
                if (selectedName.equals(selectedNumber)) {
                    selectedName = "Unknown";
                }

                blockListStore
                        .insertCallBlock(selectedName, selectedNumber);
                Toast.makeText(getApplicationContext(),
                        "Contact added to Blocklist.", Toast.LENGTH_SHORT)
                        .show();

            } catch (Exception e) {

            }

        } else {
            // Returning false lets other handlers process menu items this code does not recognise.
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with open() in onCreate.
        blockListStore.close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foto_allcall_logs);
        // The ad SDK is initialised before the back-press ad is loaded.
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        startAppAd.loadAd();
        // Must be set before the load task starts, since loadCallLogs builds OperatorLookup from
        // this field.
        context = getApplicationContext();
        // Initialize preferences
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Initialize editor
        editor = preferences.edit();

        infoView = (TextView) findViewById(R.id.info);
        callLogListView = (ListView) findViewById(R.id.calllog_listview);
        // Opened here so the block-list action can write to it until onDestroy closes it.
        blockListStore = new CallDatabase(this);
        blockListStore.open();

        // Failures while styling the action bar are ignored, so the screen still loads.
        try {
            l().b(true);
            Drawable colorDrawable = new ColorDrawable(getResources()
                    .getColor(R.color.backroundcolor));
            l().c(colorDrawable);
        } catch (Exception ex) {

        }

        // Called after setContentView because it looks up the banner view by id.
        loadAds();

        try {
            // Register context menu for listview
            registerForContextMenu(callLogListView);
            // Load call log using asynctask
            try {
                new CallLogLoadTask(this).execute(new String[0]);
            } catch (Exception ex) {
            }
            // Listview long click listener
            callLogListView
                    .setOnItemLongClickListener(new RecentCallLongClickListener(
                            this));

            callLogListView
                    .setOnItemClickListener(new RecentCallItemClickListener(
                            this));
        } catch (Exception ex) {

        }
    }

    @Override
    public void onCreateContextMenu(android.view.ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Context Menu");
        // All three items share group 0, order 0 and the list view's id, so onContextItemSelected
        // tells them apart only by title.
        menu.add(0, v.getId(), 0, "Call");
        menu.add(0, v.getId(), 0, "Message");
        menu.add(0, v.getId(), 0, "Add to Block list");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            // inflate the menu to use in the action bar

            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.share, menu);
        } catch (Exception ex) {
        }
        // true is returned even if inflation fails, so the menu is still shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = false;
        switch (item.getItemId()) {
            case R.id.menu_like:

                // Shares a store link built from this app's package name through the system
                // chooser.
                String msg = "http://play.google.com/store/apps/details?id="
                        + getApplicationContext().getPackageName();

                // Creating intent
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");

                // Adding message in string
                i.putExtra(Intent.EXTRA_TEXT, msg);

                // Launching Share File
                startActivity(Intent.createChooser(i, "Application Share"));
                // Returns rowSkipped, which is true only after some call-log row threw while
                // loading.
                flag = rowSkipped;
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return flag;
    }
}
