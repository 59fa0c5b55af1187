/*
 * Runs the lubrication calculation screen. The user picks manual, MQL, shaft-diameter or
 * grease-gun mode, enters volume, interval and environment choices, and the code suggests a
 * lubricator size and an active setting in months. Pressing save writes the form into a RegRecord
 * for ActReg1. onCreate binds views, restores values from the extras bundle and from reg, attaches
 * text watchers, rescales widgets and restores spinner choices on timed posts. Spinner listeners
 * and watchers share K, refsettingTemp, M60/M150/M250, calculationType and the
 * GGPressed/DOSPressed/NormalPress flags, so each recalculation reads whatever the previous event
 * left behind.
 */
package pelbetix.com.guardwatch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Activity whose fields hold the views, adapters, listeners and working values of the calculation
 * screen; every view field stays null until it is assigned.
 *
 * 物件參數計算畫面
 *
 * This class is used for other calculation, and related calculations are performed here
 *
 * Calculation screen that holds the lubrication inputs, environment selectors and calculated
 * results, and scales its widgets to the current workspace factors in NFCsencer.
 */
@SuppressLint("NewApi")
public class ActTestCaculation extends Activity {
	/**
	 * Root of the inflated layout. At the end of onCreate, NFCsencer.setupUI receives the view
	 * with this id together with the activity.
	 */
	RelativeLayout rootLayout;
	// -------------------------new reg----------------------
	TextView txtPageBarTop, txtNewReg, txtLubricatorType,
			txtEnvironmentTitle, txtBearingNo, txtTemperature, txtContamination,
			txtMoisture, txtVibration, txtShaftOrientation, txtRotationSpeed,
			txtRotationSpeedUnit, txtLubricatorVolume,
			txtSuggestionsTitle, txtSuitableLubricatorType,
			txtSuitableLubricatorVolume, txtSuggestActiveSetting,
			txtRelubricatingIntervalHrscal, txtReplenishingVolumeMlcal,
			txtVolume, txtUnitMl, txtTitleBottom, txtK, txtUnitHrs, txtUnitMths,
			txtFirstLubeVolume, txtRelubeInterval,
			txtUnitM, txtRelubeSettingTitle, txtWorktime, txtEmptytcal4,
			txtNowCaculationType, txtNowCaculationTypeLine, txtSelectCaculationWays,
			txtBack, txtCaculationType, txtCaculationType1, txtCaculationType2,
			txtCaculationType3, txtCaculationType4, txtGreaseNo,
			txtRelubricatingIntervalcal, txtReplenishingVolumecal,
			txtServicepack, txtLubeTypeTitle, txtActiveSetting,
			txtRefSetting, txtFirstLubeUnitMl, txtActiveSettingMessage,
			txtCaculationWaystcal1, txtSOPTitle, txtServicePackMessage,
			txtTitler3, txtbtnEmpty, txtliabilityInsurance;

	/**
	 * Row icons whose sizes resetView scales by the smaller workspace factor.
	 * imgLubricatorIsSelected and imgActSettingIsSelected switch between a light and a dark
	 * recommendation mark, depending on whether the choice matches the suggestion.
	 */
	ImageView imgtxtActiveSetting, imgLubricatorType,
			imgtxtContamination, imgtxtMoisture, imgGreaseNo, imgCalInfo, imgBackPage,
			imgPageBarPage1, imgPageBarPage2, imgServicepack, imgLubricatorIsSelected,
			imgGreaseNoIsSelected, imgedtGreaseNo, imgtxtRelubeInterval,
			imgtxtShaftOrientation, imgtxtTemperature, imgtxtVibration, imgtxtVolume;

	/**
	 * Image buttons beside the spinners open them through performClick. The four AllPage buttons
	 * and the four rows in the mode list switch between the calculation modes and share the same
	 * listeners as their frames.
	 */
	ImageButton ibtnLubricatorType, ibtnActiveSetting, ibtnBackc,
			ibtnCaculationMQL_1, ibtnCaculationNormal_1, ibtnCaculationGreaseGun_1,
			ibtnCaculationShifter_1, ibtnNewRegc, ibtnGreaseNo, ibtnToHelpr3,
			ibtnHomer3, ibtnContamination, ibtnMoisture, ibtnServicepack,
			ibtnCaculationAllPageManul,ibtnCaculationAllPageMQL, ibtnCaculationAllPageDiameter,
			ibtnCaculationAllPageGreaseGun, ibtnGGDOS, ibtnShaftOrientation,
			ibtnTemperature, ibtnVibration;

	/**
	 * Environment spinners feed EnvirimentListener. The adapters of spnLubricatorType,
	 * spnActiveSetting, spnServicepack and spnGreaseNo are rebuilt at run time, so a position only
	 * means something against the array currently installed.
	 */
	Spinner spnLubricatorType, spnActiveSetting, spnContamination,
			spnMoisture, spnVibration, spnShaftOrientation, spnGreaseNo,
			spnServicepack, spnTemperature;
	/**
	 * Frames of the four mode buttons on the page bar and the section containers that hideAndShow
	 * and the mode handlers show or hide as a group.
	 */
	LinearLayout btnCaculationAllPageManul,btnCaculationAllPageMQL, btnCaculationAllPageDiameter,
			btnCaculationAllPageGreaseGun, LinearLayoutSuitableLubricatorType,
			LinearLayoutServicePack, LinearLayoutSuggestionsTitle,
			LinearLayoutSettingsAll, LinearLayoutedtRotationSpeed,
			LinearLayoutActiveSetting, LinearLayoutRelubeSettingTitle,
			LinearLayoutSOPTitle, linearLayoutSOP, LinearLayoutEnvironmentTitle,
			LinearLayoutLubeTypeTitle, LinearLayoutManualSettings,
			LinearLayoutLubricatorType;
	/**
	 * Marks and warning icons of the active-setting and service-pack rows; resetActSettingMessage
	 * and listenerServicePack change their backgrounds and visibility.
	 */
	ImageView imgActSettingIsSelected, imgspnLubricatorType,
			imgServicePackMessage;
	ImageView imgActiveSetting, imgActiveSettingMessage;
	/**
	 * Replaced whenever a typed lubricator name is added to lubricatorType, so the spinner always
	 * shows the latest array.
	 */
	CustomArrayAdapter adptLubricatorType;
	CustomArrayAdapter adptServicePack;
	/**
	 * Per-row icons of the mode list; resetView scales them with the smaller workspace factor so
	 * they stay square.
	 */
	ImageView ibtnCaculationType1, ibtnCaculationType2,
			ibtnCaculationType3, ibtnCaculationType4, imgliabilityInsurance;
	/**
	 * edtK shows the product of the environment factors and is itself watched, so editing it makes
	 * relubeIntervalWatcher read K back from its text. edtWorktime is clamped to 1..24 and passed
	 * on as dutyCycle.
	 */
	EditText edtWorktime,edtK;
	/**
	 * Input and result fields. edtVolume, edtRelubeInterval and edtLubricatorVolume carry
	 * watchers, while the suggestion and result fields are written by the calculations and read by
	 * insertData.
	 */
	EditText edtLubricatorVolume, edtRefSetting, edtServicepack,
			edtRotationSpeed, edtSuitableLubricatorType,
			edtSuitableLubricatorVolume, edtRelubricatingIntervalcal,
			edtFirstLubeVolume, edtVolume, edtRelubeInterval,
			edtReplenishingVolumecal, edtBearingNor3, edtGreaseNo,
			edtOther;
	/**
	 * Kept as fields so that listenerGG, listenerDOS and NormalType can detach or re-attach them.
	 * Both are created in setOnTextChangeListeners, which runs after onCreate has filled the
	 * restored values.
	 */
	TextWatcher relubeIntervalWatcher, volumeWatcher;
	/**
	 * Drop-down of bearing designations. Choosing one copies it into edtBearingNor3, whose watcher
	 * then loads bearingData and clears this field again.
	 */
	AutoCompleteTextView ActBearingNoAutor3;
	/**
	 * Table rows toggled as whole lines. trCaculations1 to trCaculations4 form the mode list, and
	 * trCaculationsAllPage is the page bar shown on a calculation page.
	 */
	TableRow trRefSetting, trFirstLubeVolume, trVolume,
			trRelubeInterval, trRelubricatingIntervalcal,
			trReplenishingVolumecal, trLubricatorTypereg1,
			trGreaseNo, trBack, trCaculations1, trCaculations2,
			trCaculations3, trCaculations4, trK,
			trCaculationsAllPage, tredtVolume, tredtFirstLubeVolume,
			tredtRefSetting, tredtRelubeInterval,
			tredtRelubricatingIntervalcal, tredtReplenishingVolumecal,
			tredtGreaseNo, trGGDOS, trPageBar, trNewReg, trTitle3_4;
	TableRow trTemperature, trContamination, trMoisture, trVibration,
			trShaftOrientation, trServicepack, trliabilityInsurance, trtxtActiveSetting;
	TableRow trtxtLubricatorType,trtxtTemperature,trtxtContamination,trtxtMoisture,trtxtVibration,trtxtShaftOrientation,trtxtServicepack,trtxtGreaseNo;
	TableRow trServicePackMessage, trActiveSettingMessage;
	/**
	 * Holds the back and new-registration buttons plus the spacer text that the delayed padding
	 * code fills with blank lines.
	 */
	LinearLayout linearLayoutButtons;
	ScrollView scvActReg3;

	LinearLayout linearLayoutBackPage;

	/**
	 * Position of the grease-gun or diameter spinner last handled. listenerGG and listenerDOS
	 * store it, and page3Input puts it into the bundle for the MQL page.
	 */
	int otherCalTypeSelectedIndex;
	/**
	 * 潤滑脂編號選單
	 */
	CustomArrayAdapter adptGreaseNo;
	// Bearing row data
	String[] bearingData;
	/**
	 * 註冊資料
	 */
	// Reg Record
	// All Tab Value
	RegRecord reg;
	/**
	 * Designation lookups for the bearing field. getDesignationList fills the drop-down, and
	 * getDataByDesignation yields the inner diameter, diameter, width and type in the order that
	 * insertData parses.
	 */
	BearingDataRecord bearingDb;
	/**
	 * 自定義陣列 注油器型號
	 */
	//String arrays for types of lubrication
	String[] lubricatorType;
	/**
	 * Option texts of the environment spinners, built in setupViewComponent. Their order must
	 * match the switch cases in EnvirimentListener: four entries each for temperature,
	 * contamination and moisture, three each for vibration and orientation.
	 */
	String[] stratemperature, stracontamination, stramoisture, stravibration, strashaftOrientation;
	/**
	 * 自定義陣列 主動設定時間
	 */
	String[] activeSetting, activeSettingEX;
	/**
	 * Created in onCreate inside a try block. onResume builds its own local adapter, pending
	 * intent and filters for foreground dispatch and does not read these.
	 */
	public NfcAdapter mAdapter;
	public PendingIntent mPendingIntent;
	public String[][] mTechLists;
	public IntentFilter[] mFilters;
	/**
	 * Static, so every instance of this activity shares it. onCreate first reads it from the
	 * extras and then replaces it with the value parsed from reg; the mode handlers and the level
	 * listeners overwrite it later.
	 */
	static int calculationType;
	/**
	 * Grease-gun feed-rate and shaft-diameter spinners. Position 0 is a blank entry that means no
	 * level is chosen, and countSuitable subtracts one to reach the table case.
	 */
	NoDefaultSpinner spnGG, spnDOS;
	View.OnFocusChangeListener ofcl;

	/**
	 * Mode flags. The mode handlers and level listeners set at most one of GGPressed and
	 * DOSPressed at a time, and the watchers and resetActSettingMessage branch on them.
	 */
	boolean GGPressed = false;
	boolean DOSPressed = false;
	/**
	 * Starts true. NormalType sets it again and the two level listeners clear it.
	 * resetActSettingMessage uses it for the manual message when neither other flag is set.
	 */
	boolean NormalPress = true;
	/**
	 * Set just before the code itself selects a grease number, so listenerGreaseNo skips opening
	 * the editor for that one callback and then clears the flag.
	 */
	boolean skipOnceGN = false;
	/**
	 * Starts true, so the first time listenerServicePack sees the last entry selected it only
	 * clears the flag and does not open the editor. Any normal selection also clears it.
	 */
	boolean skipOnceServicePack = true;
	float selectTemperature = 1.0f;
	float selectContamination = 1.0f;
	float selectMoisture = 1.0f;
	float selectVibration = 1.0f;
	float selectShaftOrientation = 1.0f;
	/**
	 * Extras from the starting intent, or a bundle that page3Input creates. MQLType passes it on
	 * to ActTestCaculation2, and the page-bar back handler clears it before going home.
	 */
	Bundle datasFromTest2;
	/**
	 * Counts down in listenerServicePack. At 1, the first service pack selection does not
	 * overwrite the grease number.
	 */
	// service pack selections to pass before the grease no follows the selected service pack
	int greaseNoskipcount = 1;
	/**
	 * Set in onCreate to the passed lubricator volume divided by 150; for example "300" gives 2.0.
	 */
	float volumeToMonth = 1.0f;
	/**
	 * Two-decimal formatter with English symbols, so the decimal mark is a dot in every locale.
	 * onCreate sets HALF_UP rounding, so 1.125 becomes "1.13".
	 */
	DecimalFormat df = new DecimalFormat("#.##",
			DecimalFormatSymbols.getInstance(Locale.ENGLISH));
	/**
	 * Whole-number formatter, HALF_UP from onCreate, used for the relubricating interval. An
	 * interval of 1234 h with K 0.1 gives 123.4, shown as "123"; 2.5 would show as "3".
	 */
	DecimalFormat df2 = new DecimalFormat("#",
			DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    /**
     * Placeholder texts. setupViewComponent replaces the array with nine language strings, blank
     * at index 0, before the spinner adapter is built.
     */
    private String[] GGList = {"", "Every 1 ~ 2 days    5 ~ 8 strokes", "Every 3 ~ 4 days    5 ~ 8 strokes",
            "Weekly                     5 ~ 8 strokes", "Weekly                     8 ~12 strokes",
            "Two weeks              8 ~12 strokes", "Monthly                   8 ~12 strokes",
            "Monthly                   5 ~ 8 strokes", "Two month             5 ~ 8 strokes"};
    /**
     * Replaced in setupViewComponent by eight entries: a blank, a localized over-100 mm text, five
     * fixed ranges and a localized under-38 mm text.
     */
    private String[] DOSList = {"", "over 100mm", "86mm ~ 100mm", "73mm ~ 85mm", "63mm ~ 72mm", "51mm ~ 62mm",
            "38mm ~ 50mm", "under 38mm"};
    // After count suitable answer
    //Reference setting
    Double refsettingTemp = 0.0;
    /**
     * True until the first listenerDOS callback. While it is true, listenerGG and listenerDOS skip
     * their work unless their own mode flag is already set, so the initial selection events during
     * setup do not recalculate.
     */
    boolean first = true;
    /**
     * Marks that a typed lubricator name has just been applied. While it is set, selecting the
     * last entry again does not reopen edtOther.
     */
    boolean lubricatorEditable = false;
    //K-revolution
    double K = 0.0;
    /**
     * Created on the thread that constructs the activity and used to post the delayed padding and
     * restore steps.
     */
    Handler handler = new Handler();

    /**
     * Writes the exception message and every stack frame to the error log under
     * NFCsencer.savePath, sets the crash flag in the default preferences and ends the process. An
     * exception while doing this is only printed, and the process is then not ended.
     */
    public void handleUncaughtException(Thread thread, Throwable e) {
        e.printStackTrace();

        try {
            // Called before the FileWriter opens the log. The second constructor argument appends
            // to the file instead of overwriting it.
            NFCsencer.checkErrorLog();
            FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter bufferedWriter = new BufferedWriter(fw);
            // The first line holds the NFCsencer timestamp and the message, which prints as null
            // for an exception built without a message.
            bufferedWriter.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            StackTraceElement[] arr = e.getStackTrace();
            // Each frame goes on its own line after a separator, so a trace with n frames adds n
            // lines, followed by two closing separator lines.
            for (int i = 0; i < arr.length; i++) {
                bufferedWriter.write("  ...  ");
                bufferedWriter.newLine();
                bufferedWriter.write(arr[i] + "  ...  ");
            }
            bufferedWriter.write("  ...  ");
            bufferedWriter.newLine();
            bufferedWriter.write("  ...  ");
            bufferedWriter.newLine();
            bufferedWriter.flush();
            bufferedWriter.close();

            // The preference comes from ActLogin's application context. commit writes
            // synchronously, so the flag is stored before System.exit ends the process.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("crash", true);
            editor.commit();

            // Exit status 1. Reached only when both the log and the preference were written
            // without an exception.
            System.exit(1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * Runs when the grease number field loses focus and turns the typed text into a spinner entry,
     * so spnGreaseNo and edtGreaseNo stay in step.
     */
    private View.OnFocusChangeListener edtGreaseNoListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Both checks require the field to be out of focus. When getGreaseNoData returns null,
            // nothing happens.
            if(!edtGreaseNo.isFocused()&&!hasFocus)
            {
                if(reg.getGreaseNoData()!=null)
                {
                    String[] greaseNoDataList = reg.getGreaseNoData();
                    int countc=0;
                    // Case-insensitive, trimmed search. countc stops at the matching index, or at
                    // the list length when nothing matches.
                    while (countc<greaseNoDataList.length&&!greaseNoDataList[countc].toLowerCase().equals(edtGreaseNo.getText().toString().trim().toLowerCase()))
                        countc++;
                    if(countc>=greaseNoDataList.length) {
                        // New text. The copy is one longer, the typed text overwrites the previous
                        // last slot and the other label fills the new last slot, so the list must
                        // already end with the other entry. For ["", "A", other] and typed "B" the
                        // result is ["", "A", "B", other].
                        String[] greaseNoDataListEX = new String[greaseNoDataList.length + 1];
                        countc = 0;
                        while (countc < greaseNoDataList.length) {
                            greaseNoDataListEX[countc] = greaseNoDataList[countc];
                            countc++;
                        }
                        greaseNoDataListEX[greaseNoDataList.length - 1] = edtGreaseNo.getText().toString().trim();
                        greaseNoDataListEX[greaseNoDataList.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value);
                        adptGreaseNo = new CustomArrayAdapter(ActTestCaculation.this.getBaseContext(), NFCsencer.spinnerPxCheck(), greaseNoDataListEX);
                        spnGreaseNo.setAdapter(adptGreaseNo);
                        // the selection set below must not be handled as a user selection
                        skipOnceGN = true;
                        // Selects the typed entry at length minus 2, which is index 2 in the
                        // example above.
                        spnGreaseNo.setSelection(greaseNoDataListEX.length - 2);
                    }
                    else
                    {
                        // An existing entry matched. The flag keeps listenerGreaseNo from
                        // reopening the editor if the match happens to be the last entry.
                        skipOnceGN = true;
                        spnGreaseNo.setSelection(countc);
                    }
                }
            }
        }
    };
    /**
     * Handles service pack choices. The last entry opens a text editor for a custom pack. The
     * other entries copy the pack name into edtServicepack and, from the second such choice on,
     * may derive the grease number from it.
     */
    private AdapterView.OnItemSelectedListener listenerServicePack = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position == spnServicepack.getCount() - 1)//other; open edtServicepack so the user can enter an own service pack
            {
                // The first time this branch is reached, skipOnceServicePack is still true, either
                // from its initial value or from edtServicepackListener. Only the flag is cleared
                // and the editor stays closed.
                if (!skipOnceServicePack) {
                    trServicepack.setVisibility(View.GONE);
                    edtServicepack.setVisibility(View.VISIBLE);
                    edtServicepack.requestFocus();
                    edtServicepack.setText("");
                    edtServicepack.setOnFocusChangeListener(edtServicepackListener);
                } else {
                    skipOnceServicePack = false;
                }
                // Whatever the flag, a custom pack has no known grease number, so the field is
                // cleared, made editable in black on white, and the red warning row is shown.
                edtGreaseNo.setFocusable(true);
                edtGreaseNo.setFocusableInTouchMode(true);
                edtGreaseNo.setBackgroundResource(0);
                edtGreaseNo.setBackgroundColor(Color.WHITE);
                edtGreaseNo.setTextColor(Color.BLACK);
                edtGreaseNo.setText("");
                trServicePackMessage.setVisibility(View.VISIBLE);
                imgServicePackMessage.setVisibility(View.VISIBLE);
                imgServicePackMessage.setBackgroundResource(R.drawable.cal_warning);
                txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
                txtServicePackMessage.setTextColor(Color.RED);
            } else {
                // Any normal selection ends the one-shot skip for the other entry.
                skipOnceServicePack = false;
                edtServicepack.setText(spnServicepack.getSelectedItem().toString());
                // Post-decrement. With the initial count of 1, the first normal selection compares
                // 1, fails, and only lowers the count to 0, so the grease number restored from reg
                // is left alone. From the second selection on the count is 0 or less and the
                // branch runs.
                if (greaseNoskipcount-- <= 0) {
                    // Only pack names that start with ES- or EX- and end with 00-3A or 00-3B yield
                    // a grease number; every other name leaves the field to the user.
                    if ((spnServicepack.getSelectedItem().toString().startsWith("ES-") || spnServicepack.getSelectedItem().toString().startsWith("EX-"))
                            && (spnServicepack.getSelectedItem().toString().endsWith("00-3A") ||
                            spnServicepack.getSelectedItem().toString().endsWith("00-3B"))
                            ) {
                        // Skipped while the custom lubricator field is open. The replacements
                        // strip the suffix, prefix and size parts in order: a made-up
                        // "ES-250-X100-3B" loses "-3B", then "ES-", then "250-", and gives "X100".
                        if (edtOther.getVisibility() != View.VISIBLE) {
                            edtGreaseNo.setText(spnServicepack.getSelectedItem().toString().replace("-3A", "").replace("-3B", "").replace("ES-", "").replace("EX-", "").replace("60-", "").replace("150-", "").replace("250-", ""));
                        }
                        // A derived grease number is locked: the warning row is hidden, and the
                        // field gets the word background, a fixed text colour and no focus.
                        trServicePackMessage.setVisibility(View.GONE);
                        edtGreaseNo.setBackgroundResource(R.drawable.word);
                        edtGreaseNo.setTextColor(Color.parseColor("#FFFF37"));
                        edtGreaseNo.setFocusable(false);
                    } else {
                        // Position 0, the blank entry, unlocks and clears the field without a
                        // warning. Any other pack that does not match the pattern also unlocks and
                        // clears it, but shows the warning row.
                        if (spnServicepack.getSelectedItemPosition() == 0) {
                            edtGreaseNo.setFocusable(true);
                            edtGreaseNo.setFocusableInTouchMode(true);
                            edtGreaseNo.setBackgroundResource(0);
                            edtGreaseNo.setText("");
                            edtGreaseNo.setBackgroundColor(Color.WHITE);
                            edtGreaseNo.setTextColor(Color.BLACK);
                        } else {
                            edtGreaseNo.setFocusable(true);
                            edtGreaseNo.setFocusableInTouchMode(true);
                            edtGreaseNo.setBackgroundResource(0);
                            edtGreaseNo.setBackgroundColor(Color.WHITE);
                            edtGreaseNo.setTextColor(Color.BLACK);
                            edtGreaseNo.setText("");
                            trServicePackMessage.setVisibility(View.VISIBLE);
                            imgServicePackMessage.setVisibility(View.VISIBLE);
                            imgServicePackMessage.setBackgroundResource(R.drawable.cal_warning);
                            txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
                            txtServicePackMessage.setTextColor(Color.RED);
                        }
                    }
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * Runs when the custom service pack editor loses focus. It folds the typed text back into
     * spnServicepack, then hides the editor and shows the spinner row again.
     */
    private View.OnFocusChangeListener edtServicepackListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!edtServicepack.isFocused() && !hasFocus) {
                boolean reapeat = false;
                int countc = 0;
                // If the text equals an entry already in the spinner, that entry is selected and
                // nothing is added.
                while (countc < spnServicepack.getAdapter().getCount()) {
                    if (edtServicepack.getText().toString().equals(spnServicepack.getItemAtPosition(countc).toString())) {
                        spnServicepack.setSelection(countc);
                        reapeat = true;
                        break;
                    }
                    countc++;
                }
                if (!reapeat) {
                    // Fresh list for the current lubricator name. Its last slot is overwritten
                    // below, so the list must end with the other entry.
                    String[] servicePackList = reg.getServicePackList(spnLubricatorType.getSelectedItem().toString());
                    int count = 0;
                    // Empty input. The last slot gets the localized other label, since the ternary
                    // always takes that branch here. The selection returns to the pack saved in
                    // reg, or to position 0 when reg has none.
                    if (edtServicepack.getText().toString().trim().isEmpty()) {
                        String userSPList = reg.getServicePack();
                        if (!userSPList.isEmpty()) {
                            count = 1;
                            // The search starts at 1, so the blank entry is never matched. If the
                            // saved pack is not in the current spinner, the adapter is left as it
                            // was.
                            while (count < spnServicepack.getAdapter().getCount()) {
                                if (userSPList.equals(spnServicepack.getItemAtPosition(count).toString())) {
                                    servicePackList[servicePackList.length - 1] = edtServicepack.getText().toString().trim().isEmpty() ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value) : edtServicepack.getText().toString();
                                    adptServicePack = new CustomArrayAdapter(ActTestCaculation.this.getBaseContext(), NFCsencer.spinnerPxCheck(), servicePackList);
                                    spnServicepack.setAdapter(adptServicePack);
                                    // the selection set below must not be handled as a user selection
                                    skipOnceServicePack = true;
                                    spnServicepack.setSelection(count);
                                    break;
                                }
                                count++;
                            }
                        } else {
                            servicePackList[servicePackList.length - 1] = edtServicepack.getText().toString().trim().isEmpty() ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value) : edtServicepack.getText().toString();
                            adptServicePack = new CustomArrayAdapter(ActTestCaculation.this.getBaseContext(), NFCsencer.spinnerPxCheck(), servicePackList);
                            spnServicepack.setAdapter(adptServicePack);
                            // the selection set below must not be handled as a user selection
                            skipOnceServicePack = true;
                            spnServicepack.setSelection(0);
                        }
                    } else {
                        // Non-empty input that is not in the list. As with grease numbers, the
                        // list grows by one, the typed pack takes the previous last slot, the
                        // other label moves to the end, and the typed pack at length minus 2 is
                        // selected.
                        String[] servicePackListEX = new String[servicePackList.length + 1];
                        count = 0;
                        while (count < servicePackList.length) {
                            servicePackListEX[count] = servicePackList[count];
                            count++;
                        }
                        servicePackListEX[servicePackList.length - 1] = edtServicepack.getText().toString().trim();
                        servicePackListEX[servicePackList.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                        adptServicePack = new CustomArrayAdapter(ActTestCaculation.this.getBaseContext(), NFCsencer.spinnerPxCheck(), servicePackListEX);
                        spnServicepack.setAdapter(adptServicePack);
                        // the selection set below must not be handled as a user selection
                        skipOnceServicePack = true;
                        spnServicepack.setSelection(servicePackListEX.length - 2);
                        edtServicepack.setVisibility(View.GONE);
                        trServicepack.setVisibility(View.VISIBLE);
                    }
                }
                // The editor is hidden and the spinner row shown on every path, including when the
                // first loop found a match.
                edtServicepack.setVisibility(View.GONE);
                trServicepack.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Copies the chosen grease number into edtGreaseNo. For the last entry it moves focus into
     * edtGreaseNo and attaches edtGreaseNoListener, so the typed value is added when the field
     * loses focus.
     */
    private AdapterView.OnItemSelectedListener listenerGreaseNo = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position == spnGreaseNo.getCount() - 1) {
                if (!skipOnceGN) {
                    edtGreaseNo.requestFocus();
                    edtGreaseNo.setOnFocusChangeListener(edtGreaseNoListener);
                }
            }
            else{
                edtGreaseNo.setText(spnGreaseNo.getSelectedItem().toString());
            }
            // Cleared after every callback, so a skip set by the code covers exactly one selection
            // event.
            skipOnceGN = false;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * A grease-gun level was chosen. The manual volume and interval fields are locked, the
     * suggested lubricator is recomputed from the level table, and the position is recorded.
     */
    private AdapterView.OnItemSelectedListener listenerGG = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Skipped only for a callback that arrives while first is still true and grease-gun
            // mode is not active. first is cleared only by listenerDOS.
            if (!first || GGPressed) {
                edtRotationSpeed.setFocusable(true);
                edtRotationSpeed.setFocusableInTouchMode(true);
                edtWorktime.setFocusable(true);
                edtWorktime.setFocusableInTouchMode(true);

                // Watchers come off before the fields are cleared below, so the emptied texts do
                // not rerun the manual recalculation.
                edtVolume.removeTextChangedListener(volumeWatcher);
                edtRelubeInterval.removeTextChangedListener(relubeIntervalWatcher);

                // calculationType is set before countSuitable, but the mode flags are set only
                // after it returns, so resetActSettingMessage inside countSuitable sees the flags
                // from before this callback.
                calculationType = DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value;
                countSuitable(true, false, position);
                GGPressed = true;
                DOSPressed = false;
                NormalPress = false;

                // These added watchers have empty bodies.
                edtVolume.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                // The fields become non-focusable with a fixed grey background, since grease-gun
                // mode derives the setting from the level instead of from these inputs.
                edtVolume.setFocusable(false);
                edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));

                edtRelubeInterval.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                edtRelubeInterval.setFocusable(false);
                edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));
                edtVolume.setText("");

                edtRelubeInterval.setText("");
                // Spinner position, 0 to 8. insertData later stores the position minus one.
                otherCalTypeSelectedIndex = position;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * A shaft-diameter level was chosen. The steps match listenerGG, except that the mode flags
     * are set before countSuitable and the manual settings block is hidden.
     */
    private AdapterView.OnItemSelectedListener listenerDOS = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Same guard as listenerGG, keyed on DOSPressed.
            if (!first || DOSPressed) {
                edtRotationSpeed.setFocusable(true);
                edtRotationSpeed.setFocusableInTouchMode(true);
                edtWorktime.setFocusable(true);
                edtWorktime.setFocusableInTouchMode(true);

                edtVolume.removeTextChangedListener(volumeWatcher);
                edtRelubeInterval.removeTextChangedListener(relubeIntervalWatcher);

                calculationType = DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value;
                LinearLayoutManualSettings.setVisibility(View.GONE);
                DOSPressed = true;
                GGPressed = false;
                NormalPress = false;
                edtVolume.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                edtVolume.setFocusable(false);
                edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));

                edtRelubeInterval.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                edtRelubeInterval.setFocusable(false);
                edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));

                // Runs with DOSPressed already true, so resetActSettingMessage inside it picks the
                // diameter message.
                countSuitable(false, true, position);
                edtVolume.setText("");
                edtRelubeInterval.setText("");
            }
            // The first callback ever only clears first and leaves otherCalTypeSelectedIndex as it
            // was. Later callbacks store the position.
            if (!first) {
                otherCalTypeSelectedIndex = position;
            } else {
                first = !first;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    // Suitable unit counts per lubricator size (60, 150, 250)
    int M60 = 0, M150 = 0, M250 = 0;
    Double M150EX = 0.0;


    /**
     * Opens ActHelp, telling it through NFCsencer statics which page it came from. This activity
     * is not finished, so it stays below the help page.
     */
    private View.OnClickListener imgbToHelp = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NFCsencer.fromActReg3= true;
            NFCsencer.toHelpPage= DatabaseTableStringList.toHelpPage.ActTestCaculation.Value;
            Intent it = new Intent();
            it.setClass(ActTestCaculation.this, ActHelp.class);
            it.setFlags(  Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TOP );
            startActivity(it);
        }
    };
    /**
     * Page-bar back. From the mode selection page it goes home; from a calculation page it returns
     * to the mode selection page.
     */
    private View.OnClickListener imgbBackLis = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Disabled first so a second tap cannot start another transition. It is enabled again
            // only on the return-to-selection path.
            linearLayoutBackPage.setClickable(false);

            // hide the keyboard when back to main page
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // Rows 3 and 4 are visible only on the selection page, so both being shown means there
            // is no calculation page to leave.
            if (trCaculations3.isShown() && trCaculations4.isShown()) {
                // Clears the inputs passed from the MQL page, so this instance no longer holds
                // them.
                if(datasFromTest2 != null&&!datasFromTest2.isEmpty())
                    datasFromTest2.clear();

                // Going home resets the NFCsencer scan state: RFID is emptied and the home flags
                // are set. CLEAR_TOP removes activities above the home page.
                Intent it = new Intent();
                it.setClass(ActTestCaculation.this, ActHomepage.class);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome=true;
                NFCsencer.RFID="";
                it.setFlags(  Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TOP );
                startActivity(it);
                finish();
            } else {
                linearLayoutBackPage.setClickable(true);
                imgPageBarPage2.setImageResource(R.drawable.circle_hollow_light);
                imgPageBarPage1.setImageResource(R.drawable.circle_solid_light);
                // Hides every calculation widget; the rows below then bring back the four mode
                // rows and the selection caption.
                hideAndShow(View.GONE);

                txtSelectCaculationWays.setVisibility(View.VISIBLE);
                imgCalInfo.setVisibility(View.VISIBLE);
                trCaculations1.setVisibility(View.VISIBLE);
                trCaculations2.setVisibility(View.VISIBLE);
                trCaculations3.setVisibility(View.VISIBLE);
                trCaculations4.setVisibility(View.VISIBLE);
                txtNowCaculationType.setVisibility(View.GONE);
                txtNowCaculationTypeLine.setVisibility(View.GONE);
                trCaculationsAllPage.setVisibility(View.GONE);
                // The labels are reset because onCreate may have appended the reference setting to
                // the MQL label.
                txtCaculationType1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value));
                txtCaculationType2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value));
                txtCaculationType3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));
                txtCaculationType4.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
            }
        }
    };
    /**
     * Switches to manual mode. It shows the manual settings, re-attaches the interval watcher, and
     * recalculates the suggestion if volume and interval are already filled.
     */
    private View.OnClickListener NormalType = new View.OnClickListener() {

        public void onClick(View v) {
            // After 500 ms the labels have been laid out, so getLineCount returns their real line
            // counts; before layout it returns 0.
            handler.postDelayed(new Runnable() {
                public void run() {
                    TextView te = txtNewReg;
                    // Picks the button label with more lines; on a tie txtBack is used.
                    if (txtNewReg.getLineCount() > txtBack.getLineCount()) {
                        te = txtNewReg;
                    } else {
                        te = txtBack;
                    }
                    int p = te.getLineCount();
                    String tmp = " ";
                    // Pads the spacer with one blank line per label line. For two lines it becomes
                    // a space followed by two copies of space, newline, space.
                    for (int i = 0; i < p; i++) {
                        tmp += " \n ";
                    }
                    txtbtnEmpty.setText(tmp);
                }
            }, 500);

            imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
            imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);

            txtNowCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value));
            trCaculationsAllPage.setVisibility(View.VISIBLE);
            btnCaculationAllPageManul.setBackgroundResource(R.drawable.whiteframegray363636);
            btnCaculationAllPageDiameter.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
            btnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
            GGPressed = false;
            DOSPressed = false;
            // hideAndShow makes every mode widget visible. The rows below then hide the level
            // spinners, the worktime field and the mode list that manual mode does not use.
            hideAndShow(View.VISIBLE);

            trGGDOS.setVisibility(View.GONE);
            txtCaculationType.setVisibility(View.GONE);
            txtSelectCaculationWays.setVisibility(View.GONE);
            imgCalInfo.setVisibility(View.GONE);
            trCaculations1.setVisibility(View.GONE);
            trCaculations2.setVisibility(View.GONE);
            trCaculations3.setVisibility(View.GONE);
            trCaculations4.setVisibility(View.GONE);
            txtNowCaculationType.setVisibility(View.VISIBLE);
            txtNowCaculationTypeLine.setVisibility(View.VISIBLE);


            edtWorktime.setFocusable(true);
            edtWorktime.setFocusableInTouchMode(true);
            LinearLayoutManualSettings.setVisibility(View.VISIBLE);

            GGPressed = false;
            DOSPressed = false;
            NormalPress = true;

            // Clears the lubricator choice so the user, or the next calculation, sets it again.
            NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
            GGPressed = false;
            DOSPressed = false;


            // relubeIntervalWatcher goes on both fields, so an edit in either reruns the
            // interval-based recalculation; volumeWatcher is not re-added here.
            edtVolume.addTextChangedListener(relubeIntervalWatcher);
            edtRelubeInterval.addTextChangedListener(relubeIntervalWatcher);
            // Set before the fields become focusable, so the watchers treat further edits as
            // manual input.
            calculationType = DatabaseTableStringList.calculationTypeIndex.Manual.Value;
            edtRelubeInterval.setFocusable(true);
            edtRelubeInterval.setFocusableInTouchMode(true);
            edtVolume.setFocusable(true);
            edtVolume.setFocusableInTouchMode(true);
            edtRotationSpeed.setFocusable(true);
            edtRotationSpeed.setFocusableInTouchMode(true);

            txtWorktime.setVisibility(View.GONE);
            edtWorktime.setVisibility(View.GONE);

            // Both fields must be non-empty. The texts go straight to Double.parseDouble, so a
            // value such as "1,5" throws here.
            if (edtVolume.getText().toString().length() > 0 && edtRelubeInterval.getText().toString().length() > 0) {
                countSuitable(Double.parseDouble(edtVolume.getText().toString()),
                        Double.parseDouble(edtRelubeInterval.getText().toString()));
            }

            // Hides the keyboard only when some view currently has focus.
            if (getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edtVolume.getWindowToken(), 0);
            }
        }

    };
    /**
     * MQL mode is computed on ActTestCaculation2. The current inputs are packed into
     * datasFromTest2, and this activity finishes.
     */
    private View.OnClickListener MQLType = new View.OnClickListener() {

        public void onClick(View v) {
            GGPressed = false;
            DOSPressed = false;
            // Clearing these fires their watchers first, and page3Input then stores empty Volume
            // and Interval strings.
            edtRelubeInterval.setText("");
            edtVolume.setText("");

            page3Input();

            Intent it = new Intent();
            it.setClass(ActTestCaculation.this, ActTestCaculation2.class);
            it.putExtras(datasFromTest2);
            it.setFlags(  Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TOP );
            startActivity(it);
            finish();
        }

    };
    /**
     * Switches to shaft-diameter mode. It shows the diameter spinner, hides the manual settings
     * and the worktime field, and clears the lubricator choice.
     */
    private View.OnClickListener DOSType = new View.OnClickListener() {

        public void onClick(View v) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    TextView te = txtNewReg;
                    if (txtNewReg.getLineCount() > txtBack.getLineCount()) {
                        te = txtNewReg;
                    } else {
                        te = txtBack;
                    }
                    int p = te.getLineCount();
                    String tmp = " ";
                    for (int i = 0; i < p; i++) {
                        tmp += " \n ";
                    }
                    txtbtnEmpty.setText(tmp);
                }
            }, 500);
            imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
            imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);

            trCaculationsAllPage.setVisibility(View.VISIBLE);
            txtNowCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));
            btnCaculationAllPageManul.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
            btnCaculationAllPageDiameter.setBackgroundResource(R.drawable.whiteframegray363636);
            btnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
            GGPressed = false;
            // DOSPressed is set before the spinner selections below, so listenerDOS passes its
            // first-callback guard.
            DOSPressed = true;
            spnDOS.setSelection(2);
            hideAndShow(View.VISIBLE);

            trGGDOS.setVisibility(View.VISIBLE);
            txtCaculationType.setVisibility(View.VISIBLE);
            txtSelectCaculationWays.setVisibility(View.GONE);
            imgCalInfo.setVisibility(View.GONE);
            trCaculations1.setVisibility(View.GONE);
            trCaculations2.setVisibility(View.GONE);
            trCaculations3.setVisibility(View.GONE);
            trCaculations4.setVisibility(View.GONE);
            txtNowCaculationType.setVisibility(View.VISIBLE);
            txtNowCaculationTypeLine.setVisibility(View.VISIBLE);

            LinearLayoutManualSettings.setVisibility(View.GONE);

            txtCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnDiameterSize.Value));
            spnGG.setVisibility(View.GONE);
            spnDOS.setVisibility(View.VISIBLE);
            // Ends on position 0, the blank entry. listenerDOS then handles level 0, which in
            // countSuitable only clears the lubricator selection before the volume and interval
            // are emptied.
            spnDOS.setSelection(0);
            NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
            txtWorktime.setVisibility(View.GONE);
            edtWorktime.setVisibility(View.GONE);
        }

    };

    /**
     * Shows a modal dialog that explains the four modes in the order MQL, manual, diameter, grease
     * gun. Neither an outside tap nor the back key closes it; only its confirm button does.
     */
    private View.OnClickListener calInfoOnClick = new View.OnClickListener() {

        @Override

        public void onClick(View v) {
            AlertDialog.Builder builder = (new AlertDialog.Builder(ActTestCaculation.this))
                    .setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfoTitle.Value))
                    .setMessage("" + "●" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value) + "\n\n"
                            + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo1.Value) + "\n\n"
                            + "●" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value) + "\n\n"
                            + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo2.Value) + "\n\n"
                            + "●" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value) + "\n\n"
                            + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo3.Value) + "\n\n"
                            + "●" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value) + "\n\n"
                            + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo4.Value) + "\n\n" + ""
                    )

                    .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {

                        @Override

                        public void onClick(DialogInterface dialog, int which) {

                        }

                    });
            AlertDialog show = builder.create();
            // Not shown while the activity is finishing.
            if (!isFinishing()) {
                show.setCanceledOnTouchOutside(false);
                show.setCancelable(false);
                show.show();
            }
        }

    };

    /**
     * Switches to grease-gun mode with the same layout changes as DOSType. The feed-rate spinner
     * is shown and left on its blank entry.
     */
    private View.OnClickListener GGType = new View.OnClickListener() {

        public void onClick(View v) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    TextView te = txtNewReg;
                    if (txtNewReg.getLineCount() > txtBack.getLineCount()) {
                        te = txtNewReg;
                    } else {
                        te = txtBack;
                    }
                    int p = te.getLineCount();
                    String tmp = " ";
                    for (int i = 0; i < p; i++) {
                        tmp += " \n ";
                    }
                    txtbtnEmpty.setText(tmp);
                }
            }, 500);
            imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
            imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);

            trCaculationsAllPage.setVisibility(View.VISIBLE);
            txtNowCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
            btnCaculationAllPageManul.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
            btnCaculationAllPageDiameter.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
            btnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.whiteframegray363636);
            // GGPressed is set before spnGG is selected below, so listenerGG does not skip because
            // of first.
            GGPressed = true;
            DOSPressed = false;
            hideAndShow(View.VISIBLE);

            trGGDOS.setVisibility(View.VISIBLE);
            txtCaculationType.setVisibility(View.VISIBLE);
            spnGG.setSelection(2);
            txtSelectCaculationWays.setVisibility(View.GONE);
            imgCalInfo.setVisibility(View.GONE);
            trCaculations1.setVisibility(View.GONE);
            trCaculations2.setVisibility(View.GONE);
            trCaculations3.setVisibility(View.GONE);
            trCaculations4.setVisibility(View.GONE);
            txtNowCaculationType.setVisibility(View.VISIBLE);
            txtNowCaculationTypeLine.setVisibility(View.VISIBLE);

            LinearLayoutManualSettings.setVisibility(View.GONE);

            txtCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnFeedRate.Value));
            spnGG.setVisibility(View.VISIBLE);
            spnDOS.setVisibility(View.GONE);
            spnGG.setSelection(0);
            NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
            txtWorktime.setVisibility(View.GONE);
            edtWorktime.setVisibility(View.GONE);
        }

    };

    /**
     * Bottom home button. It resets the NFCsencer scan state and opens ActHomepage, clearing
     * activities above it, then finishes this one.
     */
    View.OnClickListener listenerBackToHome = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent it = new Intent();
            it.setClass(ActTestCaculation.this, ActHomepage.class);
            NFCsencer.NFCsencer_2 = true;
            NFCsencer.isAtHome=true;
            NFCsencer.RFID="";
            it.setFlags(  Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TOP );
            startActivity(it);
            finish();
        }
    };

    /**
     * Save path. checkInsert validates, insertData copies the form into reg, and ActReg1 opens
     * with reg handed over through the static ActHomepage.reg.
     */
    View.OnClickListener listenerNewReg = new View.OnClickListener() {

        public void onClick(View v) {
            // Nothing is written when a required field is missing; checkInsert has already shown
            // the toast.
            if (!checkInsert())
                return;

            insertData();

            // For a recognized product (a known name that is not the Other entry), the user must
            // first confirm the liability notice. Custom types go straight on.
            if ((DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value != -1)
                    && (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) != DatabaseTableStringList.LubricatorTypeIndex.Other))
            {
                AlertDialog.Builder builder = (new AlertDialog.Builder(ActTestCaculation.this))
                        .setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertliabilityInsurance.Value))
                        .setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value))

                        .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnStillReg.Value), new DialogInterface.OnClickListener() {

                            @Override

                            public void onClick(DialogInterface dialog, int which) {
                                Intent it = new Intent();
                                it.setClass(ActTestCaculation.this, ActReg1.class);
                                // The record travels through this static field; the intent itself
                                // carries no extras.
                                ActHomepage.reg = reg;
                                it.setFlags(  Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TOP );
                                startActivity(it);
                                finish();
                            }

                        }).setNegativeButton(
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnBackToEdit.Value)
                                ,new DialogInterface.OnClickListener() {
                                    // Back-to-edit only closes the dialog, and reg keeps the
                                    // values insertData wrote.
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            }
            else {
                Intent it = new Intent();
                it.setClass(ActTestCaculation.this, ActReg1.class);
                ActHomepage.reg = reg;
                it.setFlags(  Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TOP );
                startActivity(it);
                finish();
            }
        }
    };
    /**
     * Handles lubricator choices. It marks whether the choice matches the suggestion, swaps the
     * active-setting options for EX150, fills or unlocks the lubricator volume, and refreshes the
     * service pack list and messages.
     */
    AdapterView.OnItemSelectedListener listenerLubricator = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The mark is dark when a suggestion exists and differs from the chosen entry, and
            // light otherwise, including when there is no suggestion.
            if(edtSuitableLubricatorType.getText().length()>0
                    && !edtSuitableLubricatorType.getText().toString().equals(spnLubricatorType.getItemAtPosition(position).toString()))
            {
                imgLubricatorIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
            }
            else
            {
                imgLubricatorIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
            }
            // Clearing the volume fires the edtLubricatorVolume watcher. The branches below set it
            // again wherever the size is known, which fires the watcher once more.
            edtLubricatorVolume.setText("");
            // EX150 gets activeSettingEX, which adds a 0.5-month entry; the other types get
            // activeSetting. The previously chosen text is looked up again in the new adapter.
            if (spnLubricatorType.getSelectedItem().toString().equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
                String temp = spnActiveSetting.getSelectedItem().toString();
                CustomArrayAdapter tmpAdp = new CustomArrayAdapter(ActTestCaculation.this,  NFCsencer.spinnerPxCheck(), activeSettingEX) {
                    @Override
                    public View getView (int position, View convertView, ViewGroup parent) {
                        View v = super.getView(position, convertView, parent);
                        ((TextView) v).setGravity(Gravity.CENTER);
                        return v;
                    }
                };
                spnActiveSetting.setAdapter(tmpAdp);
                NFCsencer.setSpinnerSelectionByText(spnActiveSetting, temp);
            } else {
                String temp = spnActiveSetting.getSelectedItem().toString();
                CustomArrayAdapter tmpAdp = new CustomArrayAdapter(ActTestCaculation.this,  NFCsencer.spinnerPxCheck(), activeSetting) {
                    @Override
                    public View getView (int position, View convertView, ViewGroup parent) {
                        View v = super.getView(position, convertView, parent);
                        ((TextView) v).setGravity(Gravity.CENTER);
                        return v;
                    }
                };
                spnActiveSetting.setAdapter(tmpAdp);
                NFCsencer.setSpinnerSelectionByText(spnActiveSetting, temp);
            }
            // Last position, the Other label. The spinner is replaced by edtOther for a typed
            // name, unless lubricatorEditable shows that a typed name was just applied.
            if (((position==spnLubricatorType.getAdapter().getCount()-1)) ){
                updateServicePackList(0);
                if (!lubricatorEditable) {
                    spnLubricatorType.setVisibility(View.GONE);
                    ibtnLubricatorType.setVisibility(View.GONE);
                    edtOther.setVisibility(View.VISIBLE);
                    edtOther.setSelected(true);
                    edtOther.setText(reg.getLubricatorTypeOtherName());
                    edtLubricatorVolume.setFocusableInTouchMode(true);
                    edtLubricatorVolume.setFocusable(true);
                    edtLubricatorVolume.setBackgroundColor(Color.WHITE);
                    edtLubricatorVolume.setTextColor(Color.BLACK);
                    edtOther.requestFocus();
                    edtLubricatorVolume.setText("");
                    // When edtOther loses focus the spinner comes back. A typed name that matches
                    // an entry case-insensitively selects it, a new name is inserted before the
                    // Other label, and an empty name falls back to the Classic150 entry with a
                    // locked volume.
                    edtOther.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus)
                                return;

                            spnLubricatorType.setVisibility(View.VISIBLE);
                            edtOther.setVisibility(View.GONE);
                            ibtnLubricatorType.setVisibility(View.VISIBLE);
                            lubricatorEditable = false;
                            if (!edtOther.getText().toString().trim().isEmpty()) {
                                int countC = 0;
                                String[] lubricatorTypeEX = new String[lubricatorType.length + 1];
                                while (countC < lubricatorType.length) {
                                    lubricatorTypeEX[countC] = lubricatorType[countC];
                                    countC++;
                                }
                                countC = 0;
                                while (countC < lubricatorType.length && !lubricatorType[countC].toLowerCase().equals(edtOther.getText().toString().trim().toLowerCase()))
                                    countC++;
                                // New name. lubricatorType itself is replaced, so later code and
                                // page3Input see the longer array, and the volume from reg is
                                // filled in as editable.
                                if (countC >= lubricatorType.length) {
                                    countC = 0;
                                    while (countC < lubricatorType.length) {
                                        lubricatorTypeEX[countC] = lubricatorType[countC];
                                        countC++;
                                    }
                                    lubricatorTypeEX[lubricatorType.length - 1] = edtOther.getText().toString().trim();
                                    lubricatorTypeEX[lubricatorType.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value);
                                    lubricatorType = lubricatorTypeEX;
                                    adptLubricatorType = new CustomArrayAdapter(ActTestCaculation.this.getBaseContext(), NFCsencer.spinnerPxCheck(), lubricatorType);
                                    spnLubricatorType.setAdapter(adptLubricatorType);
                                    spnLubricatorType.setAdapter(adptLubricatorType);
                                    edtLubricatorVolume.setFocusableInTouchMode(true);
                                    edtLubricatorVolume.setFocusable(true);
                                    edtLubricatorVolume.setText(reg.getLubricatorVolume());

                                    spnLubricatorType.setSelection(lubricatorType.length - 2);
                                    ibtnLubricatorType.setVisibility(View.VISIBLE);
                                    lubricatorEditable = true;
                                } else {
                                    spnLubricatorType.setSelection(countC);
                                }
                            } else {
                                NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorTypeIndex.Classic150.Name);
                                ibtnLubricatorType.setVisibility(View.VISIBLE);
                                edtLubricatorVolume.setFocusable(false);
                                lubricatorEditable = true;
                            }
                        }
                    });
                }
            }
            else if (position==0) {
                // Blank entry: no size, so the volume is cleared, locked and given the word
                // background.
                updateServicePackList(0);
                edtLubricatorVolume.setText("");
                lubricatorEditable = false;
                edtLubricatorVolume.setFocusable(false);
                edtLubricatorVolume.setBackgroundResource(R.drawable.word);
                edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));
            }
            else if ((DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value ==-1))
            {
                // Names whose ByName value is -1 get an editable volume in black on white; the
                // service pack list is reloaded.
                updateServicePackList(0);
                lubricatorEditable = false;
                edtLubricatorVolume.setFocusable(true);
                edtLubricatorVolume.setFocusableInTouchMode(true);
                edtLubricatorVolume.setBackgroundResource(0);
                edtLubricatorVolume.setBackgroundColor(Color.WHITE);
                edtLubricatorVolume.setTextColor(Color.BLACK);
            }
            else if (spnLubricatorType.getSelectedItem().toString().startsWith("150 ")) {
                // Names starting with "150 " or "250 " set that volume and reload the service
                // packs. Any remaining name gets 60. In all three cases the volume is locked.
                edtLubricatorVolume.setText("150");
                updateServicePackList(150);
                lubricatorEditable = false;
                edtLubricatorVolume.setFocusable(false);
                edtLubricatorVolume.setBackgroundResource(R.drawable.word);
                edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));
            } else if (spnLubricatorType.getSelectedItem().toString().startsWith("250 ")) {
                edtLubricatorVolume.setText("250");
                updateServicePackList(250);
                lubricatorEditable = false;
                edtLubricatorVolume.setFocusable(false);
                edtLubricatorVolume.setBackgroundResource(R.drawable.word);
                edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));
            } else {
                edtLubricatorVolume.setText("60");
                updateServicePackList(60);
                lubricatorEditable = false;
                edtLubricatorVolume.setFocusable(false);
                edtLubricatorVolume.setBackgroundResource(R.drawable.word);
                edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));
            }

            if ((DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value !=-1)
                    && (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) != DatabaseTableStringList.LubricatorTypeIndex.Other))
            {
                // Known product: the liability row is hidden. In grease-gun or diameter mode on
                // the blank level, the active-setting messages are hidden and the method returns
                // before resetActSettingMessage.
                trliabilityInsurance.setVisibility(View.GONE);
                if ((GGPressed && spnGG.getSelectedItemPosition() == 0) ||
                        (DOSPressed && spnDOS.getSelectedItemPosition() == 0)) {
                    trActiveSettingMessage.setVisibility(View.GONE);
                    txtSuggestActiveSetting.setVisibility(View.GONE);
                    return;
                }
                resetActSettingMessage(spnActiveSetting.getSelectedItemPosition());
            } else {
                trActiveSettingMessage.setVisibility(View.GONE);
                trliabilityInsurance.setVisibility(View.GONE);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * An active setting was chosen. The message row is shown for a known type or any non-blank
     * lubricator, and resetActSettingMessage rewrites the message.
     */
    AdapterView.OnItemSelectedListener listenerActiveSetting = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // No level chosen in grease-gun or diameter mode means there is no recommendation, so
            // both messages are hidden.
            if ((GGPressed && spnGG.getSelectedItemPosition() == 0) ||
                    (DOSPressed && spnDOS.getSelectedItemPosition() == 0)) {
                trActiveSettingMessage.setVisibility(View.GONE);
                txtSuggestActiveSetting.setVisibility(View.GONE);
                return;
            }
            if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value > -1) {
                imgActiveSettingMessage.setVisibility(View.VISIBLE);
                trActiveSettingMessage.setVisibility(View.VISIBLE);
            } else {
                if (spnLubricatorType.getSelectedItemPosition() > 0) {
                    trActiveSettingMessage.setVisibility(View.VISIBLE);
                } else {
                    trActiveSettingMessage.setVisibility(View.GONE);
                }
                imgActiveSettingMessage.setVisibility(View.VISIBLE);
            }
            resetActSettingMessage(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * Shared by all five environment spinners. On any change it reads every spinner, maps each
     * position to a factor and multiplies the five into K.
     */
    private AdapterView.OnItemSelectedListener EnvirimentListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Up to five decimals for the K display, with a dot as the decimal mark.
            DecimalFormat df1 = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

            float temperature = 0.0f;
            // Temperature positions 0 to 3 give 1.0, 0.5, 0.2 and 0.1. Any other position gives 0,
            // which blocks the update of K below.
            switch (spnTemperature.getSelectedItemPosition()) {
                case 0:
                    temperature = 1.0f;
                    break;
                case 1:
                    temperature = 0.5f;
                    break;
                case 2:
                    temperature = 0.2f;
                    break;
                case 3:
                    temperature = 0.1f;
                    break;
                default:
                    temperature = 0.0f;
                    break;
            }

            float contamination = 0.0f;
            // Contamination positions 0 to 3 give 1.0, 0.7, 0.4 and 0.2.
            switch (spnContamination.getSelectedItemPosition()) {
                case 0:
                    contamination = 1.0f;
                    break;
                case 1:
                    contamination = 0.7f;
                    break;
                case 2:
                    contamination = 0.4f;
                    break;
                case 3:
                    contamination = 0.2f;
                    break;
                default:
                    contamination = 0.0f;
                    break;
            }

            float moisture = 0.0f;
            // Moisture positions 0 to 3 give 1.0, 0.7, 0.4 and 0.1.
            switch (spnMoisture.getSelectedItemPosition()) {
                case 0:
                    moisture = 1.0f;
                    break;
                case 1:
                    moisture = 0.7f;
                    break;
                case 2:
                    moisture = 0.4f;
                    break;
                case 3:
                    moisture = 0.1f;
                    break;
                default:
                    moisture = 0.0f;
                    break;
            }

            float vibration = 0.0f;
            // Vibration has three levels: 1.0, 0.6 and 0.3.
            switch (spnVibration.getSelectedItemPosition()) {
                case 0:
                    vibration = 1.0f;
                    break;
                case 1:
                    vibration = 0.6f;
                    break;
                case 2:
                    vibration = 0.3f;
                    break;
                default:
                    vibration = 0.0f;
                    break;
            }

            float shaftOrientation = 0.0f;
            // Shaft orientation has three levels: 1.0, 0.5 and 0.3.
            switch (spnShaftOrientation.getSelectedItemPosition()) {
                case 0:
                    shaftOrientation = 1.0f;
                    break;
                case 1:
                    shaftOrientation = 0.5f;
                    break;
                case 2:
                    shaftOrientation = 0.3f;
                    break;
                default:
                    shaftOrientation = 0.0f;
                    break;

            }

            // K is replaced only when every factor is positive. For positions 1, 0, 2, 0, 1, K is
            // 0.5 × 1 × 0.4 × 1 × 0.5, shown as 0.1.
            if (temperature > 0 && contamination > 0 && moisture > 0 && vibration > 0 && shaftOrientation > 0) {
                K = (temperature * contamination * moisture * vibration * shaftOrientation);
                // Setting edtK fires relubeIntervalWatcher, which parses K back from this text.
                // The text passes through NFCsencer.checkSpanishFloat first.
                edtK.setText(NFCsencer.checkSpanishFloat("" + df1.format(K)));

                try {
                    // Relubricating interval equals the entered interval times K, as a whole
                    // number: 1000 h with K 0.1 shows 100. An empty or non-numeric interval
                    // throws, and the result field is left as it was.
                    edtRelubricatingIntervalcal.setText("" + df2.format((Double.parseDouble(edtRelubeInterval.getText().toString()) * K)));
                } catch (Exception ex) {

                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    View.OnClickListener liabilityInsurance = new View.OnClickListener() {

        public void onClick(View v) {
            AlertDialog.Builder builder = (new AlertDialog.Builder(ActTestCaculation.this))
                    .setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertliabilityInsurance.Value))
                    .setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value))
                    .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }

                    });
        }

    };

    /**
     * Builds the screen: layout by language, views and listeners, NFC objects, values from the
     * extras or from reg, watchers and scaling, then timed restores of the lubricator, active
     * setting, service pack and grease number.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestFeature has to run before setContentView; the action bar is then hidden.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();
        // Six languages use the standard layout; every other language gets the long layout.
        if(ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value ||
                ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value ||
                ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value ||
                ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaEnglish.Value ||
                ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaKorean.Value ||
                ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaJapanese.Value) {

            setContentView(R.layout.acttestcalculation);
        }else{

            setContentView(R.layout.acttestcalculationlong);
        }

        // Called by hand before any view is bound. With txtBearingNo still null, a saved bundle
        // holding NFCsencer.DBid sends the user to ActLogin and finishes this activity; otherwise
        // the NFCsencer statics are restored.
        onRestoreInstanceState(savedInstanceState);

        // The record comes from the static ActHomepage.reg. A new empty RegRecord is used when
        // none is set, so later reg calls do not meet null.
        reg = ActHomepage.reg;

        if (reg == null) reg = new RegRecord();

        bearingDb = new BearingDataRecord();

        datasFromTest2=getIntent().getExtras();

        // HALF_UP for both formatters, so a half always rounds away from zero.
        df.setRoundingMode(RoundingMode.HALF_UP);
        df2.setRoundingMode(RoundingMode.HALF_UP);

        // Binds views and adapters, so it must come before anything below that touches a view.
        setupViewComponent();

        // Any exception here is ignored. On a device without NFC the adapter is null.
        try {
            NfcManager manager = (android.nfc.NfcManager)getSystemService(Context.NFC_SERVICE);
            mAdapter = manager.getDefaultAdapter();

            mPendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

            // Filter for tech-discovered intents, with NfcA as the only tech list.
            mFilters = new IntentFilter[] {
                    new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)
            };

            mTechLists = new String[][] { new String[] { NfcA.class.getName() } };
        }catch (Exception e){
        }


        // Extras from ActTestCaculation2. The passed inputs are restored, the keyboard stays
        // hidden, and volume and interval are locked in grey.
        if(datasFromTest2!=null&&!datasFromTest2.isEmpty()){

            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


            if (datasFromTest2.containsKey("LubricatorVolume")) {
                // Expects a whole-number string; a value such as "150.5" throws
                // NumberFormatException.
                volumeToMonth = Integer.parseInt(datasFromTest2.getString("LubricatorVolume"))/150f;
            }
            if (datasFromTest2.containsKey("otherCalTypeSelectedIndex")) {
                // Read as a string and parsed, so the key must hold a String with an integer.
                otherCalTypeSelectedIndex = Integer.parseInt(datasFromTest2.getString("otherCalTypeSelectedIndex"));
            }

            if (datasFromTest2.containsKey("CalculationType")) {
                // Replaced later in onCreate by the value parsed from reg.
                calculationType = datasFromTest2.getInt("CalculationType");
            }
            if (datasFromTest2.containsKey("BearingNo")) {
                edtBearingNor3.setText(datasFromTest2.getString("BearingNo"));
            }
            if (datasFromTest2.containsKey("RotationSpeed")) {
                edtRotationSpeed.setText(datasFromTest2.getString("RotationSpeed"));
            }
            if (datasFromTest2.containsKey("LubricatorType")) {
                // The integer id is mapped back to a display name before the spinner is selected
                // by text.
                NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorTypeIndex.ById(datasFromTest2.getInt("LubricatorType")).Name);
                // The passed volume is copied into the field only when the id is 6.
                if (datasFromTest2.getInt("LubricatorType") == 6) {
                    if (datasFromTest2.containsKey("LubricatorVolume")) {
                        edtLubricatorVolume.setText(datasFromTest2.getString("LubricatorVolume"));
                    }
                }
            }
            if (datasFromTest2.containsKey("Volume")) {
                edtVolume.setText(datasFromTest2.getString("Volume"));
            }
            if (datasFromTest2.containsKey("Interval")) {
                edtRelubeInterval.setText(datasFromTest2.getString("Interval"));
            }
            if (datasFromTest2.containsKey("RefSetting")) {
                edtRefSetting.setText("" + datasFromTest2.getString("RefSetting"));

                // The MQL label gets a second line: the ref setting caption, " : ", the value,
                // three spaces and the unit label.
                txtCaculationType2.setText(
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value) + "\n" + txtRefSetting.getText().toString() + " : " + datasFromTest2.getString("RefSetting") + "   " + txtUnitM.getText().toString());
            }

            // Of the mode list only the MQL row stays, and the current-mode caption is shown.
            trCaculations1.setVisibility(View.GONE);
            trCaculations3.setVisibility(View.GONE);
            trCaculations4.setVisibility(View.GONE);
            txtNowCaculationType.setVisibility(View.VISIBLE);
            txtNowCaculationTypeLine.setVisibility(View.VISIBLE);

            edtVolume.setFocusable(false);
            edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));
            edtRelubeInterval.setFocusable(false);
            edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));
        } else {
            // 8 is View.GONE, so all mode widgets start hidden on a fresh start.
            hideAndShow(8);
        }

        // Mode from reg, parsed from text. -1 means no saved mode, and any non-number throws.
        calculationType = Integer.parseInt(reg.getCalculationType());

        if (calculationType != -1) {


            // Manual: the calculation page is shown, and every manual field, the bearing data and
            // each environment position are copied from reg.
            if (calculationType == DatabaseTableStringList.calculationTypeIndex.Manual.Value) {//manual
                imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
                imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);

                txtNowCaculationType.setText(
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value));
                trCaculationsAllPage.setVisibility(View.VISIBLE);
                btnCaculationAllPageManul.setBackgroundResource(R.drawable.whiteframegray363636);
                btnCaculationAllPageDiameter.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
                btnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
                txtSelectCaculationWays.setVisibility(View.GONE);
                imgCalInfo.setVisibility(View.GONE);
                trCaculations1.setVisibility(View.GONE);
                trCaculations2.setVisibility(View.GONE);
                trCaculations3.setVisibility(View.GONE);
                trCaculations4.setVisibility(View.GONE);
                txtNowCaculationType.setVisibility(View.VISIBLE);
                txtNowCaculationTypeLine.setVisibility(View.VISIBLE);
                LinearLayoutManualSettings.setVisibility(View.VISIBLE);
                LinearLayoutSettingsAll.setVisibility(View.VISIBLE);

                edtBearingNor3.setText(reg.getBmBearingNo());
                // bearingData keeps the order that insertData parses: inner diameter, diameter,
                // width, type.
                bearingData = new String[]{reg.getInnerDiameter(), reg.getDiameter().toString(), reg.getWidth().toString(), reg.getbType()+""};
                edtRotationSpeed.setText(reg.getSpeed());
                edtVolume.setText(reg.getBmVolume());
                edtRelubeInterval.setText(reg.getBmInterval());
                // A stored environment position of 999 leaves that spinner at its default.
                if (reg.getBmTemperature() !=999)
                    spnTemperature.setSelection(reg.getBmTemperature());
                if (reg.getBmMoisture() !=999)
                    spnMoisture.setSelection(reg.getBmMoisture());
                if (reg.getBmContamination() !=999)
                    spnContamination.setSelection(reg.getBmContamination());
                if (reg.getBmOrientation() !=999)
                    spnShaftOrientation.setSelection(reg.getBmOrientation());
                if (reg.getBmVibration() !=999)
                    spnVibration.setSelection(reg.getBmVibration());
                edtFirstLubeVolume.setText(reg.getinitialGreaseVolume());

            }else if (calculationType == DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value) {//grease gun
                // Grease gun: the flag is set first so listenerGG does not skip because of first,
                // then the layout switches to the feed-rate page.
                GGPressed = true;
                imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
                imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);

                txtCaculationType.setText(
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnFeedRate.Value));
                txtNowCaculationType.setText(
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
                trCaculationsAllPage.setVisibility(View.VISIBLE);
                ibtnGGDOS.setVisibility(View.VISIBLE);

                btnCaculationAllPageManul.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
                btnCaculationAllPageDiameter.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
                btnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.whiteframegray363636);
                trGGDOS.setVisibility(View.VISIBLE);
                txtCaculationType.setVisibility(View.VISIBLE);
                txtSelectCaculationWays.setVisibility(View.GONE);
                imgCalInfo.setVisibility(View.GONE);
                trCaculations1.setVisibility(View.GONE);
                trCaculations2.setVisibility(View.GONE);
                trCaculations3.setVisibility(View.GONE);
                trCaculations4.setVisibility(View.GONE);
                txtNowCaculationType.setVisibility(View.VISIBLE);
                txtNowCaculationTypeLine.setVisibility(View.VISIBLE);
                spnGG.setVisibility(View.VISIBLE);
                spnDOS.setVisibility(View.GONE);
                LinearLayoutManualSettings.setVisibility(View.GONE);
                LinearLayoutSettingsAll.setVisibility(View.VISIBLE);
                // reg stores the position minus one, so one is added back. countSuitable is also
                // called directly with the same level to fill the suggestion at once.
                spnGG.setSelection(Integer.parseInt(reg.getotherCalTypeSelectedIndex())+1);
                countSuitable(true, false , Integer.parseInt(reg.getotherCalTypeSelectedIndex())+1);

            }else if (calculationType == DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value) {//diameter of shaft
                // Diameter: same restore as grease gun, with spnDOS and DOSPressed.
                DOSPressed = true;
                txtNowCaculationType.setText(
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));
                imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
                imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);

                txtCaculationType.setText(
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnDiameterSize.Value));
                ibtnGGDOS.setVisibility(View.VISIBLE);
                trCaculationsAllPage.setVisibility(View.VISIBLE);

                btnCaculationAllPageManul.setBackgroundResource(R.drawable.whiteframegray1a1a1a);
                btnCaculationAllPageDiameter.setBackgroundResource(R.drawable.whiteframegray363636);
                btnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.whiteframegray1a1a1a);

                spnGG.setVisibility(View.GONE);
                spnDOS.setVisibility(View.VISIBLE);
                trGGDOS.setVisibility(View.VISIBLE);
                txtCaculationType.setVisibility(View.VISIBLE);
                txtSelectCaculationWays.setVisibility(View.GONE);
                imgCalInfo.setVisibility(View.GONE);
                trCaculations1.setVisibility(View.GONE);
                trCaculations2.setVisibility(View.GONE);
                trCaculations3.setVisibility(View.GONE);
                trCaculations4.setVisibility(View.GONE);
                txtNowCaculationType.setVisibility(View.VISIBLE);
                txtNowCaculationTypeLine.setVisibility(View.VISIBLE);
                LinearLayoutManualSettings.setVisibility(View.GONE);
                LinearLayoutSettingsAll.setVisibility(View.VISIBLE);

                spnDOS.setSelection(Integer.parseInt(reg.getotherCalTypeSelectedIndex())+1);
                countSuitable(false, true , Integer.parseInt(reg.getotherCalTypeSelectedIndex())+1);
            }
        }

        // Watchers are attached only after the restore above, so those setText calls did not run
        // the recalculations.
        setOnTextChangeListeners();

        setOnFocusChangeListeners();


        // Scaling runs only when a workspace factor differs from 1.
        if(NFCsencer.workSpaceX!=1f||NFCsencer.workSpaceY!=1f){
            resetView();
        }


        // No saved mode. NFCsencer.testCalType is compared with the localized mode names, and the
        // matching row is clicked, which runs DOSType, GGType or NormalType.
        if (this.calculationType == -1) {

            if (NFCsencer.testCalType.equals
                    (LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value)) || this.calculationType == DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value) {

                trCaculations3.performClick();
            }
            if (NFCsencer.testCalType.equals
                    (LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value)) || this.calculationType == DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value) {

                trCaculations4.performClick();
            }
            if (NFCsencer.testCalType.equals
                    (LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value)) || this.calculationType == DatabaseTableStringList.calculationTypeIndex.Manual.Value) {

                trCaculations1.performClick();
            }

        }


        // Runs 300 ms after onCreate; nested posts follow at 500, 100, 300 and 300 ms from their
        // own start points.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Other type: the list gets one extra slot before the Other label, holding the
                // saved type name, and that slot is selected.
                if (reg.getLubricatorType() == DatabaseTableStringList.LubricatorTypeIndex.Other.Value) {//other setting
                    lubricatorType = new String[]{""
                            , DatabaseTableStringList.LubricatorType.EX150.Name
                            , DatabaseTableStringList.LubricatorType.rfid150.Name
                            , DatabaseTableStringList.LubricatorType.elite150.Name
                            , DatabaseTableStringList.LubricatorType.classic150.Name
                            , DatabaseTableStringList.LubricatorType.rfid250.Name
                            , DatabaseTableStringList.LubricatorType.elite250.Name
                            , DatabaseTableStringList.LubricatorType.RFID60.Name
                            , DatabaseTableStringList.LubricatorType.Elite60.Name
                            , "",LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value)};
                    // Length minus 2 is the extra slot just before the Other label.
                    lubricatorType[lubricatorType.length - 2] = reg.getLubricatorTypeNames();
                    edtOther.setText(reg.getLubricatorTypeOtherName());
                    adptLubricatorType = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), lubricatorType);
                    spnLubricatorType.setAdapter(adptLubricatorType);
                    spnLubricatorType.setSelection(lubricatorType.length - 2);
                    edtLubricatorVolume.setFocusable(true);
                    edtLubricatorVolume.setFocusableInTouchMode(true);
                    edtLubricatorVolume.setText(reg.getLubricatorVolume());
                    // The listener is attached 500 ms later, after the selection above has been
                    // made.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            spnLubricatorType.setOnItemSelectedListener(listenerLubricator);
                        }
                    }, 500);
                } else {
                    // Known type or none: a new adapter on lubricatorType and the saved type
                    // selected by name, or the blank entry for -1. The listener is attached right
                    // after the selection.
                    adptLubricatorType = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), lubricatorType);
                    spnLubricatorType.setAdapter(adptLubricatorType);
                    if(reg.getLubricatorType()==-1){
                        NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
                    }else if(reg.getLubricatorType() == DatabaseTableStringList.LubricatorTypeIndex.Other.Value){//other setting
                        spnLubricatorType.setSelection(spnLubricatorType.getAdapter().getCount()-1);
                    }else{
                        NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
                    }

                    spnLubricatorType.setOnItemSelectedListener(listenerLubricator);

                }

                // Saved active settings below 15 are restored by value 100 ms later.
                if (reg.getActiveSetting() < 15) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            NFCsencer.setActiveSettingByValue(spnActiveSetting, "" + reg.getActiveSetting());
                        }
                    }, 100);
                }


                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Grease number text, the service pack list for the chosen lubricator, the
                        // click handlers and the saved pack selection, another 300 ms on.
                        edtGreaseNo.setText(reg.getGreaseNo());

                        String[] temp;
                        if(spnLubricatorType==null)
                            temp = reg.getServicePackList("");
                        else
                            temp = reg.getServicePackList(spnLubricatorType.getSelectedItem().toString());
                        // The click handlers from setupViewComponent are set again with the same
                        // behaviour.
                        ibtnServicepack.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                spnServicepack.performClick();
                                edtServicepack.requestFocus();
                            }
                        });
                        ibtnGreaseNo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                spnGreaseNo.performClick();
                                edtGreaseNo.requestFocus();
                            }
                        });

                        adptServicePack = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(), temp);
                        spnServicepack.setAdapter(adptServicePack);
                        String valueToSet = reg.getServicePack();
                        NFCsencer.setSpinnerSelectionByText(spnServicepack, valueToSet);

                        // Another 300 ms on, the saved grease number is selected in spnGreaseNo by
                        // exact text. The loop stops at the first match, and no match leaves the
                        // selection alone.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                String greaseNo = reg.getGreaseNo();

                                if (greaseNo == null || greaseNo.isEmpty()) return;

                                for (int i = 0; i < spnGreaseNo.getCount(); i++) {

                                    if (spnGreaseNo.getItemAtPosition(i).toString().equals(greaseNo)) {

                                        spnGreaseNo.setSelection(i);
                                        return;
                                    }
                                }
                            }
                        }, 300);
                    }
                },300);
            }


        },300);
        // Focus moves to the page-bar back area and the keyboard is hidden, so no input field
        // opens the keyboard on entry.
        linearLayoutBackPage.requestFocus();
        View v = getCurrentFocus();
        if (v!=null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // NFCsencer.setupUI gets the root view and this activity.
        NFCsencer.setupUI(findViewById(R.id.rootLayout), ActTestCaculation.this);
    }

    /**
     * 設定元件樣版參數
     */
    private void setupViewComponent() {

        // Binds every view field. The listeners and adapters below assume these lookups have run.
        rootLayout = findViewById(R.id.rootLayout);
        trTitle3_4 = findViewById(R.id.trTitle3_4);
        ibtnHomer3 = findViewById(R.id.ibtnHomer3);
        txtTitler3 = findViewById(R.id.txtTitler3);
        ibtnToHelpr3 = findViewById(R.id.ibtnToHelpr3);
        txtTitleBottom = findViewById(R.id.txtTitleBottom);
        trCaculationsAllPage = findViewById(R.id.trCaculationsAllPage);
        ibtnCaculationAllPageMQL = findViewById(R.id.ibtnCaculationAllPageMQL);
        ibtnCaculationAllPageManul = findViewById(R.id.ibtnCaculationAllPageManul);
        ibtnCaculationAllPageDiameter = findViewById(R.id.ibtnCaculationAllPageDiameter);
        ibtnCaculationAllPageGreaseGun = findViewById(R.id.ibtnCaculationAllPageGreaseGun);
        btnCaculationAllPageMQL = findViewById(R.id.btnCaculationAllPageMQL);
        btnCaculationAllPageManul = findViewById(R.id.btnCaculationAllPageManul);
        btnCaculationAllPageDiameter = findViewById(R.id.btnCaculationAllPageDiameter);
        btnCaculationAllPageGreaseGun = findViewById(R.id.btnCaculationAllPageGreaseGun);
        txtSelectCaculationWays = findViewById(R.id.txtSelectCaculationWays);
        imgCalInfo = findViewById(R.id.imgCalInfo);
        scvActReg3 = findViewById(R.id.scvActReg3);
        txtCaculationWaystcal1 = findViewById(R.id.txtCaculationWaystcal1);
        trCaculations2 = findViewById(R.id.trCaculations2);
        ibtnCaculationMQL_1 = findViewById(R.id.ibtnCaculationMQL_1);
        txtCaculationType2 = findViewById(R.id.txtCaculationType2);
        ibtnCaculationType2 = findViewById(R.id.ibtnCaculationType2);
        trCaculations1 = findViewById(R.id.trCaculations1);
        ibtnCaculationNormal_1 = findViewById(R.id.ibtnCaculationNormal_1);
        txtCaculationType1 = findViewById(R.id.txtCaculationType1);
        ibtnCaculationType1 = findViewById(R.id.ibtnCaculationType1);
        trCaculations3 = findViewById(R.id.trCaculations3);
        ibtnCaculationShifter_1 = findViewById(R.id.ibtnCaculationShifter_1);
        txtCaculationType3 = findViewById(R.id.txtCaculationType3);
        ibtnCaculationType3 = findViewById(R.id.ibtnCaculationType3);
        trCaculations4 = findViewById(R.id.trCaculations4);
        ibtnCaculationGreaseGun_1 = findViewById(R.id.ibtnCaculationGreaseGun_1);
        txtCaculationType4 = findViewById(R.id.txtCaculationType4);
        ibtnCaculationType4 = findViewById(R.id.ibtnCaculationType4);
        txtNowCaculationType = findViewById(R.id.txtNowCaculationType);
        txtNowCaculationTypeLine = findViewById(R.id.txtNowCaculationTypeLine);
        txtEmptytcal4 = findViewById(R.id.txtEmptytcal4);
        LinearLayoutRelubeSettingTitle = findViewById(R.id.LinearLayoutRelubeSettingTitle);
        txtRelubeSettingTitle = findViewById(R.id.txtRelubeSettingTitle);
        trFirstLubeVolume = findViewById(R.id.trFirstLubeVolume);
        txtFirstLubeVolume = findViewById(R.id.txtFirstLubeVolume);
        edtFirstLubeVolume = findViewById(R.id.edtFirstLubeVolume);
        txtFirstLubeUnitMl = findViewById(R.id.txtFirstLubeUnitMl);
        tredtFirstLubeVolume = findViewById(R.id.tredtFirstLubeVolume);
        trVolume = findViewById(R.id.trVolume);
        imgtxtVolume = findViewById(R.id.imgtxtVolume);
        txtVolume = findViewById(R.id.txtVolume);
        edtVolume = findViewById(R.id.edtVolume);
        txtUnitMl = findViewById(R.id.txtUnitMl);
        trRelubeInterval = findViewById(R.id.trRelubeInterval);
        imgtxtRelubeInterval = findViewById(R.id.imgtxtRelubeInterval);
        txtRelubeInterval = findViewById(R.id.txtRelubeInterval);
        edtRelubeInterval = findViewById(R.id.edtRelubeInterval);
        txtUnitHrs = findViewById(R.id.txtUnitHrs);
        LinearLayoutLubricatorType = findViewById(R.id.LinearLayoutLubricatorType);
        trtxtLubricatorType = findViewById(R.id.trtxtLubricatorType);
        imgLubricatorType = findViewById(R.id.imgLubricatorType);
        txtLubricatorType = findViewById(R.id.txtLubricatorType);
        trLubricatorTypereg1 = findViewById(R.id.trLubricatorTypereg1);
        imgspnLubricatorType = findViewById(R.id.imgspnLubricatorType);
        spnLubricatorType = findViewById(R.id.spnLubricatorType);
        ibtnLubricatorType = findViewById(R.id.ibtnLubricatorType);
        edtOther = findViewById(R.id.edtOther);
        edtLubricatorVolume = findViewById(R.id.edtLubricatorVolume);
        txtLubricatorVolume = findViewById(R.id.txtLubricatorVolume);
        imgLubricatorIsSelected = findViewById(R.id.imgLubricatorIsSelected);
        txtCaculationType = findViewById(R.id.txtCaculationType);
        trGGDOS = findViewById(R.id.trGGDOS);
        spnGG = findViewById(R.id.spnGG);
        spnDOS = findViewById(R.id.spnDOS);
        ibtnGGDOS = findViewById(R.id.ibtnGGDOS);
        LinearLayoutManualSettings = findViewById(R.id.LinearLayoutManualSettings);
        LinearLayoutEnvironmentTitle = findViewById(R.id.LinearLayoutEnvironmentTitle);
        txtEnvironmentTitle = findViewById(R.id.txtEnvironmentTitle);
        trtxtTemperature = findViewById(R.id.trtxtTemperature);
        imgtxtTemperature = findViewById(R.id.imgtxtTemperature);
        txtTemperature = findViewById(R.id.txtTemperature);
        trTemperature = findViewById(R.id.trTemperature);
        spnTemperature = findViewById(R.id.spnTemperature);
        ibtnTemperature = findViewById(R.id.ibtnTemperature);
        trtxtContamination = findViewById(R.id.trtxtContamination);
        imgtxtContamination = findViewById(R.id.imgtxtContamination);
        txtContamination = findViewById(R.id.txtContamination);
        trContamination = findViewById(R.id.trContamination);
        spnContamination = findViewById(R.id.spnContamination);
        ibtnContamination = findViewById(R.id.ibtnContamination);
        trtxtMoisture = findViewById(R.id.trtxtMoisture);
        imgtxtMoisture = findViewById(R.id.imgtxtMoisture);
        txtMoisture = findViewById(R.id.txtMoisture);
        trMoisture = findViewById(R.id.trMoisture);
        spnMoisture = findViewById(R.id.spnMoisture);
        ibtnMoisture = findViewById(R.id.ibtnMoisture);
        trtxtVibration = findViewById(R.id.trtxtVibration);
        imgtxtVibration = findViewById(R.id.imgtxtVibration);
        txtVibration = findViewById(R.id.txtVibration);
        trVibration = findViewById(R.id.trVibration);
        spnVibration = findViewById(R.id.spnVibration);
        ibtnVibration = findViewById(R.id.ibtnVibration);
        trtxtShaftOrientation = findViewById(R.id.trtxtShaftOrientation);
        imgtxtShaftOrientation = findViewById(R.id.imgtxtShaftOrientation);
        txtShaftOrientation = findViewById(R.id.txtShaftOrientation);
        trShaftOrientation = findViewById(R.id.trShaftOrientation);
        spnShaftOrientation = findViewById(R.id.spnShaftOrientation);
        ibtnShaftOrientation = findViewById(R.id.ibtnShaftOrientation);
        trK = findViewById(R.id.trK);
        txtK = findViewById(R.id.txtK);
        edtK = findViewById(R.id.edtK);
        trRefSetting = findViewById(R.id.trRefSetting);
        txtRefSetting = findViewById(R.id.txtRefSetting);
        edtRefSetting = findViewById(R.id.edtRefSetting);
        txtUnitM = findViewById(R.id.txtUnitM);
        LinearLayoutSettingsAll = findViewById(R.id.LinearLayoutSettingsAll);
        LinearLayoutSOPTitle = findViewById(R.id.LinearLayoutSOPTitle);
        txtSOPTitle = findViewById(R.id.txtSOPTitle);
        linearLayoutSOP = findViewById(R.id.linearLayoutSOP);
        trReplenishingVolumecal = findViewById(R.id.trReplenishingVolumecal);
        txtReplenishingVolumecal = findViewById(R.id.txtReplenishingVolumecal);
        edtReplenishingVolumecal = findViewById(R.id.edtReplenishingVolumecal);
        txtReplenishingVolumeMlcal = findViewById(R.id.txtReplenishingVolumeMlcal);
        trRelubricatingIntervalcal = findViewById(R.id.trRelubricatingIntervalcal);
        tredtReplenishingVolumecal = findViewById(R.id.tredtReplenishingVolumecal);
        tredtRelubricatingIntervalcal = findViewById(R.id.tredtRelubricatingIntervalcal);
        txtRelubricatingIntervalcal = findViewById(R.id.txtRelubricatingIntervalcal);
        edtRelubricatingIntervalcal = findViewById(R.id.edtRelubricatingIntervalcal);
        txtRelubricatingIntervalHrscal = findViewById(R.id.txtRelubricatingIntervalHrscal);
        LinearLayoutSuggestionsTitle = findViewById(R.id.LinearLayoutSuggestionsTitle);
        txtSuggestionsTitle = findViewById(R.id.txtSuggestionsTitle);
        txtSuitableLubricatorType = findViewById(R.id.txtSuitableLubricatorType);
        edtSuitableLubricatorType = findViewById(R.id.edtSuitableLubricatorType);
        edtSuitableLubricatorVolume = findViewById(R.id.edtSuitableLubricatorVolume);
        txtSuitableLubricatorVolume = findViewById(R.id.txtSuitableLubricatorVolume);
        LinearLayoutSuggestionsTitle = findViewById(R.id.LinearLayoutSuggestionsTitle);
        LinearLayoutSuitableLubricatorType = findViewById(R.id.LinearLayoutSuitableLubricatorType);
        txtBearingNo = findViewById(R.id.txtBearingNo);
        edtBearingNor3 = findViewById(R.id.edtBearingNor3);
        ActBearingNoAutor3 = findViewById(R.id.ActBearingNoAutor3);
        txtRotationSpeed = findViewById(R.id.txtRotationSpeed);
        LinearLayoutedtRotationSpeed = findViewById(R.id.LinearLayoutedtRotationSpeed);
        edtRotationSpeed = findViewById(R.id.edtRotationSpeed);
        txtRotationSpeedUnit = findViewById(R.id.txtRotationSpeedUnit);
        txtWorktime = findViewById(R.id.txtWorktime);
        edtWorktime = findViewById(R.id.edtWorktime);
        tredtVolume = findViewById(R.id.tredtVolume);
        tredtRelubeInterval = findViewById(R.id.tredtRelubeInterval);
        tredtRefSetting = findViewById(R.id.tredtRefSetting);
        LinearLayoutActiveSetting = findViewById(R.id.LinearLayoutActiveSetting);
        LinearLayoutLubeTypeTitle = findViewById(R.id.LinearLayoutLubeTypeTitle);
        txtLubeTypeTitle = findViewById(R.id.txtLubeTypeTitle);
        trtxtActiveSetting = findViewById(R.id.trtxtActiveSetting);
        txtActiveSetting = findViewById(R.id.txtActiveSetting);
        imgtxtActiveSetting = findViewById(R.id.imgtxtActiveSetting);
        imgActiveSetting = findViewById(R.id.imgActiveSetting);
        spnActiveSetting = findViewById(R.id.spnActiveSetting);
        ibtnActiveSetting = findViewById(R.id.ibtnActiveSetting);
        txtUnitMths = findViewById(R.id.txtUnitMths);
        imgActSettingIsSelected = findViewById(R.id.imgActSettingIsSelected);
        txtSuggestActiveSetting = findViewById(R.id.txtSuggestActiveSetting);
        trActiveSettingMessage = findViewById(R.id.trActiveSettingMessage);
        imgActiveSettingMessage = findViewById(R.id.imgActiveSettingMessage);
        txtActiveSettingMessage = findViewById(R.id.txtActiveSettingMessage);
        LinearLayoutServicePack = findViewById(R.id.LinearLayoutServicePack);
        trtxtServicepack = findViewById(R.id.trtxtServicepack);
        imgServicepack = findViewById(R.id.imgServicepack);
        txtServicepack = findViewById(R.id.txtServicepack);
        trServicepack = findViewById(R.id.trServicepack);
        spnServicepack = findViewById(R.id.spnServicepack);
        ibtnServicepack = findViewById(R.id.ibtnServicepack);
        edtServicepack = findViewById(R.id.edtServicepack);
        trtxtGreaseNo = findViewById(R.id.trtxtGreaseNo);
        imgGreaseNo = findViewById(R.id.imgGreaseNo);
        txtGreaseNo = findViewById(R.id.txtGreaseNo);
        trGreaseNo = findViewById(R.id.trGreaseNo);
        spnGreaseNo = findViewById(R.id.spnGreaseNo);
        ibtnGreaseNo = findViewById(R.id.ibtnGreaseNo);
        tredtGreaseNo = findViewById(R.id.tredtGreaseNo);
        imgedtGreaseNo = findViewById(R.id.imgedtGreaseNo);
        edtGreaseNo = findViewById(R.id.edtGreaseNo);
        imgGreaseNoIsSelected = findViewById(R.id.imgGreaseNoIsSelected);
        trServicePackMessage = findViewById(R.id.trServicePackMessage);
        imgServicePackMessage = findViewById(R.id.imgServicePackMessage);
        txtServicePackMessage = findViewById(R.id.txtServicePackMessage);


        linearLayoutButtons = findViewById(R.id.linearLayoutButtons);
        trBack = findViewById(R.id.trBack);
        txtBack = findViewById(R.id.txtBack);
        ibtnBackc = findViewById(R.id.ibtnBackc);
        txtbtnEmpty = findViewById(R.id.txtbtnEmpty);
        trNewReg = findViewById(R.id.trNewReg);
        txtNewReg = findViewById(R.id.txtNewReg);
        ibtnNewRegc = findViewById(R.id.ibtnNewRegc);
        trliabilityInsurance = findViewById(R.id.trliabilityInsurance);
        imgliabilityInsurance = findViewById(R.id.imgliabilityInsurance);
        txtliabilityInsurance = findViewById(R.id.txtliabilityInsurance);

        txtPageBarTop = findViewById(R.id.txtPageBarTop);
        trPageBar = findViewById(R.id.trPageBar);
        imgPageBarPage1 = findViewById(R.id.imgPageBarPage1);
        imgPageBarPage2 = findViewById(R.id.imgPageBarPage2);
        linearLayoutBackPage = findViewById(R.id.linearLayoutBackPage);
        imgBackPage = findViewById(R.id.imgBackPage);

        // Static captions come from LanguageTextParseHandler, so they follow the selected
        // language.
        txtSelectCaculationWays.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSelectCaculationType.Value));
        txtSOPTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleLubeWorkSOP.Value));
        txtLubeTypeTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSelectLubeType.Value));
        txtEnvironmentTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleEnvironmentSetting.Value));
        txtRelubeSettingTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleManulRecommend.Value));
        txtSuggestionsTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleRecommendLubeType.Value));
        txtFirstLubeVolume.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnInitialGreaseVolume.Value));
        txtRelubeInterval.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRelubeTimeDistance.Value));
        txtVolume.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRelubeGreaseVolume.Value));
        txtSuitableLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSuitableLubricatorType.Value));
        txtGreaseNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
        txtActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSettingActiveMths.Value));
        /**
         *  主動設定時間選項
         */
        activeSetting = new String[13];
        // Thirteen entries: blank, then "1" to "12" months.
        activeSetting[0] = "";
        for (int i = 1; i < activeSetting.length; i++) {
            activeSetting[i] = Integer.toString(i);
        }
        // Fourteen entries: blank, "0.5", then "1" to "12". The shifted loop writes i at index i +
        // 1.
        activeSettingEX = new String[activeSetting.length + 1];
        activeSettingEX[0] = "";
        activeSettingEX[1] = "0.5";
        for (int i = 1; i < activeSetting.length; i++) {
            activeSettingEX[i + 1] = Integer.toString(i);
        }
        // Anonymous adapter subclass that centers the text of each view it returns from getView.
        CustomArrayAdapter adptActiveSetting = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(), activeSetting) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setGravity(Gravity.CENTER);
                return v;
            }
        };
        spnActiveSetting.setAdapter(adptActiveSetting);
        ibtnActiveSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnActiveSetting.performClick();
            }
        });

        // One listener for all five spinners, since K depends on all of them.
        spnTemperature.setOnItemSelectedListener(EnvirimentListener);
        spnVibration.setOnItemSelectedListener(EnvirimentListener);
        spnMoisture.setOnItemSelectedListener(EnvirimentListener);
        spnContamination.setOnItemSelectedListener(EnvirimentListener);
        spnShaftOrientation.setOnItemSelectedListener(EnvirimentListener);
        txtliabilityInsurance.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value));

        // Info icon: a custom dialog with a confirm text and a liability text, which opens a
        // second dialog.
        imgliabilityInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final View view = LayoutInflater.from(ActTestCaculation.this).inflate(R.layout.dialogwithbottoninside, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(ActTestCaculation.this);
                builder.setView(view);
                final TextView txtInsurance, txtConfir;
                final TextView txtMessage;
                txtInsurance = view.findViewById(R.id.txtInsurance);
                txtConfir = view.findViewById(R.id.txtConfir);
                txtMessage = view.findViewById(R.id.txtMessage);
                txtConfir.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value));
                txtMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo.Value) + "\n\n" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo2.Value));

                // 未選注油器型號時隱藏保險說明
                if(DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value <= -1){
                    txtInsurance.setVisibility(View.GONE);
                }

                txtInsurance.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value));
                txtInsurance.setBackgroundColor(Color.parseColor("#4DBDE7"));
                txtInsurance.setTextColor(Color.WHITE);
                // Not cancelable, so only the confirm text closes it.
                final AlertDialog dialog = builder.setCancelable(false).create();

                txtConfir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                txtInsurance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(ActTestCaculation.this);
                        builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertliabilityInsurance.Value))
                                .setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value))
                                .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                })
                        ;
                        AlertDialog dialog = builder.create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();

                    }
                });
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface Dialog) {

                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                        Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);


                        btnPositive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                });

                dialog.setCancelable(false);
                dialog.show();
            }
        });
        txtServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));

        // Initial service pack list for an empty lubricator name; later lists come from the chosen
        // lubricator.
        String[] listServicePack = reg.getServicePackList("");
        ibtnServicepack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spnServicepack.performClick();
                edtServicepack.requestFocus();
            }
        });

        adptServicePack = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(), listServicePack);
        spnServicepack.setAdapter(adptServicePack);
        spnServicepack.setOnItemSelectedListener(listenerServicePack);
        // The grease number spinner gets its adapter only when reg has grease data. Otherwise the
        // field only gets the focus listener, which does nothing while that data is null.
        if (reg.getGreaseNoData() != null) {
            adptGreaseNo = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(),
                    reg.getGreaseNoData());

            spnGreaseNo.setAdapter(adptGreaseNo);
            spnGreaseNo.setOnItemSelectedListener(listenerGreaseNo);
        } else {
            edtGreaseNo.setOnFocusChangeListener(edtGreaseNoListener);
        }
        txtTemperature.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature.Value));
        txtContamination.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination.Value));
        txtMoisture.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture.Value));
        txtVibration.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration.Value));
        txtShaftOrientation.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation.Value));

        // Each arrow button opens its spinner.
        ibtnTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnTemperature.performClick();
            }
        });
        ibtnContamination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnContamination.performClick();
            }
        });
        ibtnMoisture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnMoisture.performClick();
            }
        });
        ibtnVibration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnVibration.performClick();
            }
        });
        ibtnShaftOrientation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnShaftOrientation.performClick();
            }
        });

        // Four options each for temperature, contamination and moisture, three each for vibration
        // and orientation, matching the factor switches.
        stratemperature = new String[]{ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature1.Value),
               LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature2.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature3.Value),
               LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature4.Value)};
        stracontamination = new String[]{LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination1.Value),
              LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination2.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination3.Value)
                ,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination4.Value)};
        stramoisture = new String[]{LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture1.Value),
             LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture2.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture3.Value)
               ,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture4.Value)};
        stravibration = new String[]{LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration1.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration2.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration3.Value)};
        strashaftOrientation = new String[]{LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation1.Value),
               LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation2.Value),LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation3.Value)};
        CustomArrayAdapter adptTemperature = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(), stratemperature);
        spnTemperature.setAdapter(adptTemperature);
        CustomArrayAdapter adptContamination = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(),
                stracontamination);
        spnContamination.setAdapter(adptContamination);
        CustomArrayAdapter adptMoisture = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(), stramoisture);
        spnMoisture.setAdapter(adptMoisture);
        CustomArrayAdapter adptVibration = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(), stravibration);
        spnVibration.setAdapter(adptVibration);
        CustomArrayAdapter adptShaftOrientation = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(),
                strashaftOrientation);
        spnShaftOrientation.setAdapter(adptShaftOrientation);
        // Fixed label K, not translated.
        txtK.setText("K");
        txtReplenishingVolumecal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnReplenishVolume.Value));
        txtReplenishingVolumeMlcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtRelubricatingIntervalcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRelubeInterval.Value));
        txtRelubricatingIntervalHrscal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitHrs.Value));

        txtNewReg.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNewRegistration.Value));
        txtBack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.bntBackToHome.Value));
        /**
         * 點擊事件 回首頁
         */
        trBack.setOnClickListener(listenerBackToHome);
        /**
         * 點擊事件 新增資料頁
         */
        trNewReg.setOnClickListener(listenerNewReg);

        // 依兩個按鈕文字較多的行數補齊空白欄
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Same padding rule as the mode handlers: as many blank lines as the larger label
                // has lines.
                TextView txtMore = (txtNewReg.getLineCount() > txtBack.getLineCount())?txtNewReg:txtBack;
                int lines = txtMore.getLineCount();
                String trial =" ";
                for(int count = 0 ; count < lines ; count++){
                    trial = trial + " \n ";
                }
                txtbtnEmpty.setText(trial);
            }
        },500);

        // One arrow serves both level spinners and opens whichever is visible.
        ibtnGGDOS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(spnGG.getVisibility() == View.VISIBLE){
                    spnGG.performClick();
                }else if (spnDOS.getVisibility() == View.VISIBLE){
                    spnDOS.performClick();
                }

            }
        });

        // Frames and their image buttons share the same listeners.
        btnCaculationAllPageMQL.setOnClickListener(MQLType);
        btnCaculationAllPageManul.setOnClickListener(NormalType);
        btnCaculationAllPageDiameter.setOnClickListener(DOSType);
        btnCaculationAllPageGreaseGun.setOnClickListener(GGType);

        ibtnCaculationAllPageMQL.setOnClickListener(MQLType);
        ibtnCaculationAllPageManul.setOnClickListener(NormalType);
        ibtnCaculationAllPageDiameter.setOnClickListener(DOSType);
        ibtnCaculationAllPageGreaseGun.setOnClickListener(GGType);

        imgCalInfo.setOnClickListener(calInfoOnClick);

        txtLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value));
        spnLubricatorType.setClickable(true);

        ibtnLubricatorType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                spnLubricatorType.performClick();
            }
        });
        // Ten entries: blank, eight product names and the Other label last. listenerLubricator and
        // page3Input treat the last position as Other.
        lubricatorType = new String[]{
                 ""
                , DatabaseTableStringList.LubricatorType.EX150.Name
                , DatabaseTableStringList.LubricatorType.rfid150.Name
                , DatabaseTableStringList.LubricatorType.elite150.Name
                , DatabaseTableStringList.LubricatorType.classic150.Name
                , DatabaseTableStringList.LubricatorType.rfid250.Name
                , DatabaseTableStringList.LubricatorType.elite250.Name
                , DatabaseTableStringList.LubricatorType.RFID60.Name
                ,  DatabaseTableStringList.LubricatorType.Elite60.Name
                , LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value)};

        // The local variable shadows the field; the next line copies it into the field.
        CustomArrayAdapter adptLubricatorType = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(), lubricatorType);
        this.adptLubricatorType=adptLubricatorType;
        spnLubricatorType.setAdapter(adptLubricatorType);

        spnActiveSetting.setOnItemSelectedListener(listenerActiveSetting);

        // Title depends on NFCsencer.calWithTag.
        if (NFCsencer.calWithTag) {
            txtTitler3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleNewRegistration.Value));
        } else {
            txtTitler3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.testCaculationTitle.Value));
        }

        txtCaculationWaystcal1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calCalculationTitle.Value));
        txtCaculationWaystcal1.setVisibility(View.GONE);


        txtRotationSpeedUnit.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitRpm.Value));
        txtFirstLubeUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtWorktime.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnWorkingTime.Value));
        // Working hours default to 24.
        edtWorktime.setText("24");

        // Nine entries: blank and eight feed-rate levels, matching the eight grease-gun cases of
        // countSuitable.
        GGList = new String[9];
        GGList[0] = "";
        GGList[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun0.Value);
        GGList[2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun1.Value);
        GGList[3] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun2.Value);
        GGList[4] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun3.Value);
        GGList[5] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun4.Value);
        GGList[6] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun5.Value);
        GGList[7] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun6.Value);
        GGList[8] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun7.Value);

        CustomArrayAdapter adptGG = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(), GGList);
        spnGG.setAdapter(adptGG);
        spnGG.setOnItemSelectedListener(listenerGG);

        // Eight entries: blank and seven diameter ranges, matching the seven diameter cases of
        // countSuitable.
        DOSList = new String[8];
        DOSList[0] = "";
        DOSList[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calShaftOver100mm.Value);
        DOSList[2] = "86mm ~ 100mm";
        DOSList[3] = "73mm ~ 85mm";
        DOSList[4] = "63mm ~ 72mm";
        DOSList[5] = "51mm ~ 62mm";
        DOSList[6] = "38mm ~ 50mm";
        DOSList[7] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calShaftUnder38mm.Value);
        CustomArrayAdapter adptDOS = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(), DOSList);
        spnDOS.setAdapter(adptDOS);
        spnDOS.setOnItemSelectedListener(listenerDOS);

        txtBearingNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBearingNo.Value));
        txtRotationSpeed.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRotationSpeed.Value));
        txtUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtUnitHrs.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitHrs.Value));
        txtRefSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRefSetting.Value));
        txtUnitM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value));
        linearLayoutBackPage.setOnClickListener(imgbBackLis);
        ibtnToHelpr3.setOnClickListener(imgbToHelp);
        // 工作時間限制在 1 ~ 24 之間
        edtWorktime.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!edtWorktime.getText().toString().trim().isEmpty()) {
                    // setText inside onTextChanged calls this watcher again with the clamped text,
                    // which is then in range: "30" becomes "24" and "0" becomes "1". A non-integer
                    // text throws.
                    if (Integer.parseInt(edtWorktime.getText().toString()) > 24) {
                        edtWorktime.setText("24");
                    } else if (Integer.parseInt(edtWorktime.getText().toString()) < 1) {
                        edtWorktime.setText("1");
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtWorktime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Leaving the field empty puts in 1.
                if (!hasFocus) {
                    if (edtWorktime.getText().toString().trim().isEmpty()) {
                        edtWorktime.setText("1");
                    }
                }
            }
        });

        txtCaculationType1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value));
        txtCaculationType2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value));
        txtCaculationType3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));
        txtCaculationType4.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
        // Each mode row and its image share a listener; the performClick calls on the rows in
        // onCreate rely on these.
        ibtnCaculationGreaseGun_1.setOnClickListener(GGType);trCaculations4.setOnClickListener(GGType);
        ibtnCaculationMQL_1.setOnClickListener(MQLType);trCaculations2.setOnClickListener(MQLType);
        ibtnCaculationShifter_1.setOnClickListener(DOSType);trCaculations3.setOnClickListener(DOSType);
        trCaculations1.setOnClickListener(NormalType);ibtnCaculationNormal_1.setOnClickListener(NormalType);

        ibtnHomer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled to block a second tap. Unlike listenerBackToHome, RFID is left
                // unchanged.
                ibtnHomer3.setClickable(false);
                Intent intent = new Intent();
                intent.setClass(ActTestCaculation.this, ActHomepage.class);
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                ActTestCaculation.this.finish();
            }
        });

    }

	// Edittext onfocus listener.
	private void setOnFocusChangeListeners() {
		// Empty listeners: they do nothing on focus changes but replace any focus listener set
		// earlier on these fields.
		edtBearingNor3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View arg0, boolean arg1) {
			}
		});

		edtRefSetting.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View arg0, boolean arg1) {
			}
		});

		edtRotationSpeed.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View arg0, boolean arg1) {
			}
		});
	}

	// define the suitable
	private void countSuitable(boolean isGG, boolean isDOS,
			int level) {
		// Maps a level (spinner position) to unit counts M60, M150 and M250, picks the lubricator
		// size from them and sets the reference setting. Level 0 only clears the lubricator
		// selection and leaves the counts and refsettingTemp as they were.
		if (level == 0) {
			NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
			return;
		}
		if (isGG) {
			// Cases 0 to 7 are levels 1 to 8. The counts never fall as the level rises, and M250
			// stays at 12 from case 5 on.
			switch (level - 1) {
			// GG

			// CASE1
			case 0: {
				M60 = 0;
				M150 = 1;
				M250 = 2;
				break;
			}
			// CASE2
			case 1: {
				M60 = 0;
				M150 = 2;
				M250 = 4;
				break;
			}
			// CASE3
			case 2: {
				M60 = 1;
				M150 = 3;
				M250 = 6;
				break;
			}
			// CASE4
			case 3: {
				M60 = 1;
				M150 = 4;
				M250 = 6;
				break;
			}
			// CASE5
			case 4: {
				M60 = 2;
				M150 = 6;
				M250 = 10;
				break;
			}

			// CASE6
			case 5: {
				M60 = 3;
				M150 = 8;
				M250 = 12;
				break;
			}
			// CASE7
			case 6: {
				M60 = 4;
				M150 = 10;
				M250 = 12;
				break;
			}
			// CASE8
			case 7: {
				M60 = 4;
				M150 = 12;
				M250 = 12;
				break;
			}

			// Out-of-table levels zero the counts and clear the reference setting and the
			// lubricator, so the size choice below ends with no size.
			default: {
				M60 = 0;
				M150 = 0;
				M250 = 0;
				edtRefSetting.setText("");
				NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
				break;
			}

			}
		}

		else if (isDOS) {
			// Diameter table: the same counts as grease-gun cases 0 to 6, with no case 7.
			switch (level - 1) {
			// DOS

			// CASE1
			case 0: {
				M60 = 0;
				M150 = 1;
				M250 = 2;
				break;
			}
			// CASE2
			case 1: {
				M60 = 0;
				M150 = 2;
				M250 = 4;
				break;
			}
			// CASE3
			case 2: {
				M60 = 1;
				M150 = 3;
				M250 = 6;
				break;
			}
			// CASE4
			case 3: {
				M60 = 1;
				M150 = 4;
				M250 = 6;
				break;
			}
			// CASE5
			case 4: {
				M60 = 2;
				M150 = 6;
				M250 = 10;
				break;
			}

			// CASE6
			case 5: {
				M60 = 3;
				M150 = 8;
				M250 = 12;
				break;
			}
			// CASE7
			case 6: {
				M60 = 4;
				M150 = 10;
				M250 = 12;
				break;
			}

			default: {
				M60 = 0;
				M150 = 0;
				M250 = 0;
				edtRefSetting.setText("");
				NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
				break;
			}

			}
		}

		// Pick the lubricator size and its unit count
		NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
		// Size rule: 60 when M60 is at least 3 or M150 is above 6, else 150 when M150 is at least
		// 1, else 250 when M250 is positive. Case 5 (3, 8, 12) picks 60 with 3 units; case 2 (1,
		// 3, 6) picks 150 with 3; case 0 (0, 1, 2) picks 150 with 1.
		int units;
		if (M60 >= 3 || M150 > 6) {
			// Suggestion fields, the spinner choice and the lubricator volume are all set to the
			// same size.
			edtSuitableLubricatorType
					.setText(DatabaseTableStringList.LubricatorType.RFID60.Name);

			edtSuitableLubricatorVolume.setText("60");
			NFCsencer.setSpinnerSelectionByText(spnLubricatorType,
					DatabaseTableStringList.LubricatorType.RFID60.Name);
			edtLubricatorVolume.setText("60");
			units = M60;
		} else if (M150 >= 1) {
			edtSuitableLubricatorType
					.setText(DatabaseTableStringList.LubricatorType.rfid150.Name);
			edtSuitableLubricatorVolume.setText("150");
			NFCsencer.setSpinnerSelectionByText(spnLubricatorType,
					DatabaseTableStringList.LubricatorType.rfid150.Name);
			edtLubricatorVolume.setText("150");
			units = M150;
		} else if (M250 > 0) {
			edtSuitableLubricatorType
					.setText(DatabaseTableStringList.LubricatorType.rfid250.Name);

			edtSuitableLubricatorVolume.setText("250");
			NFCsencer.setSpinnerSelectionByText(spnLubricatorType,
					DatabaseTableStringList.LubricatorType.rfid250.Name);
			edtLubricatorVolume.setText("250");
			units = M250;
		} else {

			edtSuitableLubricatorType.setText("");

			edtSuitableLubricatorVolume.setText("");
			edtLubricatorVolume.setText("");
			units = 0;
		}

		// No units: the lubricator and active setting are reset and the suggestion is emptied.
		if (units == 0) {
			NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
			spnActiveSetting.setSelection(0);
			edtSuitableLubricatorType.setText("");

			edtSuitableLubricatorVolume.setText("");

		}

		// Capped at 12 months.
		edtRefSetting.setText("" + (units > 12 ? 12 : units));

		// refsettingTemp holds the same count as a double, for example 3.0.
		refsettingTemp = 0d + (units > 12 ? 12 : units);

		// The active setting is preselected only when the entered lubricator volume equals the
		// suggested one. "3.0" becomes "3" once ".0" is removed.
		if (edtSuitableLubricatorVolume.getText().toString()
				.equals(edtLubricatorVolume.getText().toString())) {
			NFCsencer.setSpinnerSelectionByText(spnActiveSetting, refsettingTemp.toString()
					.replace(".0", ""));

		}

		// The message is refreshed with the active setting position after any preselection.
		resetActSettingMessage(spnActiveSetting.getSelectedItemPosition());
	}

	// change to suitable count to int
	private int countSuitable(boolean isGG, boolean isDOS,
			String setting) {
		// Scales the level tables to a lubricator volume. setting is the volume in ml, twoUnit its
		// ratio to 150 and fourUnit its ratio to 250; each is multiplied by the level's M150 or
		// M250 count and truncated.
		int output150 = 0;
		int output250 = 0;
		// Integer.parseInt requires an integer string, so "150.5" throws.
		double twoUnit = Integer.parseInt(setting) / 150d;
		double fourUnit = Integer.parseInt(setting) / 250d;
		int level = 0;
		if (isGG) { // grease gun
			// A blank grease-gun level returns 0; a blank diameter level returns -1.
			if ((level = spnGG.getSelectedItemPosition()) == 0) {
				NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
				return 0;
			}

			--level;
			// Example: 75 ml at grease-gun case 3 gives (int)(0.5 × 4) = 2 for the 150 scale; 500
			// ml at case 1 gives (int)(2 × 4) = 8 for the 250 scale.
			switch (level) {
			// CASE1
			case 0:

				output150 = (int) twoUnit;
				output250 = (int) (fourUnit * 2);

				break;
			// CASE2
			case 1:

				output150 = (int) (twoUnit * 2);
				output250 = (int) (fourUnit * 4);

				break;
			// CASE3
			case 2:

				output150 = (int) (twoUnit * 3);
				output250 = (int) (fourUnit * 6);

				break;
			// CASE4
			case 3:

				output150 = (int) (twoUnit * 4);
				output250 = (int) (fourUnit * 6);

				break;
			// CASE5
			case 4:

				output150 = (int) (twoUnit * 6);
				output250 = (int) (fourUnit * 10);

				break;

			// CASE6
			case 5:

				output150 = (int) (twoUnit * 8);
				output250 = (int) (fourUnit * 12);

				break;
			// CASE7
			case 6:

				output150 = (int) (twoUnit * 10);
				output250 = (int) (fourUnit * 12);

				break;
			// CASE8
			case 7:

				output150 = (int) (twoUnit * 12);
				output250 = (int) (fourUnit * 12);

				break;

			default:
				output150 = 0;
				output250 = 0;
				break;

			}
		}

		else if (isDOS) {
			if ((level = spnDOS.getSelectedItemPosition()) == 0) {
				NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
				return -1;
			}
			--level;
			switch (level) {

			// CASE1
			case 0:
				output150 = (int) twoUnit;
				output250 = (int) (fourUnit * 2);

				break;
			// CASE2
			case 1:
				output150 = (int) (twoUnit * 2);
				output250 = (int) (fourUnit * 4);

				break;
			// CASE3
			case 2:
				output150 = (int) (twoUnit * 3);
				output250 = (int) (fourUnit * 6);

				break;
			// CASE4
			case 3:
				output150 = (int) (twoUnit * 4);
				output250 = (int) (fourUnit * 6);

				break;
			// CASE5
			case 4:
				output150 = (int) (twoUnit * 6);
				output250 = (int) (fourUnit * 10);

				break;

			// CASE6
			case 5:
				output150 = (int) (twoUnit * 8);
				output250 = (int) (fourUnit * 12);

				break;
			// CASE7
			case 6:
				output150 = (int) (twoUnit * 10);
				output250 = (int) (fourUnit * 12);

				break;

			default:
				output150 = 0;
				output250 = 0;
				break;

			}
		}

		// Below 250 ml the 150-based count is returned, otherwise the 250-based one; so the two
		// examples above return 2 and 8.
		if ((Integer.parseInt(setting) < 250)) {
			return output150;
		} else
			return output250;
	}

	// Active message seeting.
	private void resetActSettingMessage(int Selected) {
		// Chosen active setting as a number. A blank or non-numeric entry leaves 0.
		float selectedRefSetting = 0;

		try {
			selectedRefSetting = Float
					.parseFloat(spnActiveSetting.getSelectedItem().toString());
		} catch (Exception e) {

		}

		// active setting > recommend setting
		if ((selectedRefSetting > refsettingTemp)
				|| (refsettingTemp < 0.5 && edtLubricatorVolume.getText()
						.length() > 0)) {

			// Warning when the choice exceeds the recommendation, or when the recommendation is
			// below 0.5 while a lubricator volume is entered. With a recommendation of 4, choosing
			// 6 lands here.
			txtActiveSettingMessage.setText(LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));

			txtActiveSettingMessage.setTextColor(Color.RED);
			imgActiveSettingMessage.setVisibility(View.VISIBLE);
			imgActiveSettingMessage.setBackgroundResource(R.drawable.cal_warning);
			imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);

			// A recommendation below 0.5 shows the red not-enough text; otherwise the recommended
			// value is shown with ".0" removed.
			if (refsettingTemp < 0.5) {
				txtSuggestActiveSetting.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
				txtSuggestActiveSetting.setTextColor(Color.RED);
			} else {
				txtSuggestActiveSetting.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value)
						+ " : " + refsettingTemp.toString().replace(".0", ""));
				txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));
			}
			txtSuggestActiveSetting.setVisibility(View.VISIBLE);
			return;
		} else {

			// Not above the recommendation. Selected is the position the caller passed; 0, the
			// blank entry, shows the warning and leaves the suggestion text unchanged.
			if (Selected == 0) {

				txtActiveSettingMessage.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));

				txtActiveSettingMessage.setTextColor(Color.RED);
				imgActiveSettingMessage.setBackgroundResource(R.drawable.cal_warning);
				imgActiveSettingMessage.setVisibility(View.VISIBLE);
			} else {
				// A choice below the recommendation shows the suggestion, so choosing 3 against 4
				// shows it; an equal choice hides it.
				if (selectedRefSetting < refsettingTemp) {
					if (refsettingTemp < 0.5) {
						txtSuggestActiveSetting.setText(LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
						txtSuggestActiveSetting.setTextColor(Color.RED);
					} else {
						txtSuggestActiveSetting.setText(LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value)
								+ " : "
								+ refsettingTemp.toString().replace(".0", ""));
						txtSuggestActiveSetting.setTextColor(Color
								.parseColor("#FFFF37"));
					}
					txtSuggestActiveSetting.setVisibility(View.VISIBLE);
				} else {
					txtSuggestActiveSetting.setVisibility(View.GONE);
				}

				// Message by mode flag; when no flag is set the text stays as it was.
				if (GGPressed)
					txtActiveSettingMessage
							.setText(LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.alertCalActiveSettingGreaseGun.Value));

				else if (DOSPressed)
					txtActiveSettingMessage
							.setText(LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.alertCalActiveSettingDiameter.Value));

				else if (NormalPress)
					txtActiveSettingMessage
							.setText(LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.alertCalActiveSettingManual.Value));

				txtActiveSettingMessage.setTextColor(Color.YELLOW);
				imgActiveSettingMessage.setBackgroundResource(R.drawable.calculate_recommend_warranty);
				imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);

				// The icon background is set and then the icon is hidden.
				imgActiveSettingMessage.setVisibility(View.GONE);
			}
		}
	}

	// Checks that the required fields are filled in.
	private boolean checkInsert() {
		// Clearing focus fires the blur listeners of these editors first, so typed lubricator,
		// service pack and grease texts are folded into their spinners before the checks.
		edtOther.clearFocus();
		edtServicepack.clearFocus();
		edtGreaseNo.clearFocus();

		// Only manual mode requires volume and interval. Toast duration 0 is LENGTH_SHORT.
		if (calculationType == DatabaseTableStringList.calculationTypeIndex.Manual.Value) {
			// Volume
			if (edtVolume.getText().length() < 1) {
				Toast.makeText(this,
						LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
								+ " "
								+ LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.columnVolume.Value),
						0).show();
				edtVolume.requestFocus();
				return false;
			}
			// Relube Interval
			if (edtRelubeInterval.getText().length() < 1) {
				Toast.makeText(
						this,
						LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
								+ " "
								+ LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.columnRelubeInterval.Value),
						0).show();
				edtRelubeInterval.requestFocus();
				return false;
			}
		}

		// Active Setting
		if (spnActiveSetting.getSelectedItemPosition() <= 0) {
			// Every mode needs an active setting other than the blank entry.
			Toast.makeText(
					this,
					LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
							+ LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value),
					0).show();
			return false;
		}
		// Lubricator Type
		if (spnLubricatorType.getSelectedItemPosition() == 0
				|| ((DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType
						.getSelectedItem().toString()).Value == -1) && edtOther.getText()
						.toString().trim().isEmpty())
				|| spnLubricatorType.getSelectedItem().toString().trim().isEmpty()) {
			// The lubricator counts as missing when the blank entry is chosen, when an unknown
			// name has an empty edtOther, or when the chosen text is blank. The spinner is then
			// reset and opened.
			Toast.makeText(
					this,
					LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
							+ " "
							+ LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value),
					0).show();
			edtOther.setVisibility(View.GONE);
			spnLubricatorType.setVisibility(View.VISIBLE);
			ibtnLubricatorType.setVisibility(View.VISIBLE);
			NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
			spnLubricatorType.performClick();
			edtOther.requestFocus();
			return false;
		}
		// Lubricator Volume
		if (edtLubricatorVolume.getText().length() < 1) {
			// A lubricator volume is required in every mode.
			Toast.makeText(
					this,
					LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
							+ " "
							+ LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.columnLubricatorVolume.Value),
					0).show();
			edtLubricatorVolume.requestFocus();
			edtLubricatorVolume.setText("");
			return false;
		}
		return true;
	}

	// Editing or Inserting Data
	private void insertData() {
		// Blur on the service pack editor first, so a typed pack is in the spinner before it is
		// read.
		edtServicepack.clearFocus();

		if (reg == null)
			reg = new RegRecord();

		// Manual mode writes the bearing, input, environment and result fields; the other modes
		// store only their level.
		if (calculationType == DatabaseTableStringList.calculationTypeIndex.Manual.Value) {
			// ***************** Manual tab data 추출 ***************** //
			if (edtBearingNor3.getText().length() > 0) {
				// Bearing data is copied only when a bearing number is entered. Each value is
				// parsed in its own try, so a missing or non-integer entry, or a null bearingData,
				// skips only that value.
				reg.setBearingNo(edtBearingNor3.getText().toString()); // edit
																		// bearingdata->reg
				try {
					reg.setDiameter(Integer.parseInt(bearingData[1])); // edit
																		// bearingdata->reg
				} catch (Exception e) {
				}

				try {
					reg.setWidth(Integer.parseInt(bearingData[2])); // edit
																	// bearingdata->reg
				} catch (Exception e) {
				}

				try {
					reg.setInnerDiameter(Integer.parseInt(bearingData[0])); // edit
																			// bearingdata->reg
				} catch (Exception e) {
				}

				try {
					reg.setbType(Integer.parseInt(bearingData[3])); // edit
																	// bearingdata->reg
				} catch (Exception e) {
				}
			}
			if (!edtVolume.getText().toString().equals("")) {
				// replaceToNumber keeps digits and dots, so "1.5 ml" is stored as "1.5".
				reg.setVolume(replaceToNumber(edtVolume.getText()
						.toString())); // edit Volume->reg
			}

			if (!edtRelubeInterval.getText().toString().equals("")) {
				reg.setInterval(replaceToNumber(edtRelubeInterval.getText()
						.toString())); // edit Interval->reg
			}

			reg.setRotationSpeed(edtRotationSpeed.getText().toString());

			// Environment choices are stored as positions and read back in onCreate.
			reg.setBmTemperature(spnTemperature.getSelectedItemPosition());

			reg.setBmContamination(spnContamination.getSelectedItemPosition());

			reg.setBmMoisture(spnMoisture.getSelectedItemPosition());

			reg.setBmVibration(spnVibration.getSelectedItemPosition());

			reg.setBmOrientation(spnShaftOrientation.getSelectedItemPosition());

			if (!edtReplenishingVolumecal.getText().toString().equals("")) {
				reg.setrVolume(replaceToNumber(edtReplenishingVolumecal
						.getText().toString())); // edit rVolume->reg
			}

			if (!edtRelubricatingIntervalcal.getText().toString().equals("")) {
				reg.setrInterval(replaceToNumber(edtRelubricatingIntervalcal
						.getText().toString())); // edit rInterval->reg
			}
		} else if (calculationType == DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value) {
			// Stored as position minus one, so the blank entry becomes -1; onCreate adds one back.
			reg.setOtherCalTypeSelectedIndex(spnGG.getSelectedItemPosition() - 1);
		} else
			reg.setOtherCalTypeSelectedIndex(spnDOS.getSelectedItemPosition() - 1);

		// The else above covers every mode other than manual and grease gun. Mode and active
		// setting text are stored for all modes.
		reg.setCalculationType(calculationType);
		reg.setActiveSetting(spnActiveSetting.getSelectedItem().toString());

		// A name that ByName maps to Empty is stored as Other, with the spinner text as its name;
		// any other name stores its index value.
		if ((DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType
				.getSelectedItem().toString())) != DatabaseTableStringList.LubricatorTypeIndex.Empty)
			reg.setLubricatorType(DatabaseTableStringList.LubricatorTypeIndex.ByName(
					spnLubricatorType.getSelectedItem().toString()).Value);
		else {
			reg.setLubricatorType(DatabaseTableStringList.LubricatorTypeIndex.Other.Value);
			reg.setLubricatorTypeName(spnLubricatorType.getSelectedItem().toString());
		}

		// if servicePack is selected.
		if (spnServicepack.getSelectedItemPosition() != 0) {
			// Reached only for a non-blank pack, so a blank pack leaves reg's pack as it was. The
			// Other label takes the editor text when it is non-empty; any other entry is stored by
			// name.
			if (spnServicepack
					.getSelectedItem()
					.toString()
					.equals(LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value))) {
				if (edtServicepack.getText().length() > 0) {
					reg.setServicePack(edtServicepack.getText().toString());
				}
			} else {
				reg.setServicePack(spnServicepack.getSelectedItem().toString());
			}
		}

		reg.setLubricatorVolume(edtLubricatorVolume.getText().toString());

		reg.setGreaseNo(edtGreaseNo.getText().toString());

		reg.setinitialGreaseVolume(edtFirstLubeVolume.getText().toString());
		// edtRefSetting text is stored as the selected setting here, then replaced below by
		// refsettingTemp as text, for example "4.0".
		if (edtRefSetting.getText().length() > 0)
			reg.setSelectedRefSetting(edtRefSetting.getText().toString());
		if (edtSuitableLubricatorType.getText().length() > 0) {
			reg.setRecommendedLubricatorType(edtSuitableLubricatorType.getText()
					.toString());
		}
		// The recommended setting is stored from edtRefSetting even when empty.
		reg.setRecommendRefSetting(edtRefSetting.getText().toString());
		reg.setSelectedRefSetting("" + refsettingTemp);

		if ((DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType
				.getSelectedItem().toString())) != DatabaseTableStringList.LubricatorTypeIndex.Empty)
			reg.setLubricatorType(DatabaseTableStringList.LubricatorTypeIndex.ByName(
					spnLubricatorType.getSelectedItem().toString()).Value);
		else {
			reg.setLubricatorType(DatabaseTableStringList.LubricatorTypeIndex.Other.Value);
			reg.setLubricatorTypeName(spnLubricatorType.getSelectedItem().toString());
		}

		reg.setLubricatorVolume(edtLubricatorVolume.getText().toString());

		// The four lubricant fields are emptied on every save.
		reg.setSelectedrecommendedLubricant("");
		reg.setSelectedsecondaryLubricant("");
		reg.setSuitablerecommendedLubricant("");
		reg.setSuitablesecondaryLubricant("");

	}

	// Reloads the service pack list for the selected lubricator type, keeping the current selection.
	private void updateServicePackList(int selectedLubricatorIndex) {
		// Keeps the current pack text, loads the list for the chosen lubricator name and selects
		// the same text again. Needs spnServicepack to hold a selection, since getSelectedItem is
		// converted to text.
		String selectedvalue = spnServicepack.getSelectedItem().toString();
		String[] serviceArray = reg
				.getServicePackList(spnLubricatorType.getSelectedItem().toString());
		CustomArrayAdapter spnServicepackAdapter = new CustomArrayAdapter(
				ActTestCaculation.this, NFCsencer.spinnerPxCheck(), serviceArray);
		spnServicepack.setAdapter(spnServicepackAdapter);
		NFCsencer.setSpinnerSelectionByText(spnServicepack, selectedvalue);
	}

	private void setOnTextChangeListeners() {

		// Watcher on the replenish volume. It reruns the monthly suggestion and, in manual mode,
		// the result fields and the recommended active setting.
		volumeWatcher = new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// countSuitable(double, double) needs both fields; parse errors are swallowed.
				if (!edtVolume.getText().toString().trim().isEmpty() && !edtRelubeInterval.getText().toString().trim().isEmpty()) {
					try {
						countSuitable(Double.parseDouble(edtVolume.getText().toString()),Double.parseDouble(edtRelubeInterval.getText()
                                .toString()));
					} catch (Exception ex) {
					}
				}

				if (!(GGPressed || DOSPressed)) {
					// Electric-motor and general-bearing types lock both fields in grey instead of
					// recalculating.
					if (calculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value || calculationType == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) {
						edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));
						edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));
						edtVolume.setFocusable(false);
						edtRelubeInterval.setFocusable(false);
					} else {
						if (!(edtVolume.getText().toString()
								.isEmpty() && edtRelubeInterval.getText()
								.toString().isEmpty())) {

							// Result fields: the replenish volume is copied, and the relubricating
							// interval is the interval times K as a whole number.
							edtReplenishingVolumecal.setText(edtVolume.getText().toString());

							if(edtRelubeInterval.getText().length()>0){

								edtRelubricatingIntervalcal.setText(""+ df2.format(((Double.parseDouble(edtRelubeInterval.getText().toString())*K))));
							}
							else {
								edtRelubricatingIntervalcal.setText("");
							}

							// One leading zero is removed per pass. The setText reruns the
							// interval watcher, so "0012" ends as "12" through the nested calls.
							if (!(edtRelubeInterval.getText().toString().isEmpty())) {
								if (edtRelubeInterval.getText().toString().charAt(0)=='0') {
									edtRelubeInterval.setText(edtRelubeInterval.getText().toString().substring(1));
								}
							}

							edtRelubeInterval.setFocusable(true);
							edtRelubeInterval.setFocusableInTouchMode(true);

							// Text with characters other than digits and dots is rewritten, so
							// "1,000" becomes "1000".
							if (!replaceToNumber(edtRelubeInterval.getText()
									.toString().trim()).equals(edtRelubeInterval
									.getText().toString()))
								edtRelubeInterval.setText(replaceToNumber(edtRelubeInterval
										.getText().toString().trim()));

							if ((!edtLubricatorVolume.getText().toString().trim().isEmpty() &&
									!edtRelubeInterval.getText().toString().trim().isEmpty() &&
									!edtVolume.getText().toString().trim().isEmpty())) {

								// Daily consumption in ml: volume × 24 / interval. For 2 ml every
								// 24 h the rate is 2.
								float rate = (Float.parseFloat(edtVolume.getText().toString().replace(",", ".").trim()) *
										(24 / Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim()))) ;

								spnActiveSetting.setSelection(0);
								// Months one lubricator lasts: volume / rate / 30. 150 ml at 2 ml
								// a day gives 2.5. The result is clamped to 12 above, set to 0
								// below 0.5, set to 0.5 for EX150 between 0.5 and 1, and otherwise
								// floored, so 2.5 becomes 2.
								refsettingTemp = (double) ((Integer.parseInt((edtLubricatorVolume.getText().toString().isEmpty()?"150":edtLubricatorVolume.getText().toString())) / rate) / 30);
								refsettingTemp += 0;
								if (refsettingTemp > 12) {
									refsettingTemp = 12.0;
								} else if (refsettingTemp < 0.5) {
									refsettingTemp = 0.0;
								} else if (refsettingTemp < 1
										&& spnLubricatorType
										.getSelectedItem()
										.toString()
										.equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
									refsettingTemp = 0.5;
								} else {
									refsettingTemp = Math.floor(refsettingTemp);
								}

								// The spinner is matched by text after removing ".0", so 2.0
								// selects "2" and 0.5 selects "0.5".
								NFCsencer.setSpinnerSelectionByText(spnActiveSetting,
										(refsettingTemp + "").replace(".0", ""));
								// Same rate with the interval multiplied by K. With K 0.5, 2 ml
								// every 24 h becomes 4 ml a day.
								double K2 = (Float.parseFloat(edtVolume.getText().toString().replace(",", ".").trim())*
										(24/(Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim())*K)));
								float rate2 = (float) (K2);
								// Reference setting for the suggested size, truncated and capped
								// at 12: 150 ml at 4 ml a day gives 1.25, shown as 1.
								if(edtSuitableLubricatorVolume.getText().length()>0) {
									float setting=Integer.parseInt(edtSuitableLubricatorVolume.getText().toString());
									setting /=rate2;
									setting /=30;
									int set=(int)setting;
									if(set>12){
										set=12;
									}
									edtRefSetting.setText("" + set);
								}
								// refsettingTemp is recomputed with the K-adjusted rate, replacing
								// the value set above: 150 ml at 4 ml a day gives 1.25, floored to
								// 1.
								if(edtLubricatorVolume.getText().length()>0) {
									spnActiveSetting.setSelection(0);

									refsettingTemp = (double) ((Integer.parseInt(edtLubricatorVolume.getText().toString()) / rate2) / 30);
									refsettingTemp += 0;
									if (refsettingTemp > 12) {
										refsettingTemp = 12.0;
									} else if (refsettingTemp < 0.5) {
										refsettingTemp = 0.0;
									} else if (refsettingTemp < 1
											&& spnLubricatorType
											.getSelectedItem()
											.toString()
											.equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
										refsettingTemp = 0.5;
									} else {
										refsettingTemp = Math.floor(refsettingTemp);
									}

									NFCsencer.setSpinnerSelectionByText(spnActiveSetting,
											(refsettingTemp + "").replace(".0", ""));
								}
							}
						}
					}
				}else {
					// Grease-gun or diameter mode. The setting comes from the level counts, using
					// the entered volume or else the suggested one: 60, 150 and 250 use M60, M150
					// and M250, and other volumes give 0.
					if(edtSuitableLubricatorVolume.getText().length()>0) {
						int volume;
						if(edtLubricatorVolume.getText().length()>0) {
							volume= Integer.parseInt(edtLubricatorVolume.getText().toString());
						}else{
							volume= Integer.parseInt(edtSuitableLubricatorVolume.getText().toString());
						}
						spnActiveSetting.setSelection(0);

						if(volume==60){
							refsettingTemp =  (double) M60;
						}else if(volume==150){
							refsettingTemp =  (double) M150;
						}else if(volume==250){
							refsettingTemp =  (double) M250;
						}else{
							refsettingTemp = 0.0;
						}
						refsettingTemp += 0;
						if (refsettingTemp > 12) {
							refsettingTemp = 12.0;
						} else if (refsettingTemp < 0.5) {
							refsettingTemp = 0.0;
						} else if (refsettingTemp < 1
								&& spnLubricatorType
								.getSelectedItem()
								.toString()
								.equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
							refsettingTemp = 0.5;
						} else {
							refsettingTemp = Math.floor(refsettingTemp);
						}
						NFCsencer.setSpinnerSelectionByText(spnActiveSetting,
								(refsettingTemp + "").replace(".0", ""));
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		// volumeWatcher is attached only here. listenerGG and listenerDOS take it off, and
		// NormalType puts relubeIntervalWatcher on instead.
		edtVolume.addTextChangedListener(volumeWatcher);

		// Watcher on the interval, on edtVolume after NormalType, and on edtK. It re-reads K from
		// edtK, then runs the same steps as volumeWatcher, with a different grease-gun branch.
		relubeIntervalWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// K follows the edtK text whenever edtK is non-empty.
				if (edtK.getText().length() > 0)
					K = Double.parseDouble(edtK.getText().toString());

				if (!edtVolume.getText().toString().trim().isEmpty()
						&& !edtRelubeInterval.getText().toString().trim()
						.isEmpty()) {
					try {
						countSuitable(Double.parseDouble(edtVolume.getText()
										.toString()),
								Double.parseDouble(edtRelubeInterval.getText()
										.toString()));
					} catch (Exception ex) {
					}
				}

				if (!(GGPressed || DOSPressed)) {
					if (calculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value || calculationType == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) {
						edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));
						edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));
						edtVolume.setFocusable(false);
						edtRelubeInterval.setFocusable(false);
					} else {
						if (!(edtVolume.getText().toString()
								.isEmpty() && edtRelubeInterval.getText()
								.toString().isEmpty())) {

							edtReplenishingVolumecal.setText(edtVolume.getText().toString());

							if(edtRelubeInterval.getText().length()>0){
								edtRelubricatingIntervalcal.setText(""+ df2.format((Double.parseDouble(edtRelubeInterval.getText().toString())*K)));
							}
							else {
								edtRelubricatingIntervalcal.setText("");
							}

							if (!(edtRelubeInterval.getText().toString().isEmpty())) {
								if (edtRelubeInterval.getText().toString().charAt(0)=='0') {
									edtRelubeInterval.setText(edtRelubeInterval.getText().toString().substring(1));
								}
							}

							edtRelubeInterval.setFocusable(true);
							edtRelubeInterval.setFocusableInTouchMode(true);

							if (!replaceToNumber(edtRelubeInterval.getText()
									.toString().trim()).equals(edtRelubeInterval
									.getText().toString()))
								edtRelubeInterval.setText(replaceToNumber(edtRelubeInterval
										.getText().toString().trim()));

							if ((!edtLubricatorVolume.getText().toString().trim().isEmpty() &&
									!edtRelubeInterval.getText().toString().trim().isEmpty() &&
									!edtVolume.getText().toString().trim().isEmpty()
							)) {

								float rate = (Float.parseFloat(edtVolume.getText().toString().replace(",", ".").trim()) *
										(24 / Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim()))) ;

								spnActiveSetting.setSelection(0);
								refsettingTemp = (double) ((Integer.parseInt((edtLubricatorVolume
										.getText().toString().isEmpty()?"150":edtLubricatorVolume
										.getText().toString())) / rate) / 30);
								refsettingTemp += 0;
								if (refsettingTemp > 12) {
									refsettingTemp = 12.0;
								} else if (refsettingTemp < 0.5) {
									refsettingTemp = 0.0;
								} else if (refsettingTemp < 1
										&& spnLubricatorType
										.getSelectedItem()
										.toString()
										.equals(DatabaseTableStringList.LubricatorType.EX150
												.Name)) {
									refsettingTemp = 0.5;
								} else {
									refsettingTemp = Math.floor(refsettingTemp);
								}

								NFCsencer.setSpinnerSelectionByText(spnActiveSetting,
										(refsettingTemp + "").replace(".0", ""));

								double K2 = (Float.parseFloat(edtVolume.getText().toString().replace(",", ".").trim())*
										(24/(Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim())*K)));
								float rate2 = (float) (K2);
								if(edtSuitableLubricatorVolume.getText().length()>0) {
									float setting=Integer.parseInt(edtSuitableLubricatorVolume.getText().toString());
									setting /=rate2;
									setting /=30;
									int set=(int)setting;
									if(set>12){
										set=12;
									}
									edtRefSetting.setText("" + set);
								}
								if(edtLubricatorVolume.getText().length()>0) {
									spnActiveSetting.setSelection(0);

									refsettingTemp = (double) ((Integer.parseInt(edtLubricatorVolume.getText().toString()) / rate2) / 30);
									refsettingTemp += 0;
									if (refsettingTemp > 12) {
										refsettingTemp = 12.0;
									} else if (refsettingTemp < 0.5) {
										refsettingTemp = 0.0;
									} else if (refsettingTemp < 1
											&& spnLubricatorType
											.getSelectedItem()
											.toString()
											.equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
										refsettingTemp = 0.5;
									} else {
										refsettingTemp = Math.floor(refsettingTemp);
									}

									NFCsencer.setSpinnerSelectionByText(spnActiveSetting,
											(refsettingTemp + "").replace(".0", ""));
								}
							}
						}
					}
				}else {
					// Grease-gun or diameter mode needs a suggested and an entered volume; without
					// an entered volume the setting becomes 0.
					if(edtSuitableLubricatorVolume.getText().length()>0) {
						if(edtLubricatorVolume.getText().length()>0) {
							int volume = Integer.parseInt(edtLubricatorVolume.getText().toString());
							spnActiveSetting.setSelection(0);

							// Standard volumes use the level counts. For any other volume, M250 6
							// with 200 entered and 250 suggested gives (int)(6 × 0.8) = 4.
							if(volume==60){
								refsettingTemp =  (double) M60;
							}else if(volume==150){
								refsettingTemp =  (double) M150;
							}else if(volume==250){
								refsettingTemp =  (double) M250;
							}else{
								// Other volumes scale the 250 setting by the ratio to the suitable volume
								refsettingTemp = (double) (int) (M250 * (Double.parseDouble(edtLubricatorVolume.getText().toString())
										/ Double.parseDouble(edtSuitableLubricatorVolume.getText().toString())));
							}
							refsettingTemp += 0;
							if (refsettingTemp > 12) {
								refsettingTemp = 12.0;
							} else if (refsettingTemp < 0.5) {
								refsettingTemp = 0.0;
							} else if (refsettingTemp < 1
									&& spnLubricatorType
									.getSelectedItem()
									.toString()
									.equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
								refsettingTemp = 0.5;
							} else {
								refsettingTemp = Math.floor(refsettingTemp);
							}
							NFCsencer.setSpinnerSelectionByText(spnActiveSetting,
									(refsettingTemp + "").replace(".0", ""));
						}else {
							refsettingTemp = 0.0;
							NFCsencer.setSpinnerSelectionByText(spnActiveSetting,(refsettingTemp + "").replace(".0", ""));
						}
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void afterTextChanged(Editable s) {}
		};
		// Attached to the interval field here. NormalType also puts it on edtVolume, and it is put
		// on edtK below.
		edtRelubeInterval.addTextChangedListener(relubeIntervalWatcher);

		// Watcher on the lubricator volume. In manual mode it recomputes the setting from the
		// K-adjusted rate; in grease-gun or diameter mode it maps the volume to the level counts.
		edtLubricatorVolume.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!(GGPressed || DOSPressed)) {
					if (calculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value || calculationType == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) {
						edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));
						edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));
						edtVolume.setFocusable(false);
						edtRelubeInterval.setFocusable(false);
					} else {
						if (!(edtVolume.getText().toString()
								.isEmpty() && edtRelubeInterval.getText()
								.toString().isEmpty())){
							edtReplenishingVolumecal.setText(edtVolume.getText().toString());

							if(edtRelubeInterval.getText().length()>0){

								edtRelubricatingIntervalcal.setText(""+ df2.format(((Double.parseDouble(edtRelubeInterval.getText().toString())*K))));
							}
							else {
								edtRelubricatingIntervalcal.setText("");
							}

							if (!(edtRelubeInterval.getText().toString().isEmpty())) {
								if (edtRelubeInterval.getText().toString().charAt(0)=='0') {
									edtRelubeInterval.setText(edtRelubeInterval.getText().toString().substring(1));
								}
							}

							edtRelubeInterval.setFocusable(true);
							edtRelubeInterval.setFocusableInTouchMode(true);

							if (!replaceToNumber(edtRelubeInterval.getText()
									.toString().trim()).equals(edtRelubeInterval
									.getText().toString()))
								edtRelubeInterval.setText(replaceToNumber(edtRelubeInterval
										.getText().toString().trim()));

							if ((!edtLubricatorVolume.getText().toString().trim().isEmpty() &&
									!edtRelubeInterval.getText().toString().trim().isEmpty() &&
									!edtVolume.getText().toString().trim().isEmpty())) {

								// Here rate already includes K, so one pass gives both the final
								// setting and the reference setting for the suggested size.
								float rate = (float) (Float.parseFloat(edtVolume.getText().toString().replace(",", ".").trim()) *
										(24 / (Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim())*K)));

								spnActiveSetting.setSelection(0);
								refsettingTemp = (double) ((Integer.parseInt((edtLubricatorVolume
										.getText().toString().isEmpty()?"150":edtLubricatorVolume
										.getText().toString())) / rate) / 30);
								refsettingTemp += 0;
								if (refsettingTemp > 12) {
									refsettingTemp = 12.0;
								} else if (refsettingTemp < 0.5) {
									refsettingTemp = 0.0;
								} else if (refsettingTemp < 1
										&& spnLubricatorType
										.getSelectedItem()
										.toString()
										.equals(DatabaseTableStringList.LubricatorType.EX150
												.Name)) {
									refsettingTemp = 0.5;
								} else {
									refsettingTemp = Math.floor(refsettingTemp);
								}

								NFCsencer.setSpinnerSelectionByText(spnActiveSetting,
										(refsettingTemp + "").replace(".0", ""));
								if(edtSuitableLubricatorVolume.getText().length()>0) {
									float setting = Integer.parseInt(edtSuitableLubricatorVolume.getText().toString());
									setting /= rate;
									setting /= 30;
									int set = (int) setting;
									if (set > 12) {
										set = 12;
									}
									edtRefSetting.setText("" + set);
								}
							}
						}
					}
				}
				else {
					// Blank level: the active setting is reset and the messages are hidden.
					if((GGPressed && spnGG.getSelectedItemPosition()==0) ||
							(DOSPressed && spnDOS.getSelectedItemPosition()==0)) {
						spnActiveSetting.setSelection(0);
						trActiveSettingMessage.setVisibility(View.GONE);
						txtSuggestActiveSetting.setVisibility(View.GONE);
					}
					else {
						int text=0;
						try {
							// A non-numeric volume counts as 0.
							text = Integer.parseInt(edtLubricatorVolume.getText().toString());
						}
						catch(Exception e){
							text=0;
						}
						if(edtSuitableLubricatorVolume.getText().length()>0) {
							if(edtLubricatorVolume.getText().length()>0) {
								spnActiveSetting.setSelection(0);
								// Known types with a positive index and a non-blank position use
								// the count for 60, 150 or 250 ml, or 0 for other volumes.
								if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value>0 && spnLubricatorType.getSelectedItemPosition()>0){
									if (text == 60) {
										refsettingTemp = (double) M60;
									} else if (text == 150) {
										refsettingTemp = (double) M150;
									} else if (text == 250) {
										refsettingTemp = (double) M250;
									} else {
										refsettingTemp = 0.0;
									}

									refsettingTemp += 0;
									if (refsettingTemp > 12) {
										refsettingTemp = 12.0;
									} else if (refsettingTemp < 0.5) {
										refsettingTemp = 0.0;
									} else if (refsettingTemp < 1
											&& spnLubricatorType
											.getSelectedItem()
											.toString()
											.equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
										refsettingTemp = 0.5;
									} else {
										refsettingTemp = Math.floor(refsettingTemp);
									}

									NFCsencer.setSpinnerSelectionByText(spnActiveSetting,
											(refsettingTemp + "").replace(".0", ""));
								}else{
									// Other types scale the level tables to the entered volume
									// through countSuitable(boolean, boolean, String), capped at
									// 12.
									refsettingTemp = countSuitable(GGPressed,DOSPressed,edtLubricatorVolume.getText().toString()) +0.0;
									refsettingTemp = (refsettingTemp>12.0)?12.0:refsettingTemp;
									NFCsencer.setSpinnerSelectionByText(spnActiveSetting,(refsettingTemp + "").replace(".0", ""));
								}
							}else {
								refsettingTemp = 0.0;
								NFCsencer.setSpinnerSelectionByText(spnActiveSetting,(refsettingTemp + "").replace(".0", ""));
							}
						}
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Editing K directly reruns the interval recalculation.
		edtK.addTextChangedListener(relubeIntervalWatcher);

		// Bearing number watcher. It fills the designation drop-down while the user types, and
		// loads bearingData once a designation has been chosen from it.
		edtBearingNor3.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// A non-empty drop-down field means a designation was picked and copied here. Its
				// data is looked up and the drop-down field is cleared; that field's watcher
				// ignores the empty text.
				if (!ActBearingNoAutor3.getText().toString().trim().isEmpty()) {
					bearingData = bearingDb.getDataByDesignation(edtBearingNor3
							.getText().toString());

					ActBearingNoAutor3.setText("");
				} else {
					// Empty input or no matches give a single blank entry. The list is shown only
					// when its first entry and the input are both non-blank.
					String adapterData[] = null;
					if (edtBearingNor3.getText().toString().trim().isEmpty())
						adapterData = new String[] { "" };
					else
						adapterData = bearingDb
								.getDesignationList(edtBearingNor3.getText()
										.toString());
					if (adapterData.length < 1)
						adapterData = new String[] { "" };
					final CustomArrayAdapter adapter = new CustomArrayAdapter(
							ActTestCaculation.this,
							android.R.layout.simple_spinner_item, adapterData);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					ActBearingNoAutor3.setAdapter(adapter);
					// Threshold 1: completion starts after one character.
					ActBearingNoAutor3.setThreshold(1);

					if (adapterData[0].trim().isEmpty()
							|| edtBearingNor3.getText().toString().trim()
							.isEmpty())
						ActBearingNoAutor3.dismissDropDown();
					else
						ActBearingNoAutor3.showDropDown();

				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// A picked designation is copied into edtBearingNor3, whose watcher then looks it up.
		ActBearingNoAutor3.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if (!ActBearingNoAutor3.getText().toString().trim().isEmpty()) {
					edtBearingNor3.setText(ActBearingNoAutor3.getText().toString());
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

	}
	
	private void page3Input() {
		// Bundle for ActTestCaculation2, created when none came with the intent.
		if (datasFromTest2 == null) {
			datasFromTest2 = new Bundle();
		}

		// Stored as an int under this key.
		datasFromTest2.putInt("OtherCalTypeSelectedIndex",
				otherCalTypeSelectedIndex);

		datasFromTest2.putInt("CalculationType", calculationType);

		datasFromTest2.putInt(
				"LubricatorType",
				DatabaseTableStringList.LubricatorTypeIndex.ByName(
						spnLubricatorType.getSelectedItem().toString())
						.Value);

		// The volume is passed only when the Other entry, the last one, is chosen.
		if (spnLubricatorType.getSelectedItemPosition() == lubricatorType.length - 1) {
			datasFromTest2.putString("LubricatorVolume",
					edtLubricatorVolume.getText().toString());
		}

		datasFromTest2.putString("BearingNo", edtBearingNor3.getText()
				.toString());

		datasFromTest2.putString("RotationSpeed", edtRotationSpeed.getText()
				.toString());
		// Volume and interval are reduced to digits and dots.
		datasFromTest2.putString("Volume",
				replaceToNumber(edtVolume.getText().toString()));
		datasFromTest2.putString("Interval",
				replaceToNumber(edtRelubeInterval.getText().toString()));
		// Working hours go out as dutyCycle.
		datasFromTest2.putString("dutyCycle", edtWorktime.getText().toString());
		datasFromTest2.putString("RefSetting", edtRefSetting.getText()
				.toString());
	}

	public static String replaceToNumber(String Str) {
		// Removes every character that is not a digit or a dot: "12.5 ml" gives "12.5", "1,5"
		// gives "15", and "" stays "". The trim then has nothing left to remove.
		String regEx = "[^0-9.]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(Str);
		return m.replaceAll("").trim();
	}

	private void countSuitable(double ReplenishingVolume,
			double RelubricatingInterval) {
		// Monthly consumption: volume × 24 × 30 / (interval × K). 5 ml every 24 h with K 1 gives
		// 150 ml a month. K 0 makes it infinite, every count below becomes 0, and the suggestion
		// is cleared.
		double tempReplenishingVolume = ReplenishingVolume * (24 * 30)
				/ (RelubricatingInterval * K);

		// Whole months each size lasts: at 150 ml a month, 0 for 60, 1 for 150 and 1 for 250.
		int rfid60time = (int) Math.floor(60 / tempReplenishingVolume);

		int rfid150time = (int) Math.floor(150 / tempReplenishingVolume);

		int rfid250time = (int) Math.floor(250 / tempReplenishingVolume);

		// Size divided by the months it lasts, in ml per covered month; lower means a closer fit.
		// A size that lasts under a month gets Double.MAX_VALUE.
		double value60 = (rfid60time == 0) ? Double.MAX_VALUE
				: 60 / (double) rfid60time;
		double value150 = (rfid150time == 0) ? Double.MAX_VALUE
				: 150 / (double) rfid150time;
		double value250 = (rfid250time == 0) ? Double.MAX_VALUE
				: 250 / (double) rfid250time;

		int SuitableLubricatorVolume;
		// Less than one month from 250 ml: no suggestion, size 0.
		if (rfid250time == 0) {
			edtSuitableLubricatorType.setText("");
			edtSuitableLubricatorVolume.setText("");
			SuitableLubricatorVolume = 0;
		} else if ((rfid150time > 6)
				|| ((rfid250time > 6) && (rfid150time <= 6) && (value60 < value150))
				|| (value60 < value150 && value60 < value250)) {
			// 60 ml when 150 lasts more than 6 months; when 250 lasts more than 6, 150 at most 6
			// and 60 fits better than 150; or when 60 fits better than both. At 20 ml a month, 150
			// lasts 7 months, so 60 is chosen.
			edtSuitableLubricatorType
					.setText(DatabaseTableStringList.LubricatorType.RFID60.Name);
			edtSuitableLubricatorVolume.setText("60");

			NFCsencer.setSpinnerSelectionByText(
					spnLubricatorType,
					DatabaseTableStringList.LubricatorType.RFID60.Name);
			SuitableLubricatorVolume = 60;
		} else {
			// Otherwise 150 when 250 lasts more than 6 months or 150 fits at least as well as 250.
			// At 150 ml a month, 150 (150 per month) beats 250 (250 per month).
			if ((rfid250time > 6) || (value150 <= value250)) {
				edtSuitableLubricatorType
						.setText(DatabaseTableStringList.LubricatorType.rfid150
								.Name);
				edtSuitableLubricatorVolume.setText("150");
				NFCsencer.setSpinnerSelectionByText(
						spnLubricatorType,
						DatabaseTableStringList.LubricatorType.rfid150
								.Name);

				SuitableLubricatorVolume = 150;
			} else {
				edtSuitableLubricatorType
						.setText(DatabaseTableStringList.LubricatorType.rfid250
								.Name);
				edtSuitableLubricatorVolume.setText("250");
				NFCsencer.setSpinnerSelectionByText(
						spnLubricatorType,
						DatabaseTableStringList.LubricatorType.rfid250
								.Name);

				SuitableLubricatorVolume = 250;
			}
		}
		// Cal. suitable setting within the selected type
		// Daily consumption, from the entered volume and interval
		float consumption = (float) (Float.parseFloat(edtVolume.getText().toString()
				.replace(",", ".").trim()) * (24 / (Float
				.parseFloat(edtRelubeInterval.getText().toString()
						.replace(",", ".").trim()) * K)));
		// Reference setting for the suggested size: 150 / 5 / 30 = 1 for 5 ml a day; truncated and
		// capped at 12.
		float TheRefSetiing = SuitableLubricatorVolume / consumption / 30;
		int TheRefSetiingInt = (int) (TheRefSetiing);
		if (TheRefSetiingInt > 12)
			TheRefSetiingInt = 12;

		edtRefSetting.setText("" + TheRefSetiingInt);

		// With an entered lubricator volume, refsettingTemp uses that volume with the same
		// clamping; values from 0.5 to 1 floor to 0 unless the type is EX150.
		if (edtLubricatorVolume.getText().length() > 0) {
			int quantity = Integer
					.parseInt(edtLubricatorVolume.getText().toString());
			spnActiveSetting.setSelection(0);
			refsettingTemp = (quantity / consumption / 30) + 0.0;
			if (refsettingTemp > 12) {
				refsettingTemp = 12.0;
			} else if (refsettingTemp < .5) {
				refsettingTemp = 0.0;
			} else if (refsettingTemp < 1) {
				if (spnLubricatorType.getSelectedItem().toString()
						.equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
					refsettingTemp = 0.5;
				} else
					refsettingTemp = Math.floor(refsettingTemp);
			} else {
				refsettingTemp = Math.floor(refsettingTemp);
			}

			NFCsencer.setSpinnerSelectionByText(spnActiveSetting, ("" + refsettingTemp).replace(".0",""));
		}
	}

	// "Back" button event
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back key without repeat. On a page where the MQL row is hidden, trBack's home listener
		// runs and false is returned; otherwise home opens here and true is returned. Both paths
		// open ActHomepage.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			if (trCaculations2.getVisibility() == View.GONE) {
				trBack.performClick();
				return false;
			} else {
				Intent intent = new Intent();
				intent.setClass(this, ActHomepage.class);
				NFCsencer.NFCsencer_2 = true;
				NFCsencer.isAtHome = true;
				NFCsencer.RFID = "";
				intent.setFlags(intent.getFlags()
						| Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				ActTestCaculation.this.finish();

			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Applies one visibility to every mode widget; the calculation-ways caption is hidden whatever
	 * the argument.
	 */
	private void hideAndShow(int off) {
		LinearLayoutManualSettings.setVisibility(off);
		LinearLayoutSettingsAll.setVisibility(off);
		spnGG.setVisibility(off);
		spnDOS.setVisibility(off);
		ibtnGGDOS.setVisibility(off);
		txtCaculationType.setVisibility(off);
		txtWorktime.setVisibility(off);
		edtWorktime.setVisibility(off);
		txtCaculationWaystcal1.setVisibility(View.GONE);
		
	}



    // Rescales the layout parameters, margins, paddings and text sizes of the
    // screen's widgets to the current workspace scale.
    private void resetView() {
        // Each widget's width and height are multiplied in place. The int compound assignment
        // truncates, so 99 × 1.1 gives 108.
        RelativeLayout.LayoutParams lp;
        LinearLayout.LayoutParams llp;
        TableRow.LayoutParams tlp;

        lp=(RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams();
        lp.width *= NFCsencer.workSpaceX;

        lp.height *= NFCsencer.workSpaceY;

        trTitle3_4.setLayoutParams(lp);
        tlp=(TableRow.LayoutParams)ibtnHomer3.getLayoutParams();
        // Square icons use the smaller factor on both sides to keep their shape: with X 1.2 and Y
        // 0.9, both sides scale by 0.9.
        tlp.width *= Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX);

        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnHomer3.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)txtTitler3.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtTitler3.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)ibtnToHelpr3.getLayoutParams();
        tlp.width *= Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX);

        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnToHelpr3.setLayoutParams(tlp);




        lp=(RelativeLayout.LayoutParams)txtTitleBottom.getLayoutParams();
        lp.height *= NFCsencer.workSpaceY;

        // Left margins scale by X and top margins by Y; right and bottom are set to 0 wherever 0
        // is passed.
        lp.setMargins((int)(lp.leftMargin * NFCsencer.workSpaceX), (int)(lp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtTitleBottom.setLayoutParams(lp);



        lp=(RelativeLayout.LayoutParams)trCaculationsAllPage.getLayoutParams();
        lp.width *= NFCsencer.workSpaceX;

        lp.setMargins((int)(lp.leftMargin * NFCsencer.workSpaceX), (int)(lp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trCaculationsAllPage.setLayoutParams(lp);

        tlp=(TableRow.LayoutParams)btnCaculationAllPageMQL.getLayoutParams();
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        btnCaculationAllPageMQL.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)btnCaculationAllPageManul.getLayoutParams();
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        btnCaculationAllPageManul.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)btnCaculationAllPageDiameter.getLayoutParams();
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        btnCaculationAllPageDiameter.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)btnCaculationAllPageGreaseGun.getLayoutParams();
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        btnCaculationAllPageGreaseGun.setLayoutParams(tlp);



        llp=(LinearLayout.LayoutParams)ibtnCaculationAllPageMQL.getLayoutParams();
        llp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);

        llp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        ibtnCaculationAllPageMQL.setLayoutParams(llp);


        llp=(LinearLayout.LayoutParams)ibtnCaculationAllPageManul.getLayoutParams();
        llp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);

        llp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnCaculationAllPageManul.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)ibtnCaculationAllPageDiameter.getLayoutParams();
        llp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);

        llp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnCaculationAllPageDiameter.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)ibtnCaculationAllPageGreaseGun.getLayoutParams();
        llp.width *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;

        llp.height *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        ibtnCaculationAllPageGreaseGun.setLayoutParams(llp);

        lp=(RelativeLayout.LayoutParams)txtNowCaculationType.getLayoutParams();
        lp.height *= NFCsencer.workSpaceY;

        lp.setMargins((int)(lp.leftMargin * NFCsencer.workSpaceX), (int)(lp.topMargin* NFCsencer.workSpaceY), 0, 0);
        txtNowCaculationType.setLayoutParams(lp);



        lp=(RelativeLayout.LayoutParams)txtNowCaculationTypeLine.getLayoutParams();
        lp.height *= NFCsencer.workSpaceY;

        lp.setMargins((int)(lp.leftMargin * NFCsencer.workSpaceX), (int)(lp.topMargin* NFCsencer.workSpaceY), 0, 0);
        txtNowCaculationTypeLine.setLayoutParams(lp);

        lp=(RelativeLayout.LayoutParams)txtSelectCaculationWays.getLayoutParams();
        lp.setMargins((int)(lp.leftMargin * NFCsencer.workSpaceX), (int)(lp.topMargin* NFCsencer.workSpaceY), (int)(lp.rightMargin * NFCsencer.workSpaceX), 0);
        // Only the right padding is scaled; the others are set to 0.
        txtSelectCaculationWays.setPadding(0, 0,(int) (txtSelectCaculationWays.getPaddingRight() * NFCsencer.workSpaceX),0);
        txtSelectCaculationWays.setLayoutParams(lp);

        lp=(RelativeLayout.LayoutParams)imgCalInfo.getLayoutParams();

        lp.setMargins((int)(lp.leftMargin * NFCsencer.workSpaceX), (int)(lp.topMargin* NFCsencer.workSpaceY), (int)(lp.rightMargin* NFCsencer.workSpaceX), 0);

        lp.width=(int)(lp.width*NFCsencer.workSpaceX);

        // Height also scales by X here, so the icon keeps its shape.
        lp.height=(int)(lp.height*NFCsencer.workSpaceX);

        imgCalInfo.setLayoutParams(lp);

        lp=(RelativeLayout.LayoutParams)scvActReg3.getLayoutParams();
        lp.width *= NFCsencer.workSpaceX;
        lp.height *= NFCsencer.workSpaceX;

        lp.setMargins((int)(lp.leftMargin * NFCsencer.workSpaceX), (int)(lp.topMargin* NFCsencer.workSpaceY), 0, 0);
        scvActReg3.setLayoutParams(lp);


        llp=(LinearLayout.LayoutParams)txtCaculationWaystcal1.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.height *= NFCsencer.workSpaceY;

        txtCaculationWaystcal1.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)trCaculations2.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin* NFCsencer.workSpaceY), (int)(llp.rightMargin * NFCsencer.workSpaceX), 0);
        trCaculations2.setLayoutParams(llp);




        tlp=(TableRow.LayoutParams)ibtnCaculationMQL_1.getLayoutParams();
        tlp.width *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;

        tlp.height *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        ibtnCaculationMQL_1.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtCaculationType2.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtCaculationType2.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)ibtnCaculationType2.getLayoutParams();
        tlp.width *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;

        tlp.height *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        ibtnCaculationType2.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trCaculations1.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin* NFCsencer.workSpaceY), (int)(llp.rightMargin * NFCsencer.workSpaceX), 0);
        trCaculations1.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)ibtnCaculationNormal_1.getLayoutParams();
        tlp.width *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;

        tlp.height *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        ibtnCaculationNormal_1.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtCaculationType1.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtCaculationType1.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)ibtnCaculationType1.getLayoutParams();
        tlp.width *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;

        tlp.height *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        ibtnCaculationType1.setLayoutParams(tlp);
        llp=(LinearLayout.LayoutParams)trCaculations3.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin* NFCsencer.workSpaceY), (int)(llp.rightMargin * NFCsencer.workSpaceX), 0);
        trCaculations3.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)ibtnCaculationShifter_1.getLayoutParams();
        tlp.width *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;

        tlp.height *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        ibtnCaculationShifter_1.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtCaculationType3.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtCaculationType3.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)ibtnCaculationType3.getLayoutParams();
        tlp.width *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;

        tlp.height *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        ibtnCaculationType3.setLayoutParams(tlp);


        llp=(LinearLayout.LayoutParams)trCaculations4.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin* NFCsencer.workSpaceY), (int)(llp.rightMargin * NFCsencer.workSpaceX), 0);
        trCaculations4.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)ibtnCaculationGreaseGun_1.getLayoutParams();
        tlp.width *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;

        tlp.height *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        ibtnCaculationGreaseGun_1.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtCaculationType4.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtCaculationType4.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)ibtnCaculationType4.getLayoutParams();
        tlp.width *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;

        tlp.height *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        ibtnCaculationType4.setLayoutParams(tlp);
        llp=(LinearLayout.LayoutParams)txtEmptytcal4.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.height *= NFCsencer.workSpaceY;

        txtEmptytcal4.setLayoutParams(llp);



        llp=(LinearLayout.LayoutParams)LinearLayoutRelubeSettingTitle.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        LinearLayoutRelubeSettingTitle.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)txtRelubeSettingTitle.getLayoutParams();

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRelubeSettingTitle.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)trFirstLubeVolume.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trFirstLubeVolume.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)tredtFirstLubeVolume.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtFirstLubeVolume.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)txtFirstLubeVolume.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtFirstLubeVolume.setLayoutParams(tlp);



        tlp=(TableRow.LayoutParams)edtFirstLubeVolume.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;


        // Padding is re-applied unchanged; only the layout params are scaled.
        edtFirstLubeVolume.setPadding(edtFirstLubeVolume.getPaddingLeft(),edtFirstLubeVolume.getPaddingTop(),edtFirstLubeVolume.getPaddingRight(),edtFirstLubeVolume.getPaddingBottom());

        edtFirstLubeVolume.setLayoutParams(tlp);


        tlp=(TableRow.LayoutParams)txtFirstLubeUnitMl.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;
        // top margin follows the already scaled margin of the input row
        tlp.setMargins((int)(tlp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);


        txtFirstLubeUnitMl.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trVolume.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trVolume.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)tredtVolume.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtVolume.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)imgtxtVolume.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;


        imgtxtVolume.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtVolume.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtVolume.setLayoutParams(tlp);



        tlp=(TableRow.LayoutParams)edtVolume.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;

        edtVolume.setPadding(edtVolume.getPaddingLeft(),edtVolume.getPaddingTop(),edtVolume.getPaddingRight(),edtVolume.getPaddingBottom());
        edtVolume.setLayoutParams(tlp);


        tlp=(TableRow.LayoutParams)txtUnitMl.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;
        // The top margin is taken from tredtVolume's already scaled margin and scaled again, so Y
        // is applied twice: 10 with Y 1.2 becomes 14.
        tlp.setMargins((int)(tlp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);


        txtUnitMl.setLayoutParams(tlp);


        llp=(LinearLayout.LayoutParams)trRelubeInterval.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trRelubeInterval.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)tredtRelubeInterval.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRelubeInterval.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)imgtxtRelubeInterval.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;


        imgtxtRelubeInterval.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtRelubeInterval.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtRelubeInterval.setLayoutParams(tlp);



        tlp=(TableRow.LayoutParams)edtRelubeInterval.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;

        edtRelubeInterval.setPadding(edtRelubeInterval.getPaddingLeft(),edtRelubeInterval.getPaddingTop(),edtRelubeInterval.getPaddingRight(),edtRelubeInterval.getPaddingBottom());
        edtRelubeInterval.setLayoutParams(tlp);


        tlp=(TableRow.LayoutParams)txtUnitHrs.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;
        // Same double scaling, taken from tredtRelubeInterval's margin.
        tlp.setMargins((int)(tlp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);


        txtUnitHrs.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)LinearLayoutLubricatorType.getLayoutParams();

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutLubricatorType.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)trtxtLubricatorType.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtLubricatorType.setLayoutParams(llp);


        tlp=(TableRow.LayoutParams)imgLubricatorType.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgLubricatorType.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtLubricatorType.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtLubricatorType.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trLubricatorTypereg1.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        trLubricatorTypereg1.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)imgspnLubricatorType.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgspnLubricatorType.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)spnLubricatorType.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;
        spnLubricatorType.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)ibtnLubricatorType.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnLubricatorType.setLayoutParams(tlp);





        tlp=(TableRow.LayoutParams)txtLubricatorVolume.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);

        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);

        txtLubricatorVolume.setLayoutParams(tlp);



        tlp=(TableRow.LayoutParams)edtOther.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;

        edtOther.setPadding(edtOther.getPaddingLeft(),edtOther.getPaddingTop(),edtOther.getPaddingRight(),edtOther.getPaddingBottom());
        edtOther.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)imgLubricatorIsSelected.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgLubricatorIsSelected.setLayoutParams(tlp);



        tlp=(TableRow.LayoutParams)edtLubricatorVolume.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;
        tlp.setMargins((int)(tlp.leftMargin * NFCsencer.workSpaceX), (int)(tlp.topMargin * NFCsencer.workSpaceY), 0, 0);

        edtLubricatorVolume.setPadding(edtLubricatorVolume.getPaddingLeft(),edtLubricatorVolume.getPaddingTop(),edtLubricatorVolume.getPaddingRight(),edtLubricatorVolume.getPaddingBottom());
        edtLubricatorVolume.setLayoutParams(tlp);


        llp=(LinearLayout.LayoutParams)txtCaculationType.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.height *= NFCsencer.workSpaceY;

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtCaculationType.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)trGGDOS.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        trGGDOS.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)spnGG.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;
        spnGG.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)spnDOS.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;
        spnDOS.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)ibtnGGDOS.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnGGDOS.setLayoutParams(tlp);


        llp=(LinearLayout.LayoutParams)LinearLayoutManualSettings.getLayoutParams();

        // The params are set back without change.
        LinearLayoutManualSettings.setLayoutParams(llp);


        llp=(LinearLayout.LayoutParams)LinearLayoutEnvironmentTitle.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutEnvironmentTitle.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)txtEnvironmentTitle.getLayoutParams();


        // The right margin scales by Y here, not by X.
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), (int)(llp.rightMargin * NFCsencer.workSpaceY), 0);
        txtEnvironmentTitle.setLayoutParams(llp);


        llp=(LinearLayout.LayoutParams)trtxtTemperature.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtTemperature.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)imgtxtTemperature.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgtxtTemperature.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtTemperature.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtTemperature.setPadding(txtTemperature.getPaddingLeft(),txtTemperature.getPaddingTop(),txtTemperature.getPaddingRight(),txtTemperature.getPaddingBottom());
        txtTemperature.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trTemperature.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        trTemperature.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)spnTemperature.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;
        spnTemperature.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)ibtnTemperature.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnTemperature.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trtxtContamination.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtContamination.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)imgtxtContamination.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgtxtContamination.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtContamination.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtContamination.setPadding(txtContamination.getPaddingLeft(),txtContamination.getPaddingTop(),txtContamination.getPaddingRight(),txtContamination.getPaddingBottom());
        txtContamination.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trContamination.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        trContamination.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)spnContamination.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;
        spnContamination.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)ibtnContamination.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnContamination.setLayoutParams(tlp);
        llp=(LinearLayout.LayoutParams)trtxtMoisture.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtMoisture.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)imgtxtMoisture.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgtxtMoisture.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtMoisture.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtMoisture.setPadding(txtMoisture.getPaddingLeft(),txtMoisture.getPaddingTop(),txtMoisture.getPaddingRight(),txtMoisture.getPaddingBottom());
        txtMoisture.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trMoisture.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        trMoisture.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)spnMoisture.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;
        spnMoisture.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)ibtnMoisture.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnMoisture.setLayoutParams(tlp);
        llp=(LinearLayout.LayoutParams)trtxtVibration.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtVibration.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)imgtxtVibration.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgtxtVibration.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtVibration.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtVibration.setPadding(txtVibration.getPaddingLeft(),txtVibration.getPaddingTop(),txtVibration.getPaddingRight(),txtVibration.getPaddingBottom());
        txtVibration.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trVibration.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        trVibration.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)spnVibration.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;
        spnVibration.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)ibtnVibration.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnVibration.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trtxtShaftOrientation.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtShaftOrientation.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)imgtxtShaftOrientation.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgtxtShaftOrientation.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtShaftOrientation.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtShaftOrientation.setPadding(txtShaftOrientation.getPaddingLeft(),txtShaftOrientation.getPaddingTop(),txtShaftOrientation.getPaddingRight(),txtShaftOrientation.getPaddingBottom());
        txtShaftOrientation.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trShaftOrientation.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        trShaftOrientation.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)spnShaftOrientation.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;
        spnShaftOrientation.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)ibtnShaftOrientation.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnShaftOrientation.setLayoutParams(tlp);
        llp=(LinearLayout.LayoutParams)trK.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trK.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)txtK.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtK.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)edtK.getLayoutParams();
        tlp.width *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        tlp.height *=  Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX)  ;
        edtK.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trRefSetting.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        llp.height *= NFCsencer.workSpaceY;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trRefSetting.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)tredtRefSetting.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        llp.height *= NFCsencer.workSpaceY;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRefSetting.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)txtRefSetting.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;
        tlp.setMargins((int)(tlp.leftMargin * NFCsencer.workSpaceX), (int)(tlp.topMargin * NFCsencer.workSpaceY), 0, 0);

        txtRefSetting.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)edtRefSetting.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;

        edtRefSetting.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)txtUnitM.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;

        txtUnitM.setLayoutParams(tlp);
        llp=(LinearLayout.LayoutParams)LinearLayoutLubeTypeTitle.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, (int)(llp.bottomMargin * NFCsencer.workSpaceY));
        LinearLayoutLubeTypeTitle.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)LinearLayoutSOPTitle.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutSOPTitle.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)linearLayoutSOP.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutSOP.setLayoutParams(llp);



        llp=(LinearLayout.LayoutParams)trReplenishingVolumecal.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trReplenishingVolumecal.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)tredtReplenishingVolumecal.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtReplenishingVolumecal.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)txtReplenishingVolumecal.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtReplenishingVolumecal.setLayoutParams(tlp);



        tlp=(TableRow.LayoutParams)edtReplenishingVolumecal.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;

        edtReplenishingVolumecal.setLayoutParams(tlp);


        tlp=(TableRow.LayoutParams)txtReplenishingVolumeMlcal.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtReplenishingVolumeMlcal.setPadding(txtReplenishingVolumeMlcal.getPaddingLeft(),txtReplenishingVolumeMlcal.getPaddingTop(),txtReplenishingVolumeMlcal.getPaddingRight(),txtReplenishingVolumeMlcal.getPaddingBottom());
        txtReplenishingVolumeMlcal.setLayoutParams(tlp);


        llp=(LinearLayout.LayoutParams)trRelubricatingIntervalcal.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, (int)(llp.bottomMargin * NFCsencer.workSpaceY));
        trRelubricatingIntervalcal.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)tredtRelubricatingIntervalcal.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRelubricatingIntervalcal.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)txtRelubricatingIntervalcal.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtRelubricatingIntervalcal.setLayoutParams(tlp);



        tlp=(TableRow.LayoutParams)edtRelubricatingIntervalcal.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;

        edtRelubricatingIntervalcal.setLayoutParams(tlp);


        tlp=(TableRow.LayoutParams)txtRelubricatingIntervalHrscal.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtRelubricatingIntervalHrscal.setPadding(txtRelubricatingIntervalHrscal.getPaddingLeft(),txtRelubricatingIntervalHrscal.getPaddingTop(),txtRelubricatingIntervalHrscal.getPaddingRight(),txtRelubricatingIntervalHrscal.getPaddingBottom());
        txtRelubricatingIntervalHrscal.setLayoutParams(tlp);


        llp=(LinearLayout.LayoutParams)LinearLayoutSuitableLubricatorType.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        // Left and bottom padding scale; top and right become 0.
        LinearLayoutSuitableLubricatorType.setPadding((int) (LinearLayoutSuitableLubricatorType.getPaddingLeft() * NFCsencer.workSpaceX), 0, 0
                , (int) (LinearLayoutSuitableLubricatorType.getPaddingBottom() * NFCsencer.workSpaceY));
        LinearLayoutSuitableLubricatorType.setLayoutParams(llp);



        llp=(LinearLayout.LayoutParams)LinearLayoutSuggestionsTitle.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutSuggestionsTitle.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)txtSuggestionsTitle.getLayoutParams();


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), (int)(llp.rightMargin * NFCsencer.workSpaceY), 0);
        txtSuggestionsTitle.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)txtSuitableLubricatorType.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);


        txtSuitableLubricatorType.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)edtSuitableLubricatorType.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        llp.height *= NFCsencer.workSpaceY;
        edtSuitableLubricatorType.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)edtSuitableLubricatorVolume.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);

        edtSuitableLubricatorVolume.setLayoutParams(llp);


        llp=(LinearLayout.LayoutParams)txtSuitableLubricatorVolume.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.height *= NFCsencer.workSpaceY;

        txtSuitableLubricatorVolume.setLayoutParams(llp);





        llp=(LinearLayout.LayoutParams)LinearLayoutActiveSetting.getLayoutParams();


        LinearLayoutActiveSetting.setPadding(LinearLayoutActiveSetting.getPaddingLeft(),LinearLayoutActiveSetting.getPaddingTop(),LinearLayoutActiveSetting.getPaddingRight(),LinearLayoutActiveSetting.getPaddingBottom());
        LinearLayoutActiveSetting.setLayoutParams(llp);




        llp=(LinearLayout.LayoutParams)trtxtActiveSetting.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        trtxtActiveSetting.setLayoutParams(llp);


        tlp=(TableRow.LayoutParams)imgtxtActiveSetting.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);;


        imgtxtActiveSetting.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)txtActiveSetting.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        txtActiveSetting.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)imgActiveSetting.getLayoutParams();

        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);;

        imgActiveSetting.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)spnActiveSetting.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        spnActiveSetting.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)ibtnActiveSetting.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);;
        ibtnActiveSetting.setLayoutParams(tlp);


        tlp=(TableRow.LayoutParams)txtUnitMths.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        // All four margins scale, the right one by Y.
        tlp.setMargins((int)(tlp.leftMargin * NFCsencer.workSpaceX), (int)(tlp.topMargin * NFCsencer.workSpaceY), (int)(tlp.rightMargin * NFCsencer.workSpaceY), (int)(tlp.bottomMargin * NFCsencer.workSpaceY));
        txtUnitMths.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)imgActSettingIsSelected.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;
        tlp.setMargins((int)(tlp.leftMargin * NFCsencer.workSpaceX), (int)(tlp.topMargin * NFCsencer.workSpaceY), (int)(tlp.rightMargin * NFCsencer.workSpaceY), (int)(tlp.bottomMargin * NFCsencer.workSpaceY));
        imgActSettingIsSelected.setLayoutParams(tlp);
        llp=(LinearLayout.LayoutParams)txtSuggestActiveSetting.getLayoutParams();
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), (int)(llp.rightMargin * NFCsencer.workSpaceY), (int)(llp.bottomMargin * NFCsencer.workSpaceY));
        txtSuggestActiveSetting.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)trActiveSettingMessage.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), (int)(llp.rightMargin * NFCsencer.workSpaceY), (int)(llp.bottomMargin * NFCsencer.workSpaceY));
        trActiveSettingMessage.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)imgActiveSettingMessage.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgActiveSettingMessage.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtActiveSettingMessage.getLayoutParams();

        txtActiveSettingMessage.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)LinearLayoutServicePack.getLayoutParams();

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutServicePack.setPadding(LinearLayoutServicePack.getPaddingLeft(),LinearLayoutServicePack.getPaddingTop(),LinearLayoutServicePack.getPaddingRight(),LinearLayoutServicePack.getPaddingBottom());
        LinearLayoutServicePack.setLayoutParams(llp);



        llp=(LinearLayout.LayoutParams)trtxtServicepack.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtServicepack.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)imgServicepack.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgServicepack.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtServicepack.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtServicepack.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trServicepack.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        llp.height *= NFCsencer.workSpaceY;
        trServicepack.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)spnServicepack.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;
        spnServicepack.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)ibtnServicepack.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnServicepack.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)edtServicepack.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);

        edtServicepack.setPadding(edtServicepack.getPaddingLeft(),edtServicepack.getPaddingTop(),edtServicepack.getPaddingRight(),edtServicepack.getPaddingBottom());
        edtServicepack.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)trtxtGreaseNo.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        llp.height *= NFCsencer.workSpaceY;


        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtGreaseNo.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)imgGreaseNo.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgGreaseNo.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtGreaseNo.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;

        tlp.height *= NFCsencer.workSpaceY;

        txtGreaseNo.setPadding(txtGreaseNo.getPaddingLeft(),txtGreaseNo.getPaddingTop(),txtGreaseNo.getPaddingRight(),txtGreaseNo.getPaddingBottom());
        txtGreaseNo.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trGreaseNo.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        llp.height *= NFCsencer.workSpaceY;
        trGreaseNo.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)spnGreaseNo.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;
        spnGreaseNo.setLayoutParams(tlp);

        tlp=(TableRow.LayoutParams)ibtnGreaseNo.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnGreaseNo.setLayoutParams(tlp);
        llp=(LinearLayout.LayoutParams)tredtGreaseNo.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        llp.height *= NFCsencer.workSpaceY;


        tredtGreaseNo.setLayoutParams(llp);




        tlp=(TableRow.LayoutParams)imgedtGreaseNo.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgedtGreaseNo.setLayoutParams(tlp);



        tlp=(TableRow.LayoutParams)edtGreaseNo.getLayoutParams();
        tlp.width *= NFCsencer.workSpaceX;


        tlp.height *= NFCsencer.workSpaceY;

        edtGreaseNo.setPadding(edtGreaseNo.getPaddingLeft(),edtGreaseNo.getPaddingTop(),edtGreaseNo.getPaddingRight(),edtGreaseNo.getPaddingBottom());
        edtGreaseNo.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)trServicePackMessage.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), (int)(llp.rightMargin * NFCsencer.workSpaceY), (int)(llp.bottomMargin * NFCsencer.workSpaceY));
        trServicePackMessage.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)imgServicePackMessage.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        imgServicePackMessage.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtServicePackMessage.getLayoutParams();

        txtServicePackMessage.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)imgGreaseNoIsSelected.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);

        imgGreaseNoIsSelected.setPadding(imgGreaseNoIsSelected.getPaddingLeft(),imgGreaseNoIsSelected.getPaddingTop(),imgGreaseNoIsSelected.getPaddingRight(),imgGreaseNoIsSelected.getPaddingBottom());
        imgGreaseNoIsSelected.setLayoutParams(llp);






        llp=(LinearLayout.LayoutParams)trliabilityInsurance.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, (int)(llp.bottomMargin * NFCsencer.workSpaceY));
        trliabilityInsurance.setLayoutParams(llp);



        llp=(LinearLayout.LayoutParams)imgliabilityInsurance.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgliabilityInsurance.setLayoutParams(llp);

        tlp=(TableRow.LayoutParams)txtliabilityInsurance.getLayoutParams();

        tlp.setMargins((int)(tlp.leftMargin * NFCsencer.workSpaceX), (int)(tlp.topMargin * NFCsencer.workSpaceY), 0, (int)(tlp.bottomMargin * NFCsencer.workSpaceY));

        txtliabilityInsurance.setLayoutParams(tlp);


        llp=(LinearLayout.LayoutParams)txtBearingNo.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtBearingNo.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)edtBearingNor3.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);

        edtBearingNor3.setPadding(edtBearingNor3.getPaddingLeft(),edtBearingNor3.getPaddingTop(),edtBearingNor3.getPaddingRight(),edtBearingNor3.getPaddingBottom());
        edtBearingNor3.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)ActBearingNoAutor3.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.height *= NFCsencer.workSpaceY;
        ActBearingNoAutor3.setLayoutParams(llp);


        llp=(LinearLayout.LayoutParams)txtRotationSpeed.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRotationSpeed.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)LinearLayoutedtRotationSpeed.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        LinearLayoutedtRotationSpeed.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)edtRotationSpeed.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);

        edtRotationSpeed.setPadding(edtRotationSpeed.getPaddingLeft(),edtRotationSpeed.getPaddingTop(),edtRotationSpeed.getPaddingRight(),edtRotationSpeed.getPaddingBottom());
        edtRotationSpeed.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)txtRotationSpeedUnit.getLayoutParams();

        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRotationSpeedUnit.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)txtWorktime.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.height *= NFCsencer.workSpaceY;
        txtWorktime.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)edtWorktime.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;


        llp.height *= NFCsencer.workSpaceY;
        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);

        edtWorktime.setPadding(edtWorktime.getPaddingLeft(),edtWorktime.getPaddingTop(),edtWorktime.getPaddingRight(),edtWorktime.getPaddingBottom());
        edtWorktime.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)linearLayoutButtons.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        llp.setMargins((int)(llp.leftMargin * NFCsencer.workSpaceX), (int)(llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutButtons.setLayoutParams(llp);

        llp=(LinearLayout.LayoutParams)trBack.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        trBack.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)ibtnBackc.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnBackc.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtBack.getLayoutParams();
        txtBack.setLayoutParams(tlp);

        llp=(LinearLayout.LayoutParams)txtbtnEmpty.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        // The spacer keeps zero side margins; top and bottom scale by Y.
        llp.setMargins(0, (int)(llp.topMargin * NFCsencer.workSpaceY), 0, (int)(llp.bottomMargin * NFCsencer.workSpaceY));
        txtbtnEmpty.setLayoutParams(llp);
        llp=(LinearLayout.LayoutParams)trNewReg.getLayoutParams();
        llp.width *= NFCsencer.workSpaceX;

        // Top and bottom padding of the new-registration row are set to 0.
        trNewReg.setPadding(trNewReg.getPaddingLeft(),0,trNewReg.getPaddingRight(),0);
        trNewReg.setLayoutParams(llp);
        tlp=(TableRow.LayoutParams)ibtnNewRegc.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        ibtnNewRegc.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)txtNewReg.getLayoutParams();
        txtNewReg.setLayoutParams(tlp);


        lp=(RelativeLayout.LayoutParams)txtPageBarTop.getLayoutParams();
        lp.width *= NFCsencer.workSpaceX;
        lp.height *= NFCsencer.workSpaceY;
        lp.setMargins((int)(lp.leftMargin * NFCsencer.workSpaceX), (int)(lp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtPageBarTop.setLayoutParams(lp);
        lp=(RelativeLayout.LayoutParams)trPageBar.getLayoutParams();
        lp.width *= NFCsencer.workSpaceX;
        lp.height *= NFCsencer.workSpaceY;
        lp.setMargins((int)(lp.leftMargin * NFCsencer.workSpaceX), (int)(lp.topMargin * NFCsencer.workSpaceY), 0, 0);

        trPageBar.setLayoutParams(lp);
        tlp=(TableRow.LayoutParams)imgPageBarPage1.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        imgPageBarPage1.setLayoutParams(tlp);
        tlp=(TableRow.LayoutParams)imgPageBarPage2.getLayoutParams();
        tlp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        tlp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        imgPageBarPage2.setLayoutParams(tlp);
        lp=(RelativeLayout.LayoutParams)linearLayoutBackPage.getLayoutParams();
        lp.width *= NFCsencer.workSpaceX;
        lp.height *= NFCsencer.workSpaceY;
        lp.setMargins((int)(lp.leftMargin * NFCsencer.workSpaceX), (int)(lp.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutBackPage.setLayoutParams(lp);
        llp=(LinearLayout.LayoutParams)imgBackPage.getLayoutParams();
        llp.width *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);


        llp.height *= Math.min( NFCsencer.workSpaceY,NFCsencer.workSpaceX);
        imgBackPage.setPadding(imgBackPage.getPaddingLeft(),imgBackPage.getPaddingTop(),imgBackPage.getPaddingRight(),imgBackPage.getPaddingBottom());
        imgBackPage.setLayoutParams(llp);
        // Text sizes change only when the X factor differs from 1; a change in Y alone keeps them.
        if(NFCsencer.workSpaceX!=1)
        {

            TextView textViews[]={txtTitleBottom,txtSelectCaculationWays,txtCaculationWaystcal1,txtCaculationType2,txtCaculationType1,txtCaculationType3,txtCaculationType4,txtNowCaculationType,txtEmptytcal4,txtVolume,
                    txtUnitMl,txtRelubeInterval,txtUnitHrs,txtLubricatorType,txtCaculationType,txtRefSetting,txtUnitM,txtBearingNo,txtRotationSpeed,txtWorktime,txtServicepack,txtGreaseNo
                    ,txtServicePackMessage,txtActiveSetting,txtUnitMths,txtliabilityInsurance,txtLubricatorVolume,txtLubeTypeTitle,txtTemperature,txtContamination,txtMoisture,txtVibration,txtShaftOrientation ,txtEnvironmentTitle,
                    txtSOPTitle,txtSuitableLubricatorVolume,txtSuggestionsTitle,txtSuitableLubricatorType,txtReplenishingVolumecal,txtReplenishingVolumeMlcal,txtRelubricatingIntervalcal,txtRelubricatingIntervalHrscal,
                    txtRelubeSettingTitle,txtFirstLubeVolume ,txtFirstLubeUnitMl,txtRotationSpeedUnit,txtNewReg,txtBack,txtK,txtActiveSettingMessage};
            EditText EditTexts[]={edtVolume,edtRelubeInterval,edtOther,edtLubricatorVolume,edtRefSetting,edtBearingNor3,edtRotationSpeed,edtWorktime,edtGreaseNo,edtFirstLubeVolume,
                    edtK, edtSuitableLubricatorVolume,edtRelubricatingIntervalcal,edtReplenishingVolumecal,edtSuitableLubricatorType,edtServicepack};
            // Labels take NFCsencer.pxToSpTxt and inputs take NFCsencer.pxToSpEdt; the title
            // scales its own current size by X.
            for (int i=0;i<textViews.length;i++ )
            {
                textViews[i].setTextSize(NFCsencer.pxToSpTxt());
            }
            for (int i=0;i<EditTexts.length;i++ )
            {
                EditTexts[i].setTextSize(NFCsencer.pxToSpEdt());
            }
            txtTitler3.setTextSize(NFCsencer.pxToSp(txtTitler3.getTextSize()*NFCsencer.workSpaceX));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Saves NFCsencer.DBid and opLiveAccount, which are static fields and are gone when the
        // process is recreated.
        super.onSaveInstanceState(savedInstanceState);
        // save state
        savedInstanceState.putString ("NFCsencer.DBid", NFCsencer.DBid);
        savedInstanceState.putString ("NFCsencer.opLiveAccount", NFCsencer.opLiveAccount);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs twice on a recreated activity: once from onCreate before the views exist, and once
        // from the framework after onStart when a bundle was saved.
        ActLogin.context = getApplicationContext();

        // views not set up after process restore: go back to login
        if (txtBearingNo==null) {
            // Views not yet bound and a saved DBid present: ActLogin is started and this activity
            // is finished.
            if(savedInstanceState != null) {
                if (savedInstanceState.containsKey("NFCsencer.DBid")) {
                    Intent intent = new Intent();
                    intent.setClass(ActTestCaculation.this, ActLogin.class);
                    intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ActTestCaculation.this.startActivity(intent);
                    ActTestCaculation.this.finish();
                }
            }
        }

        // Nothing to restore without a bundle.
        if(savedInstanceState == null) {
            return;
        }
        super.onRestoreInstanceState(savedInstanceState);
        // The saved DBid is printed to stderr between separator lines and copied back into
        // NFCsencer.
        if (savedInstanceState.containsKey("NFCsencer.DBid")) {
            System.err.println("/////////////////////////////////////////////////////////////////////////////////////////////////");
            System.err.println ( savedInstanceState.getString("NFCsencer.DBid" ));
            System.err.println("/////////////////////////////////////////////////////////////////////////////////////////////////");
            NFCsencer.DBid=savedInstanceState.getString("NFCsencer.DBid");  }		// restore static variable
        if (savedInstanceState.containsKey("NFCsencer.opLiveAccount"))
            NFCsencer.opLiveAccount=savedInstanceState.getString("NFCsencer.opLiveAccount");		// restore static variable
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Foreground dispatch while resumed: tag and tech intents come to this activity through
        // onNewIntent, using a single-top PendingIntent.
        PendingIntent pi = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        // Local adapter, separate from mAdapter. getDefaultAdapter returns null without NFC
        // hardware, and the resulting exception is printed.
        NfcAdapter mAdapter = NfcAdapter.getDefaultAdapter(this);

        IntentFilter mFilters[] = new IntentFilter[] {
                new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
                new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
        };

        try {
            mAdapter.enableForegroundDispatch(this, pi, mFilters, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // NFCsencer.snClicked is reset for any intent; NDEF, tag and tech actions go to
        // processIntent.
        Tag mytag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        NFCsencer.snClicked=false;
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);

        }else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);

        }else if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);

        }
    }
    /**
     * Empty body: the intents passed in from onNewIntent end here.
     */
    void processIntent(Intent intent) {
    }
}
